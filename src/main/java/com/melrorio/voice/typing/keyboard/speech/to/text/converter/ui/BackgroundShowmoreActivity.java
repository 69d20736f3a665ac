/*
 * Shows the wallpapers from GlobalClass.wallpapersModels whose appearance status is not "0" in a
 * two-column grid and lets the user apply one as the keyboard background. onCreate rebuilds the
 * static backgroundImages list, onResume binds a fresh BackgroundAdapter to it, and the adapter
 * reports taps through itemClickListener. When the tapped wallpaper's webp file is already on
 * disk, it is decoded and, after a yes in a confirm dialog, written into GlobalClass as the
 * background bytes. Otherwise WallpaperDownloadTask fetches it, and on success calls the listener
 * again for the same index, so the confirm dialog follows the download.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.App;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass.BackgroundImage;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Objects;

import app.adapters.BackgroundAdapter;
import app.adapters.FileUtils;
import base.BaseActivity;
import app.coroutines.CustomAlertDialog;

public class BackgroundShowmoreActivity  extends BaseActivity
{
    public BackgroundAdapter adapter;
    public GlobalClass globalClass;
    /**
     * Static, so it outlives this activity and can be read from other classes; the adapter's tap
     * positions index into this list, so its order must not change between binding and a tap.
     */
    public static ArrayList<BackgroundImage> backgroundImages = new ArrayList<>();

    public void InAppscreen(View view) {
        GlobalClass.inappActivityCall(this);
    }
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_background_showmore);
        globalClass = new GlobalClass(this);

         // The list is static, so it is cleared first; without this each new instance would append
         // the same wallpapers again. Items whose status is null are kept, since
         // Objects.equals(null, "0") is false.
         backgroundImages.clear();
        for (int i = 0; i < GlobalClass.wallpapersModels.size(); i++) {
            if (Objects.equals(GlobalClass.wallpapersModels.get(i).getAppearance_status(), "0")) {
               continue;
            } else {
                backgroundImages.add(GlobalClass.wallpapersModels.get(i));
            }
        }


        // The banner is shown only when at least one wallpaper passed the filter above.
        if (backgroundImages.size()>0)
        {
            showBanner(App.backgroundMainScreenBanner);

        }

    }

    @Override
    public final void onResume()
    {
        super.onResume();

        no_internet_Dialog();

        // The adapter is rebuilt on every resume, so it shows the url and downloaded values
        // changed by a finished download. With an empty list, the list is stored under the Hawk
        // key "images" and that stored value is handed to the adapter.
        if (backgroundImages.isEmpty()) {
            Hawk.put("images", backgroundImages);
            RecyclerView backroundrv=(RecyclerView) findViewById(R.id.backgroundRv);
            adapter=new BackgroundAdapter(BackgroundShowmoreActivity.this,Hawk.get("images"));
            backroundrv.setLayoutManager(new GridLayoutManager(BackgroundShowmoreActivity.this,2));
            adapter.listener= itemClickListener;
            backroundrv.setAdapter(adapter);
            adapter.notifyDataSetChanged();

        } else {
            ArrayList<BackgroundImage> imagesCache = backgroundImages;

            RecyclerView backroundrv=(RecyclerView) findViewById(R.id.backgroundRv);
            adapter=new BackgroundAdapter(BackgroundShowmoreActivity.this,imagesCache);
            backroundrv.setLayoutManager(new GridLayoutManager(BackgroundShowmoreActivity.this,2));
            adapter.listener= itemClickListener;
            backroundrv.setAdapter(adapter);
            adapter.notifyDataSetChanged();



        }
    }

    public void back(View view)
    {
        onBackPressed();
        
    }

    /**
     * -1 means no download is in flight; it is set to the tapped index just before a download
     * starts and read back by WallpaperDownloadTask.onPostExecute.
     */
    public int selectedPosition = -1;
    public boolean isDownloadPending = false;

    public BackgroundAdapter.BackgroundAdapterListener itemClickListener = new BackgroundAdapter.BackgroundAdapterListener() {
        @Override
        public void onItemSelected(int selecttextwallpaper) {
            // The file is looked up by wallpaper title plus ".webp" under "wallpapers", the same
            // title WallpaperDownloadTask uses when it writes, which is how a finished download is
            // found on the next call.
            File fileImage = FileUtils.getAnimationFile("wallpapers", backgroundImages.get(selecttextwallpaper).getTitle() + ".webp");
            if (fileImage.exists()) {
                try {
                    //For Background Drawable
                    Bitmap bitmap2 = MediaStore.Images.Media.getBitmap(getContentResolver(),Uri.fromFile(fileImage));
                    if (bitmap2 == null) throw new IOException("Could not decode " + fileImage);
                    ByteArrayOutputStream byteArrayOutputStream2 = new ByteArrayOutputStream();
                    // The decoded bitmap is re-encoded as WEBP at quality 100, and the resulting
                    // bytes are captured by the yes handler below.
                    bitmap2.compress(Bitmap.CompressFormat.WEBP, 100, byteArrayOutputStream2);
                    byte[] byteeArray = byteArrayOutputStream2.toByteArray();


                     GlobalClass.selecttextwallpaper=selecttextwallpaper;

                    CustomAlertDialog  dialog = new CustomAlertDialog(BackgroundShowmoreActivity.this);
                    dialog.message = "You want to use this image as your current keyboard backgound?";
                    dialog.setYesListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Mode 1 switches the keyboard from a background colour to the image
                            // in globalkeyboardBgByteArray; the keyboard id falls back to 1 when
                            // no KEYBOARDID preference is stored.
                            GlobalClass.global_Select_KeybordbgColor_Or_keyboardbgImg=1;
                            GlobalClass.globalkeyboardBgByteArray=byteeArray;
                            
                            int keyboardId = GlobalClass.getPreferencesInt(BackgroundShowmoreActivity.this, "KEYBOARDID", 1);
                            globalClass.editkeyboardAtrributes(getApplicationContext(),keyboardId); //Passed Keyboard ID

                            dialog.dismiss();

                        }
                    });
                    dialog.setNoListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } else {

                // A download starts only when the item is not marked downloaded (false or null)
                // and a connected network exists; an item marked downloaded whose file is absent
                // does nothing here.
                if (Boolean.FALSE.equals(backgroundImages.get(selecttextwallpaper).isDownloaded()) || backgroundImages.get(selecttextwallpaper).isDownloaded() == null) {

                    ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {

                        selectedPosition = selecttextwallpaper;
                        isDownloadPending = true;
                        new WallpaperDownloadTask().execute(backgroundImages.get(selecttextwallpaper).url, backgroundImages.get(selecttextwallpaper).getTitle());

                    } else {
                        Toast.makeText(BackgroundShowmoreActivity.this, getString(R.string.no_internet_), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }

        @Override
        public void onUploadRequested() {
            // The flag is set before the start so ChooseBackgrounds can tell it was opened from
            // this screen.
            ChooseBackgrounds.fromShowMore = true;
            startActivity(new Intent(BackgroundShowmoreActivity.this, ChooseBackgrounds.class));
        }


    };

    /**
     * Downloads the url in params[0] into the wallpaper file named by the title in params[1], with
     * a progress dialog shown from onPreExecute until onPostExecute. It returns the local path, or
     * null on any failure.
     */
    public final class WallpaperDownloadTask extends AsyncTask<String, Object, Object> {

        public ProgressDialog progressDialog;
        public String filePath = "";

        @Override
        public final Object doInBackground(String[] params) {
            String ii = params[1];

            // The path is resolved before the try block, so a partial file can be removed if the
            // copy fails.
            filePath = new File(String.valueOf(FileUtils.getWebpFile(ii, "wallpapers", getApplicationContext()))).getAbsolutePath();

            String name = params[1];

            try {
                URL url = new URL(params[0]);

                URLConnection connection = url.openConnection();
                connection.connect();
                int fileSize = connection.getContentLength();
                InputStream input = new BufferedInputStream(url.openStream());
                OutputStream output = new FileOutputStream(filePath);
                byte data[] = new byte[1024];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // Percentage of bytes read so far: 512 of 2048 bytes gives 512 * 100 / 2048 =
                    // 25. Because total is a long, total * 100 does not overflow for large files.
                    publishProgress(new Integer[]{(int) (total * 100 / fileSize)});
                    output.write(data, 0, count);
                }

                output.flush();
                output.close();
                input.close();

            } catch (Exception e) {
                // A failure removes the partly written file, so the next tap finds no file and
                // downloads again; returning null tells onPostExecute not to mark the item.
                new File(filePath).delete();
                return null;
            }

            return filePath;
        }


        @Override
        public final void onPostExecute(Object o) {
            String response = (String) o;
            super.onPostExecute(response);

            // progressDialog is assigned in onPreExecute, so this block runs for each task started
            // through execute.
            if (progressDialog != null) {
                progressDialog.dismiss();

                if (response != null) {
                    // The item's url is replaced by the local file path and the item is marked
                    // downloaded before the listener is called again; that call then finds the
                    // file and shows the confirm dialog.
                    backgroundImages.get(selectedPosition).url = response;
                    backgroundImages.get(selectedPosition).setDownloaded(true);
                }

                if (isDownloadPending && response != null) {
                    itemClickListener.onItemSelected(selectedPosition);
                }
                selectedPosition = -1;
                adapter.notifyItemChanged(selectedPosition);
                adapter.notifyDataSetChanged();

            }
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();


            progressDialog = new ProgressDialog(BackgroundShowmoreActivity.this);
            progressDialog.setTitle(BackgroundShowmoreActivity.this.getString(R.string.downloading_));
            progressDialog.setMessage(BackgroundShowmoreActivity.this.getString(R.string.progress_));
            progressDialog.show();

        }

        @Override
        public final void onProgressUpdate(Object[] values) {
            // publishProgress receives an Integer[] as its varargs array, so the Object[] here is
            // that same Integer[] and the cast holds.
            Integer[] number = (Integer[]) values;
            super.onProgressUpdate(number);
            progressDialog.setMessage(BackgroundShowmoreActivity.this.getString(R.string.prog) + number[0]);
        }
    }

}
