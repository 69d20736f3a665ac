/*
 * Screen where the user picks a key shape from a two-column grid or a key background image from a
 * list, and previews the result on an embedded keyboard. onCreate reads the create-or-update flag
 * and wires views and buttons, and onResume fills both grids from GlobalClass.keyBgModel and
 * refreshes the coin count. Tapping an image asks for confirmation and applies it when its webp
 * file exists, or else starts four AsyncTask downloads for the key, space, special and shift
 * images. The shift task writes into the shared static model and uses selectedBgIndex and
 * downloadPending to rerun the selection, then clears the index.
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
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.orhanobut.hawk.Hawk;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.App;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.api.RetrofitInstance;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass.KeyBg;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.Utils;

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

import app.adapters.FileUtils;
import app.adapters.KeyBgAdapter;
import app.adapters.KeyColorAdapter;
import base.BaseActivity;
import app.coroutines.CustomAlertDialog;
import app.coroutines.KeyBgLoadCallback;
import app.coroutines.KeyShapeRadioListener;
import app.keyboard.actions.KeyboardSwitchClickListener;
import app.keyboard.sync.KeyboardUtilsRetryCallback;
import app.keyboard.sync.NetworkChecker;
import app.keyboard.sync.RemoteKeyboardSync;

public class KeyShapeMainActivity extends BaseActivity {
    public TextView coinsText;
    public RadioGroup shapeRadioGroup;
    public RecyclerView keyShapeList, keyImageList;
    public ImageView refreshButton;
    public View progressView;
    public RemoteKeyboardSync keyboardUtilsRepository;
    public MaterialCardView keyboardCard;
    public EditText keyboardCheckEditText;
    public ImageView crossButton, doneButton, backArrow;
    /**
     * Read from the "CreateorUpdateFlagShape" extra in onCreate, defaulting to 0. 0 means the
     * create flow, with the preview keyboard shown, and 1 means the update flow, with the test
     * button shown. Being static, it holds the value from the most recently created instance.
     */
    public static int createOrUpdateFlag = 0;
    /**
     * Filled in onCreate and read in onResume, so onResume relies on onCreate having run first.
     */
    public int[] shapeIds;
    public GlobalClass globalClass;
    ArrayList keyBgList = new ArrayList<KeyBg>();
    public KeyBgAdapter keyImageAdapter;
    /**
     * Index into GlobalClass.keyBgModel of the entry being downloaded. It is set when downloads
     * start, read by ShiftBgDownloadTask, and reset to -1 when that task completes, whether it
     * succeeds or fails.
     */
    public int selectedBgIndex = -1;
    /**
     * Set to true when the four downloads are launched and checked by ShiftBgDownloadTask before
     * it reruns the selection. Nothing in this class sets it back to false.
     */
    public boolean downloadPending = false;





    @Override
    public final void onResume() {
        super.onResume();
        // Both grids are rebuilt with new adapters on every resume, so returning from another
        // screen shows the current static model and shape list.
        keyShapeList.setLayoutManager(new GridLayoutManager(this, 2));
        KeyColorAdapter adapter = new KeyColorAdapter(this, shapeIds);
        keyShapeList.setAdapter(adapter);
        // Passes the shared static list directly, so whatever the refresh callback or a download
        // has put into keyBgModel appears here.
        showKeyBgList(GlobalClass.keyBgModel);

        // Falls back to App.defaultCoins when "coins_Sp" has never been saved. The int is turned
        // into text by concatenating it with an empty string.
        int coins = GlobalClass.getPreferencesInt(this, "coins_Sp", App.defaultCoins);
        coinsText.setText(coins + "");


    }

    @Override
    public final void onBackPressed() {
        // After the default back handling, finish() also ends this activity explicitly.
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_key_shape_main);


        // Any value other than 0 or 1 leaves the keyboard view and the test button at their layout
        // defaults in the visibility check below.
        createOrUpdateFlag = getIntent().getIntExtra("CreateorUpdateFlagShape", 0);
        // Created once per activity and handed to KeyboardUtilsRetryCallback each time the refresh
        // button requests the list.
        keyboardUtilsRepository = new RemoteKeyboardSync(this);

        shapeRadioGroup = findViewById(R.id.Radiogroupshape);
        progressView = findViewById(R.id.progress_shapes);
        refreshButton = findViewById(R.id.refresh_shapes);
        keyShapeList = findViewById(R.id.keyShapeRV);
        keyImageList = findViewById(R.id.keyimageShapeRV);
        coinsText = findViewById(R.id.coinstv);


        showBanner(App.keyShapeBanner);





        // Each entry is handed to KeyColorAdapter. Eight entries in a two-column grid fill four
        // rows.
        shapeIds = new int[]{0, 10, 56, 20, 50, 30, 85, 40};

        View keyboardView = findViewById(R.id.keyboard_include_view);

        globalClass = new GlobalClass(this);
        // initViews binds the included keyboard layout, and setChangeskeyboard draws the current
        // settings on it, so the preview matches the stored settings before any selection is made.
        globalClass.initViews(keyboardView, this);
        globalClass.setChangeskeyboard();

        keyboardCard = findViewById(R.id.keyboard_cv);
        keyboardCheckEditText = findViewById(R.id.keyboard_check_et);
        crossButton = findViewById(R.id.cross);
        doneButton = findViewById(R.id.Donebtn_iv);
        backArrow = findViewById(R.id.backarrow);

        RadioButton keyShapeRD = findViewById(R.id.KeyShape_rd);
        RadioButton keyImageRD = findViewById(R.id.Keybgimage_rd);

        FloatingActionButton keyboardFab = findViewById(R.id.keyboard_fab);

        // The create flow shows the live preview keyboard. The update flow hides it and instead
        // offers the button that opens a test input card.
        if (createOrUpdateFlag == 0) {
            keyboardView.setVisibility(View.VISIBLE);
            keyboardFab.setVisibility(View.GONE);
        } else if (createOrUpdateFlag == 1) {
            keyboardView.setVisibility(View.GONE);
            keyboardFab.setVisibility(View.VISIBLE);
        }

        // back and cancel skip the finish() of this class's onBackPressed
        backArrow.setOnClickListener( v -> super.onBackPressed());


        // Only hides the test card; the typed text in keyboardCheckEditText is left as it is.
        crossButton.setOnClickListener( v -> keyboardCard.setVisibility(View.GONE));

        ((ImageView) findViewById(R.id.cancelbtn)).setOnClickListener(  v -> super.onBackPressed());


        // GlobalClass.keyshapeorimagecheck decides which radio button starts checked and which of
        // the two grids is visible. Any value other than 0 or 1 checks neither button and leaves
        // both grids as the layout sets them.
        int radioCheck = GlobalClass.keyshapeorimagecheck;
        if (radioCheck == 0){
            keyShapeRD.setChecked(true);
            keyShapeList.setVisibility(View.VISIBLE);
            keyImageList.setVisibility(View.GONE);
        }
        else if (radioCheck == 1){
            keyImageRD.setChecked(true);
            keyShapeList.setVisibility(View.GONE);
            keyImageList.setVisibility(View.VISIBLE);
        }


        // In the create flow, both values of keyshapeorimagecheck open the key options step with
        // "keyshapebtnshoworothers" set to 1. In the update flow, the stored attributes of
        // GlobalClass.keyboard_Id are saved and the screen closes.
        doneButton.setOnClickListener( v -> {
            if (createOrUpdateFlag == 0) {
                int currentCheck = GlobalClass.keyshapeorimagecheck;
                if (currentCheck == 0) {
                    Intent intent = new Intent(getApplicationContext(), CreateThemeStepThreeKeyoptionsMainActivity.class);
                    intent.putExtra("keyshapebtnshoworothers", 1);
                    startActivity(intent);

                } else if (currentCheck == 1) {
                    Intent intent = new Intent(getApplicationContext(), CreateThemeStepThreeKeyoptionsMainActivity.class);
                    intent.putExtra("keyshapebtnshoworothers", 1);
                    startActivity(intent);
                }

            } else if (createOrUpdateFlag == 1) {
                globalClass.editkeyboardAtrributes(getApplicationContext(), GlobalClass.keyboard_Id);
                finish();
            }
        });




        // KeyShapeRadioListener gets this activity, so it can switch which grid is visible when
        // the user changes the radio selection.
        shapeRadioGroup.setOnCheckedChangeListener(new KeyShapeRadioListener(this));





        // Opens the test card with its input field, so the user can try the edited keyboard in the
        // update flow, where the preview is hidden.
        keyboardFab.setOnClickListener(  v -> GlobalClass.fabBtnWorkforkeyboardtest(KeyShapeMainActivity.this,keyboardCard,keyboardCheckEditText));


        coinsText.setOnClickListener(new KeyboardSwitchClickListener(this, 3));

        // The request is skipped only when a list is already loaded and the stored version matches
        // App.updateVersionRemoteConfig. Hawk returns 0 when no version has been stored.
        refreshButton.setOnClickListener(v -> {
            int updateVersionFlag = Hawk.get("updateVersionRemoteConfig", 0);
            if (NetworkChecker.isNetworkAvailable(this)) {
                if (GlobalClass.keyBgModel.size() >= 1 &&
                        updateVersionFlag == App.updateVersionRemoteConfig) {
                    Utils.showDataUpdatedAlready(getLayoutInflater(), this);
                } else {
                    // The progress view is shown before the request goes out.
                    progressView.setVisibility(View.VISIBLE);
                    RemoteKeyboardSync repository = keyboardUtilsRepository;
                    KeyBgLoadCallback callback = new KeyBgLoadCallback(this);
                    try {
                        // The call is enqueued and runs asynchronously. KeyboardUtilsRetryCallback
                        // receives both the repository and a KeyBgLoadCallback bound to this
                        // activity.
                        RetrofitInstance.INSTANCE.getApi2().getKeyboardUtilsData()
                                .enqueue(new KeyboardUtilsRetryCallback(repository, callback));
                    } catch (Exception e) {
                    }
                }
            } else {
                // Shown when NetworkChecker finds no network, and no request is made.
                Utils.showMessage("No Internet Connection...", this);
            }
        });
    }

    /**
     * Binds the key image grid to a KeyBgAdapter and attaches shapeSelectListener to it, so taps
     * reach onItemSelected.
     */
    public final void showKeyBgList(ArrayList<KeyBg> list) {
        // For an empty list, the list is first stored in Hawk under "images", and the adapter is
        // then built from what Hawk returns for that key.
        if (list.isEmpty()) {
            Hawk.put("images", list);


            RecyclerView rv = findViewById(R.id.keyimageShapeRV);
            keyImageAdapter = new KeyBgAdapter(this, (ArrayList<KeyBg>) Hawk.get("images"));
            rv.setLayoutManager(new GridLayoutManager(this, 2));
            // The listener is assigned before setAdapter, so it is in place before any item can be
            // tapped.
            keyImageAdapter.listener = shapeSelectListener;
            rv.setAdapter(keyImageAdapter);
            keyImageAdapter.notifyDataSetChanged();


        } else {

            RecyclerView rv = findViewById(R.id.keyimageShapeRV);
            keyImageAdapter = new KeyBgAdapter(this, list);
            rv.setLayoutManager(new GridLayoutManager(this, 2));
            keyImageAdapter.listener = shapeSelectListener;
            rv.setAdapter(keyImageAdapter);
            keyImageAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Tap handler for the key image grid. Every lookup uses GlobalClass.keyBgModel by position, so
     * the grid and the static model must have the same order and size.
     */
    public KeyBgAdapter.KeyBgSelectionListener shapeSelectListener = new KeyBgAdapter.KeyBgSelectionListener() {
        @Override
        public void onItemSelected(int position) {
            // The file name is the entry's title plus ".webp", looked up in the "keyshape"
            // animation location. An existing file leads to the confirm path; otherwise the code
            // goes to the download path.
            File FileAnim = FileUtils.getAnimationFile("keyshape", GlobalClass.keyBgModel.get(position).getTitle() + ".webp");
            if (FileAnim.exists()) {

                try {
                    // The bitmap is loaded through the content resolver from a file Uri. A null
                    // result returns before any dialog appears.
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.fromFile(FileAnim));
                    if (bitmap == null) {
                        return;
                    }
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // The image is re-encoded as WEBP at quality 100 and Base64 encoded with the
                    // DEFAULT flags.
                    bitmap.compress(Bitmap.CompressFormat.WEBP, 100, baos);
                    byte[] imageBytes = baos.toByteArray();
                    String encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT);
                    // The chosen position is recorded in GlobalClass.selecttextwallpaper before
                    // the dialog opens.
                    GlobalClass.selecttextwallpaper = position;
                    CustomAlertDialog dialog = new CustomAlertDialog(KeyShapeMainActivity.this);
                    dialog.message = "You want to use this key shape?";

                    dialog.setYesListener(v -> {
                        // The row to edit comes from the "KEYBOARDID" preference, defaulting to 1,
                        // and not from GlobalClass.keyboard_Id, which the done button uses.
                        int rowid = GlobalClass.getPreferencesInt(KeyShapeMainActivity.this, "KEYBOARDID", 1);
                        globalClass.editkeyboardAtrributes(getApplicationContext(), rowid);
                        // After the attributes are saved, the preview is redrawn through
                        // setChangeskeyboard, and then the dialog closes.
                        applyKeyboardChanges();
                        dialog.dismiss();
                    });
                    // Choosing No only closes the dialog and changes nothing.
                    dialog.setNoListener(new DismissOnClickListener(dialog) );
                    dialog.show();

                } catch (IOException e) {
                    e.printStackTrace();


                }
            } else {
                // The download path runs only when the entry is not marked as downloaded. If the
                // file is missing but the entry is already marked, the tap does nothing.
                if (!GlobalClass.keyBgModel.get(position).isDownloaded()) {
                    ConnectivityManager connectivityManager = (ConnectivityManager) KeyShapeMainActivity.this
                            .getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                        Toast.makeText(KeyShapeMainActivity.this, KeyShapeMainActivity.this.getString(R.string.no_internet_), Toast.LENGTH_SHORT).show();
                    } else {
                        // These are set before the tasks start, so the shift task's completion
                        // knows which entry to update and whether to rerun the selection.
                        selectedBgIndex = position;
                        downloadPending = true;
                        // Every task gets a two-element array: the source url first, then the file
                        // title. The key image uses the bare title.
                        new KeyBgDownloadTask().execute(new String[]{GlobalClass.keyBgModel.get(position).url, GlobalClass.keyBgModel.get(position).getTitle()});
                        //key space bg
                        String spaceBgTitle = GlobalClass.keyBgModel.get(position).getTitle() + GlobalClass.keyspaceBgextension;
                        // Each extra image's title is the entry title plus a suffix from
                        // GlobalClass, so the four files get different names. execute() runs tasks
                        // one after another on AsyncTask's default serial executor, so the shift
                        // image, started last, finishes last.
                        new SpaceBgDownloadTask().execute(new String[]{GlobalClass.keyBgModel.get(position).spacebg, spaceBgTitle});
                        //key special bg
                        String specialKeyBgTitle = GlobalClass.keyBgModel.get(position).getTitle() + GlobalClass.keyspecialBgextension;
                        new SpecialKeyBgDownloadTask().execute(new String[]{GlobalClass.keyBgModel.get(position).specialkeybg, specialKeyBgTitle});
                        //key shift bg
                        String titleshiftkey = GlobalClass.keyBgModel.get(position).getTitle() +  GlobalClass.keyshiftBgextension;
                        new ShiftBgDownloadTask().execute(new String[]{GlobalClass.keyBgModel.get(position).shiftbg, titleshiftkey});
                    }
                }
            }
        }
    };



    //downloads a key background file from the given url
    public final class KeyBgDownloadTask extends AsyncTask {

        /**
         * Holds the absolute path of the target file once doInBackground has resolved it.
         */
        public String filePath = "";
        public ProgressDialog progressDialog;

        @Override
        public final void onPreExecute() {


            super.onPreExecute();
            progressDialog = new ProgressDialog(KeyShapeMainActivity.this);
            progressDialog.setTitle(KeyShapeMainActivity.this.getString(R.string.downloading_));
            progressDialog.setMessage(KeyShapeMainActivity.this.getString(R.string.progress_));
            progressDialog.show();
        }

        @Override
        public final Object doInBackground(Object[] strings) {
            // arr[0] is the url to fetch and arr[1] is the title used to name the local file.
            String[] arr = (String[]) strings;
            // The target comes from FileUtils.getWebpFile for the "keyshape" folder. Converting it
            // to a String and back to a File yields its absolute path.
            File file = FileUtils.getWebpFile(arr[1], "keyshape", getApplicationContext());
            filePath = String.valueOf(file);
            filePath = (new File(filePath)).getAbsolutePath();
            String name = arr[1];
            try {
                URL url = new URL(arr[0]);
                URLConnection connection = url.openConnection();
                // This connection is used only to read the content length. The bytes themselves
                // are read from a second stream opened by url.openStream().
                connection.connect();
                // this will be useful so that you can show a typical 0-100%
                // progress bar
                int fileLength = connection.getContentLength();

                // download the file
                InputStream input = new BufferedInputStream(url.openStream());

                // The file is opened for writing, so an existing file with the same name is
                // overwritten.
                OutputStream output = new FileOutputStream(filePath);
                byte data[] = new byte[1024];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    int per = (int) (total * 100 / fileLength);
                    // The percent is worked out in long arithmetic, which avoids int overflow on
                    // large files. For example, 2048 bytes read of 4096 gives 2048*100/4096 = 50.
                    publishProgress(new Integer[]{per});
                    output.write(data, 0, count);
                }
                // The streams are closed only when the loop ends normally. On an exception they
                // are left open.
                output.flush();
                // close streams
                output.close();
                input.close();


            } catch (Exception e) {
            }
            // The path is returned whether or not the download succeeded, because the catch block
            // is empty.
            return filePath;
        }

        @Override
        public final void onProgressUpdate(Object[] progress) {
            Integer[] arr = (Integer[]) progress;
            super.onProgressUpdate(arr);
            // The dialog text becomes the R.string.prog text followed directly by the latest
            // percent number.
            progressDialog.setMessage(KeyShapeMainActivity.this.getString(R.string.prog) + arr[0]);
        }

        @Override
        public final void onPostExecute(Object result) {
            // The returned path is not used here. Completing this task only dismisses its own
            // progress dialog, and any exception from dismiss is printed rather than rethrown.
            String s = (String) result;
            super.onPostExecute(s);
            if (progressDialog != null) {
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Uses the same download steps as KeyBgDownloadTask for the space bar image, whose title ends
     * with GlobalClass.keyspaceBgextension. It also has its own progress dialog.
     */
    public final class SpaceBgDownloadTask extends AsyncTask {
        public String filePath = "";
        public ProgressDialog progressDialog;
        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(KeyShapeMainActivity.this);
            progressDialog.setTitle(KeyShapeMainActivity.this.getString(R.string.downloading_));
            progressDialog.setMessage(KeyShapeMainActivity.this.getString(R.string.progress_));
            progressDialog.show();
        }

        @Override
        public final Object doInBackground(Object[] strings) {
            String[] arr = (String[]) strings;
            File file = FileUtils.getWebpFile(arr[1],"keyshape",getApplicationContext());
            filePath = String.valueOf(file);
            filePath = (new File(filePath)).getAbsolutePath();
            String name = arr[1];
            try {
                URL url = new URL(arr[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                // this will be useful so that you can show a typical 0-100%
                // progress bar
                int fileLength = connection.getContentLength();

                // download the file
                InputStream input = new BufferedInputStream(url.openStream());

                OutputStream output = new FileOutputStream(filePath);
                byte data[] = new byte[1024];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    int per = (int) (total * 100 / fileLength);
                    publishProgress(new Integer[]{per});
                    output.write(data, 0, count);
                }
                output.flush();
                // close streams
                output.close();
                input.close();

            } catch (Exception e) {
            }

            // As in the key image task, the path is returned even after a failed download.
            return filePath;
        }

        @Override
        public final void onProgressUpdate(Object[] progress) {
            Integer[] arr = (Integer[]) progress;
            super.onProgressUpdate(arr);
            progressDialog.setMessage(KeyShapeMainActivity.this.getString(R.string.prog) + arr[0]);
        }

        @Override
        public final void onPostExecute(Object result) {
            String s = (String) result;
            super.onPostExecute(s);
            if (progressDialog != null) {
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Redraws the preview keyboard from the stored settings, and is called after the Yes handler
     * saves them.
     */
    public final void applyKeyboardChanges() {
        globalClass.setChangeskeyboard();
    }

    /**
     * Uses the same download steps as KeyBgDownloadTask for the special key image, whose title
     * ends with GlobalClass.keyspecialBgextension.
     */
    public final class SpecialKeyBgDownloadTask extends AsyncTask {
        public String filePath = "";
        public ProgressDialog progressDialog;

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(KeyShapeMainActivity.this);
            progressDialog.setTitle(KeyShapeMainActivity.this.getString(R.string.downloading_));
            progressDialog.setMessage(KeyShapeMainActivity.this.getString(R.string.progress_));
            progressDialog.show();
        }


        @Override
        public final Object doInBackground(Object[] strings) {
            String[] arr = (String[]) strings;
            File file = FileUtils.getWebpFile(arr[1],"keyshape",getApplicationContext());
            filePath = String.valueOf(file);
            filePath = (new File(filePath)).getAbsolutePath();
            String name = arr[1];
            try {
                URL url = new URL(arr[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                // this will be useful so that you can show a typical 0-100%
                // progress bar
                int fileLength = connection.getContentLength();

                // download the file
                InputStream input = new BufferedInputStream(url.openStream());

                OutputStream output = new FileOutputStream(filePath);
                byte data[] = new byte[1024];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    int per = (int) (total * 100 / fileLength);
                    publishProgress(new Integer[]{per});
                    output.write(data, 0, count);
                }
                output.flush();
                // close streams
                output.close();
                input.close();
            } catch (Exception e) {
            }
            // The path is returned even if the download threw, so the caller cannot tell success
            // from failure.
            return filePath;
        }

        @Override
        public final void onProgressUpdate(Object[] progress) {
            Integer[] arr = (Integer[]) progress;
            super.onProgressUpdate(arr);
            progressDialog.setMessage(KeyShapeMainActivity.this.getString(R.string.prog) + arr[0]);
        }

        @Override
        public final void onPostExecute(Object result) {
            String s = (String) result;
            super.onPostExecute(s);
            if (progressDialog != null) {
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Same download steps as KeyBgDownloadTask, used for the shift key image, except that a failed
     * download returns null. Its completion also finishes the whole selection.
     */
    public final class ShiftBgDownloadTask extends AsyncTask {
        public String filePath = "";
        public ProgressDialog progressDialog;

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(KeyShapeMainActivity.this);
            progressDialog.setTitle(KeyShapeMainActivity.this.getString(R.string.downloading_));
            progressDialog.setMessage(KeyShapeMainActivity.this.getString(R.string.progress_));
            progressDialog.show();
        }

        @Override
        public final Object doInBackground(Object[] strings) {
            String[] arr = (String[]) strings;
            // The shift image title ends with GlobalClass.keyshiftBgextension, so it is stored
            // next to the other three files in the "keyshape" folder.
            File file = FileUtils.getWebpFile(arr[1],"keyshape",getApplicationContext());
            filePath = String.valueOf(file);
            filePath = (new File(filePath)).getAbsolutePath();
            String name = arr[1];
            try {
                URL url = new URL(arr[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                // this will be useful so that you can show a typical 0-100%
                // progress bar
                int fileLength = connection.getContentLength();

                // download the file
                InputStream input = new BufferedInputStream(url.openStream());

                OutputStream output = new FileOutputStream(filePath);
                byte data[] = new byte[1024];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    int per = (int) (total * 100 / fileLength);
                    // The same formula as in the other tasks: 512 bytes of a 1024-byte file
                    // publishes 50.
                    publishProgress(new Integer[]{per});
                    output.write(data, 0, count);
                }
                output.flush();
                // close streams
                output.close();
                input.close();
            } catch (Exception e) {
                // Only this task returns null on failure, and that null is what onPostExecute uses
                // to skip the model update.
                return null;
            }
            return filePath;
        }

        @Override
        public final void onProgressUpdate(Object[] progress) {
            Integer[] arr = (Integer[]) progress;
            super.onProgressUpdate(arr);
            progressDialog.setMessage(KeyShapeMainActivity.this.getString(R.string.prog) + arr[0]);
        }

        @Override
        public final void onPostExecute(Object result) {
            // Everything below runs only when the progress dialog exists; a failed download just
            // clears selectedBgIndex.
            String s = (String) result;
            super.onPostExecute(s);
            try {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    if (s == null) {
                        selectedBgIndex = -1;
                        return;
                    }
                    // The local shift image path replaces the entry's shiftbg url in the shared
                    // model, and the entry is marked downloaded, so later taps no longer start
                    // downloads.
                    GlobalClass.keyBgModel.get(selectedBgIndex).shiftbg = s;
                    GlobalClass.keyBgModel.get(selectedBgIndex).setDownloaded(true);

                   if (downloadPending) {
                        // The rerun takes the confirm path if the key image file now exists.
                        // Otherwise it does nothing, because the entry is now marked downloaded.
                        shapeSelectListener.onItemSelected(selectedBgIndex);
                    }

                    // The index is cleared before the grid is refreshed, so a later failure cannot
                    // act on the old position.
                    selectedBgIndex = -1;
                    keyImageAdapter.notifyItemChanged(-1);
                    keyImageAdapter.notifyDataSetChanged();

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Hands this activity to GlobalClass.inappActivityCall. The View argument is not used.
     */
    public void InAppscreen(View view) {
        GlobalClass.inappActivityCall(KeyShapeMainActivity.this);
    }

}
