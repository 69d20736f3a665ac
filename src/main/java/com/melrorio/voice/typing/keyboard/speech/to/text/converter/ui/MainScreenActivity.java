/*
 * Home screen of the keyboard app. onCreate binds views, opens the Room database, rebuilds a fixed
 * color palette and wires click handlers. onResume refreshes the coin count and the
 * enable/set-keyboard prompt, then loads backgrounds, new themes, featured themes and saved
 * keyboards through RxJava queries that run on the io scheduler and deliver on the main thread.
 * The static lists GlobalClass.wallpapersModels and featuredThemeslist act as caches: when they
 * are not empty they are shown without a query. Tapping a background either applies an already
 * downloaded file after a confirmation, or runs WallpaperDownloadTask and then repeats the
 * selection.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.ActivityDataConsumer;

import com.orhanobut.hawk.Hawk;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.App;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.activity.ExitScreen;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass.BackgroundImage;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.Body;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDatabase;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.translator.ui.TranslationActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.newThemes.ThemesActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.Utils;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.setKeyboardActivity;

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

import app.adapters.BackgroundAdapter;
import app.adapters.FileUtils;
import adapters.KeyboardListHolder;
import app.adapters.ThemeAdapter;
import data.BackgroundsObserver;
import app.core.KeyboardListObserver;
import data.NewThemesObserver;
import app.coroutines.ColorPresetLoader;
import app.coroutines.ImageDialog;
import app.coroutines.MainScreenTabClickListener;
import app.coroutines.ScrollArrowListener;
import app.keyboard.actions.KeyboardCounterClickListener;
import app.keyboard.actions.DeleteTranslateClickListener;
import app.keyboard.actions.NavigationClickListener;
import app.keyboard.actions.PermissionClickListener;
import app.keyboard.sync.NetworkChecker;
import app.keyboard.sync.RemoteKeyboardSync;
import app.ui.clicks.DialogAndNavClickListener;
import app.ui.clicks.ScreenNavClickListener;
import app.ui.clicks.SettingClickListener;
import app.ui.clicks.TabNavClickListener;
import base.BaseActivity;
import common.ScrollRightClickListener;
import ads.PremiumClickListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import androidx.core.content.ContextCompat;
import androidx.room.Room;
import observers.FeaturedThemesObserver;
import tasks.RefreshCallback;

public class MainScreenActivity extends BaseActivity {
    public HorizontalScrollView horizontalScroll;
    public AlertDialog permissionDialog;

    public TextView enableKeyboardText;
    public KeyboardListHolder keyboardListAdapter;
    public GlobalClass globalClass;
    public TextView coinsText;
    /**
     * Created in onCreate with this activity; refreshData calls its refreshAll when the remote
     * config version has changed.
     */
    public RemoteKeyboardSync appUpdateManager;
    public ImageView refreshScrollButton;
    public ImageView refreshTopButton;

    public ImageView premiumButton;
    /**
     * Index into GlobalClass.wallpapersModels of the wallpaper being downloaded; -1 means none,
     * and WallpaperDownloadTask.onPostExecute resets it to -1 after handling a result.
     */
    public int selectedWallpaperIndex = -1;
    /**
     * Set true when a download starts; onPostExecute checks it before repeating the selection of
     * the downloaded wallpaper.
     */
    public boolean isWallpaperDownloading = false;
    public View progressView;
    public ImageView designKbImage;
    public ImageView arrowLeft, arrowRight;
    /**
     * Static wrapper around the current instance, replaced in each onCreate.
     */
    public static ContextWrapper contextWrapper;
    public ThemeAdapter featuredThemesAdapter;
    public BackgroundAdapter backgroundAdapter;
    public KeyboardDatabase keyboardDatabase;

    /**
     * Self reference set in onCreate, used where a Context is needed by NetworkChecker,
     * RemoteKeyboardSync and Utils.showMessage.
     */
    public MainScreenActivity activity;

    /**
     * Works only when online. It reloads new-theme data and runs a full refresh only when the
     * stored remote version differs from App.updateVersionRemoteConfig. RefreshCallback is scheduled in both
     * cases. Offline, it shows a message and does nothing else.
     */
    public final void refreshData() {
        if (NetworkChecker.isOnline(activity)) {
            Log.e("refreshBtn", "setListenes: ");
            Log.e("MainScreenActivity", "checkDbIsEmpty: in try ");
            // If no version was ever stored, this is 0, so it differs from App.updateVersionRemoteConfig
            // unless that is also 0.
            int updatedVersion = Hawk.get("updateVersionRemoteConfig", 0);
            // The new-themes query runs on every online refresh, whatever the stored version is,
            // with ActivityDataConsumer receiving the result on the main thread.
            keyboardDatabase.myKeyboardDao().getNewThemesInsertedDefaultKeyboardApiData().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ActivityDataConsumer(this, 3));
            if (updatedVersion != App.updateVersionRemoteConfig) {
                appUpdateManager.refreshAll();
                // progressView is hidden right after refreshAll returns, not when the delayed
                // callback runs.
                progressView.setVisibility(View.GONE);
                Log.e("MainScreenActivity", "in version not equal" + updatedVersion + "  " + App.updateVersionRemoteConfig);
            }

            Utils.delay(7000L, new RefreshCallback(this));
        } else {
            Utils.showMessage("No Internet Connection...", activity);
        }
    }

    /**
     * Takes an unused View so it matches the signature of a layout onClick handler; the intent
     * goes to BaseActivity's showInterstitialclickcount_withIntent rather than straight to
     * startActivity.
     */
    public void Translatormain(View view) {
        Intent intent = new Intent(MainScreenActivity.this, TranslationActivity.class);
        showInterstitialclickcount_withIntent(this, intent);
    }

    @Override
    public final void onResume() {
        super.onResume();

        onResumeAppUpdate();
        // Reads the coin balance stored under "coins_Sp", falling back to App.defaultCoins when
        // nothing was stored.
        int count = GlobalClass.getPreferencesInt(MainScreenActivity.this, "coins_Sp", App.defaultCoins);
        coinsText.setText("" + count);
        String lastSelectedKeyboard = Settings.Secure.getString(getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        "com.melrorio.voice.typing.keyboard.speech.to.text.converter/.Mykeyboard.MyKeyboard_IME".equalsIgnoreCase(lastSelectedKeyboard);
        boolean isKeyboardEnabled = GlobalClass.KeyboardIsEnabled(MainScreenActivity.this);
        boolean isKeyboardSet = GlobalClass.KeyboardIsSet(MainScreenActivity.this);
        // Both checks can run in turn: when the keyboard is neither enabled nor set, the label
        // first reads "Enable Keyboard" and is then overwritten with "Set Keyboard". Only when
        // both are true is the animation cleared and the label hidden.
        if (!isKeyboardEnabled) {
            enableKeyboardText.setVisibility(View.VISIBLE);
            enableKeyboardText.setText("Enable Keyboard");
            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.buttonanimation);
            enableKeyboardText.startAnimation(animation);
        }
        if (!isKeyboardSet) {
            enableKeyboardText.setVisibility(View.VISIBLE);
            enableKeyboardText.setText("Set Keyboard");
            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.buttonanimation);
            enableKeyboardText.startAnimation(animation);
        }
        if (isKeyboardEnabled && isKeyboardSet) {
            enableKeyboardText.clearAnimation();
            enableKeyboardText.setVisibility(View.GONE);
        }

        // An empty static list means backgrounds were not loaded yet, so they are queried and
        // BackgroundsObserver receives them; otherwise the cached list is shown directly.
        if (GlobalClass.wallpapersModels.isEmpty()) {
            keyboardDatabase.myKeyboardDao().getAllInsertedDefaultApiData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BackgroundsObserver(this));
        } else {
            showBackgrounds(GlobalClass.wallpapersModels);
        }

        // New themes are queried again on every resume, with no cache check.
        keyboardDatabase.myKeyboardDao().getNewThemesInsertedDefaultKeyboardApiData().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewThemesObserver(this));

        // Featured themes follow the same cache rule as backgrounds: query only while
        // GlobalClass.featuredThemeslist is empty.
        if (GlobalClass.featuredThemeslist.isEmpty()) {
            keyboardDatabase.myKeyboardDao().getFeaturedThemesInsertedDefaultKeyboardApiData().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new FeaturedThemesObserver(this));

        } else {
            showFeaturedThemes(GlobalClass.featuredThemeslist);
        }
        // The list of saved keyboards is loaded on every resume and handed to
        // KeyboardListObserver.
        keyboardDatabase.myKeyboardDao().getAll().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new KeyboardListObserver(this));
        int wallpaperCount = GlobalClass.wallpapersModels.size();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_screen);
        contextWrapper = new ContextWrapper(this);
        // Must be assigned before RemoteKeyboardSync is created on the next lines, because that
        // constructor receives this field.
        activity = this;
        checkForAppUpdate(false);
        appUpdateManager = new RemoteKeyboardSync(activity);
        designKbImage = findViewById(R.id.designyourkbIv);
        enableKeyboardText = findViewById(R.id.enablekbIv);
        arrowLeft = findViewById(R.id.arrow_left);
        arrowRight = findViewById(R.id.arrow_end);
        refreshScrollButton = findViewById(R.id.refresh_scroll);
        refreshTopButton = findViewById(R.id.refresh_top);
        premiumButton = findViewById(R.id.getPremiumBtn);
        horizontalScroll = findViewById(R.id.hsv);
        progressView = findViewById(R.id.progress);
        coinsText = findViewById(R.id.coinstv);
        // This instance is used later to apply a chosen background and to load keyboard data
        // before opening the sound, font and key-shape screens.
        globalClass = new GlobalClass(this);


        // open the keyboard database
        // Must be assigned here, because onResume, which follows onCreate, queries this database
        // immediately.
        keyboardDatabase = Room.databaseBuilder(this, KeyboardDatabase.class, "KeyboardDB").allowMainThreadQueries().fallbackToDestructiveMigration().build();


        showBanner(App.mainscreenBannershow);
        showNative(App.mainmiddlenative);
        showNativemainsceenbottom(App.mainbottomnative);

        // colorsModels is static, so it is cleared first; each onCreate then rebuilds the same 32
        // presets instead of appending them to the list left by an earlier instance.
        GlobalClass.colorsModels.clear();
        ColorPresetLoader.addColor("color0", "#0000ffff", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color1", "#f2f2f2", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color2", "#FF0000", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color3", "#0000FF", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color4", "#7FDCC8", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color5", "#AF4F2F", GlobalClass.colorsModels);
        // Entries keep the order of these calls, so color7 comes before color6 in the list.
        ColorPresetLoader.addColor("color7", "#000000", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color6", "#A6AF2F", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color8", "#2FAF66", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color9", "#2F61AF", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color10", "#EE3502", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color11", "#EECC02", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color12", "#02EED5", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color13", "#EC407A", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color14", "#02EE2C", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color15", "#EE02EE", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color16", "#4A148C", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color17", "#C51162", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color18", "#B388FF", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color19", "#8C9EFF", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color20", "#00897B", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color21", "#1DE9B6", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color22", "#004D40", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color23", "#00BFA5", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color24", "#827717", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color25", "#1B5E20", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color26", "#00C853", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color27", "#3E2723", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color28", "#607D8B", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color29", "#FFFF00", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color30", "#FFC107", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color31", "#03A9F4", GlobalClass.colorsModels);

        designKbImage.setOnClickListener(new NavigationClickListener(this, 2));
        enableKeyboardText.setOnClickListener(new DeleteTranslateClickListener(this, 2));

        findViewById(R.id.languages_main_iv).setOnClickListener(new DialogAndNavClickListener(this, 2));
        findViewById(R.id.Theme_main_Iv).setOnClickListener(new TabNavClickListener(this, 2));
        findViewById(R.id.setting_main_Iv).setOnClickListener(new SettingClickListener(this, 3));
        coinsText.setOnClickListener(new ScreenNavClickListener(this, 2));

        // ask for microphone access when it is not granted yet
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != 0) {
            // The dialog is made at least 80% of the screen width; for example, a 1080 px wide
            // screen gives 864 px.
            int dialogWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.80);

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater inflater = getLayoutInflater();
            // Inflated without a parent, so the layout's root size is not applied; the minimum
            // width set next takes its place.
            View dialogView = inflater.inflate(R.layout.audio_record_permission, null);
            dialogView.setMinimumWidth(dialogWidth);
            builder.setView(dialogView);

            Button allow = dialogView.findViewById(R.id.btn_allow);
            allow.setOnClickListener(new PermissionClickListener(this, 3));
            permissionDialog = builder.create();
            // A transparent window background leaves only the inflated layout visible instead of
            // the default dialog frame.
            permissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Back presses and outside taps cannot close this dialog, so closing it is left to the
            // handler on the Allow button.
            permissionDialog.setCancelable(false);
            permissionDialog.show();

        }

        // scroll arrows

        horizontalScroll.getViewTreeObserver().addOnScrollChangedListener(new ScrollArrowListener(this));
        arrowRight.setOnClickListener(new ScrollRightClickListener(this, 2));
        arrowLeft.setOnClickListener(new MainScreenTabClickListener(this));
        premiumButton.setOnClickListener(new PremiumClickListener(this, 4));
        // Both refresh buttons get separate instances of the same listener with the same argument,
        // so they behave alike.
        refreshScrollButton.setOnClickListener(new KeyboardCounterClickListener(this, 2));
        refreshTopButton.setOnClickListener(new KeyboardCounterClickListener(this, 2));
    }


    /**
     * Shows the featured themes in a horizontal list.
     */

    public final void showFeaturedThemes(ArrayList<Body> themeList) {

        // Each call builds a new ThemeAdapter and replaces the old one, so featuredThemesAdapter
        // always holds the list passed in last.
        RecyclerView featuredThemesView = findViewById(R.id.rv_featured_themes);
        featuredThemesAdapter = new ThemeAdapter(this, themeList, true);
        featuredThemesView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        featuredThemesView.setAdapter(featuredThemesAdapter);
        featuredThemesAdapter.notifyDataSetChanged();
    }

    public void BackgroundmainShowmore(View view) {
        Intent intent = new Intent(MainScreenActivity.this, BackgroundShowmoreActivity.class);
        showInterstitialclickcount_withIntent(this, intent);
    }

    public void InAppscreen(View view) {
        GlobalClass.inappActivityCall(this);
    }

    /**
     * Any exception while building or passing the intent is printed and swallowed, so the user
     * stays on this screen.
     */
    public void MykeyboardmainShowmore(View view) {
        try {
            Intent intent = new Intent(MainScreenActivity.this, MyKeyboardsMainActivity.class);
            showInterstitialclickcount_withIntent(this, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles taps in the background list and the upload entry; WallpaperDownloadTask also calls
     * onItemSelected once a download succeeds.
     */
    public final BackgroundAdapter.BackgroundAdapterListener backgroundClickListener = new BackgroundAdapter.BackgroundAdapterListener() {
        @SuppressLint("SetTextI18n")
        @Override
        public void onItemSelected(int pos) {
            // The file is looked up by title under "wallpapers", so a title of "sky" is looked for
            // as "sky.webp". The repeated selection after a download relies on this lookup finding
            // the file that WallpaperDownloadTask wrote.
            File tempFile = FileUtils.getAnimationFile("wallpapers", GlobalClass.wallpapersModels.get(pos).getTitle() + ".webp");

            if (tempFile.exists()) {
                String imagePath = tempFile.toString();
                try {
                    // Decodes the local file through its file Uri; a read or decode failure throws
                    // IOException, which is printed, and no dialog is shown.
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.fromFile(tempFile));

                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // The bitmap is encoded again as WEBP at quality 100, and these in-memory
                    // bytes are what the Yes button stores.
                    bitmap.compress(Bitmap.CompressFormat.WEBP, 100, baos);
                    byte[] byteArray = baos.toByteArray();
                    String base64Image = Base64.encodeToString(byteArray, Base64.DEFAULT);
                    // The selected index is recorded before the user answers, so it stays set even
                    // when "No" is chosen.
                    GlobalClass.selecttextwallpaper = pos;
                    AlertDialog.Builder builder = new AlertDialog.Builder(MainScreenActivity.this);
                    builder.setMessage("You want to use this image as your current keyboard backgound?").setCancelable(false)
                            .setPositiveButton("Yes", (dialog, id) -> {
                                GlobalClass.global_Select_KeybordbgColor_Or_keyboardbgImg = 1;
                                GlobalClass.globalkeyboardBgByteArray = byteArray;
                                int SaveKeyboardID = GlobalClass.getPreferencesInt(MainScreenActivity.this, "KEYBOARDID", 1);
                                globalClass.editkeyboardAtrributes(getApplicationContext(), SaveKeyboardID);
                                keyboardListAdapter.notifyDataSetChanged();
                                dialog.dismiss();
                            })
                            .setNegativeButton("No", new CancelClickListener());
                    builder.create().show();


                } catch (IOException e) {
                    e.printStackTrace();
                }

            } else {
                // A null flag also counts as not downloaded; Boolean.FALSE.equals(null) is false,
                // so null is caught by the second test. A model marked downloaded whose file is
                // missing leaves the tap with no effect.
                if (Boolean.FALSE.equals(GlobalClass.wallpapersModels.get(pos).isDownloaded()) || GlobalClass.wallpapersModels.get(pos).isDownloaded() == null) {
                    Context context = MainScreenActivity.this;
                    // getActiveNetworkInfo returns null when there is no active network, which is
                    // treated the same as a disconnected one.
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                            .getActiveNetworkInfo();
                    if (!(activeNetworkInfo != null && activeNetworkInfo.isConnected())) {
                        Toast.makeText(MainScreenActivity.this, getString(R.string.no_internet_), Toast.LENGTH_SHORT).show();
                    } else {
                        // The index and flag are recorded before the task starts, so onPostExecute
                        // knows which model to update and whether to repeat the selection.
                        selectedWallpaperIndex = pos;
                        isWallpaperDownloading = true;

                        // Parameters are passed as [url, title], the order doInBackground reads
                        // them in.
                        new WallpaperDownloadTask().execute(new String[]{GlobalClass.wallpapersModels.get(pos).url, GlobalClass.wallpapersModels.get(pos).getTitle()});
                    }
                }
            }
        }

        @Override
        public void onUploadRequested() {
            // The static flag is set before ChooseBackgrounds starts. The data of the saved
            // keyboard (id 1 when none is saved) is loaded into a new GlobalClass, and the extra
            // "keyboardedit" = 1 is passed along.
            ChooseBackgrounds.hideViewsOnLaunch = true;
            GlobalClass newGlobalClass = new GlobalClass(MainScreenActivity.this);
            int SaveKeyboardID = GlobalClass.getPreferencesInt(MainScreenActivity.this, "KEYBOARDID", 1);
            newGlobalClass.getKeyboardDataById(MainScreenActivity.this, SaveKeyboardID);

            Intent intent = new Intent(MainScreenActivity.this, ChooseBackgrounds.class);
            intent.putExtra("keyboardedit", 1);
            startActivity(intent);

        }
    };

    /**
     * When given an empty list, it stores GlobalClass.wallpapersModels in Hawk under "images" and
     * builds the adapter from what Hawk returns; otherwise it uses the given list. Both paths
     * attach backgroundClickListener, which the download flow depends on.
     */
    public final void showBackgrounds(ArrayList<BackgroundImage> backgroundList) {
        if (backgroundList.isEmpty()) {
            Hawk.put("images", GlobalClass.wallpapersModels);

            RecyclerView backgroundView = findViewById(R.id.rv_backgrounds);
            backgroundAdapter = new BackgroundAdapter(this, Hawk.get("images"));
            backgroundView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            backgroundAdapter.listener = backgroundClickListener;
            backgroundView.setAdapter(backgroundAdapter);
            backgroundAdapter.notifyDataSetChanged();
        } else {
            RecyclerView backgroundView = findViewById(R.id.rv_backgrounds);
            backgroundAdapter = new BackgroundAdapter(this, backgroundList);
            backgroundView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            backgroundAdapter.listener = backgroundClickListener;
            backgroundView.setAdapter(backgroundAdapter);
            backgroundAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same gate as keyfontmain and keyshapemain: a keyboard that is not enabled gets the setup
     * dialog with key 0, and one that is enabled but not set gets key 1. Only when both checks
     * pass is the saved keyboard (id 1 by default) loaded and the next screen opened.
     */
    public void Soundmain(View view) {
        boolean isKeyboardEnabled = GlobalClass.KeyboardIsEnabled(MainScreenActivity.this);
        boolean isKeyboardSet = GlobalClass.KeyboardIsSet(MainScreenActivity.this);
        if (!isKeyboardEnabled) {
            showKeyboardSetupDialog("Enable", "Please Enable Keyboard First", 0);
        } else if (!isKeyboardSet) {
            showKeyboardSetupDialog("Set Keyboard", "Please Set Keyboard First", 1);
        } else {
            int SaveKeyboardID = GlobalClass.getPreferencesInt(MainScreenActivity.this, "KEYBOARDID", 1);
            globalClass.getKeyboardDataById(MainScreenActivity.this, SaveKeyboardID);
            Intent intent = new Intent(MainScreenActivity.this, SoundMainActivity.class);
            showInterstitialclickcount_withIntent(this, intent);
        }
    }

    public void ThemesShowmore(View view) {
        // Resets the shared tab selection to 0 and passes "themes" = "1"; featuredThemesShowmore
        // passes "2" and leaves the tab selection as it is.
        GlobalClass.globalTabSelectionOfDesignYourKeyboard = 0;
        Intent intent = new Intent(MainScreenActivity.this, ThemesActivity.class);
        intent.putExtra("themes", "1");
        showInterstitialclickcount_withIntent(this, intent);
    }

    public void Animationmain(View view) {
        Toast.makeText(this, "Coming Soon...", Toast.LENGTH_SHORT).show();
    }

    public void featuredThemesShowmore(View view) {
        Intent intent = new Intent(MainScreenActivity.this, ThemesActivity.class);
        intent.putExtra("themes", "2");
        showInterstitialclickcount_withIntent(this, intent);
    }

    public void keyfontmain(View view) {
        boolean isKeyboardEnabled = GlobalClass.KeyboardIsEnabled(MainScreenActivity.this);
        boolean isKeyboardSet = GlobalClass.KeyboardIsSet(MainScreenActivity.this);
        if (!isKeyboardEnabled) {
            showKeyboardSetupDialog("Enable", "Please Enable Keyboard First", 0);
        } else if (!isKeyboardSet) {
            showKeyboardSetupDialog("Set Keyboard", "Please Set Keyboard First", 1);
        } else {
            globalClass.getKeyboardDataById(MainScreenActivity.this, GlobalClass.getPreferencesInt(MainScreenActivity.this, "KEYBOARDID", 1));
            Intent intent = new Intent(this, FontMainActivity.class);
            // The extra "CreateorUpdateFlagFont" is always 1 from this screen; keyshapemain sends
            // "CreateorUpdateFlagShape" = 1 in the same way.
            intent.putExtra("CreateorUpdateFlagFont", 1);
            showInterstitialclickcount_withIntent(this, intent);
        }
    }

    // Scrolls the horizontal scroll view by 150px, left for 0 and right for 1.
    public final void scrollFeaturedBy(int position) {
        // Scroll left
        if (position == 0) {
            // Animates scrollX from its current value to 150 px less over 800 ms, so 400 becomes
            // 250. Any position other than 0 or 1 does nothing.
            ObjectAnimator animator = ObjectAnimator.ofInt(horizontalScroll, "scrollX", horizontalScroll.getScrollX(), horizontalScroll.getScrollX() - 150);
            animator.setDuration(800);
            animator.start();
        }
        // Scroll Right
        if (position == 1) {
            ObjectAnimator animator = ObjectAnimator.ofInt(horizontalScroll, "scrollX", horizontalScroll.getScrollX(), horizontalScroll.getScrollX() + 150);
            animator.setDuration(800);
            animator.start();
        }
    }

    public void keyshapemain(View view) {
        boolean isKeyboardEnabled = GlobalClass.KeyboardIsEnabled(MainScreenActivity.this);
        boolean isKeyboardSet = GlobalClass.KeyboardIsSet(MainScreenActivity.this);
        if (!isKeyboardEnabled) {
            showKeyboardSetupDialog("Enable", "Please Enable Keyboard First", 0);
        } else if (!isKeyboardSet) {
            showKeyboardSetupDialog("Set Keyboard", "Please Set Keyboard First", 1);
        } else {
            globalClass.getKeyboardDataById(MainScreenActivity.this, GlobalClass.getPreferencesInt(MainScreenActivity.this, "KEYBOARDID", 1));
            Intent intent = new Intent(this, KeyShapeMainActivity.class);
            intent.putExtra("CreateorUpdateFlagShape", 1);
            showInterstitialclickcount_withIntent(this, intent);
        }
    }

    /**
     * s becomes both the title and the Yes button label, and s1 becomes the message. key picks the
     * image: 0 gives the enable image, 1 the set image, and any other value leaves the image
     * unset. For example, Soundmain with the keyboard not enabled passes ("Enable", "Please Enable
     * Keyboard First", 0).
     */
    public final void showKeyboardSetupDialog(String s, String s1, int key) {

        ImageDialog dialog = new ImageDialog(this);
        dialog.title = s;
        dialog.message = s1;
        if (key == 0) {
            dialog.image = getDrawable(R.drawable.enablekeyboardimg);
        } else if (key == 1) {
            dialog.image = getDrawable(R.drawable.setkeyboard);
        }

        // Yes opens setKeyboardActivity and then closes the dialog; Cancel only closes it, through
        // DismissClickListener.
        View.OnClickListener yesListener = v -> {
            Intent intent = new Intent(MainScreenActivity.this, setKeyboardActivity.class);
            startActivity(intent);
            dialog.dismiss();
        };
        dialog.dismiss();
        dialog.yesText = s;
        dialog.yesListener = yesListener;
        DismissClickListener noListener = new DismissClickListener(dialog);
        dialog.dismiss();
        dialog.noText = "Cancel";
        dialog.noListener = noListener;
        dialog.dismiss();
        dialog.show();
    }

    @Override
    public final void onBackPressed() {
        startActivity(new Intent(this, ExitScreen.class));
    }

    /**
     * Downloads one wallpaper. It takes [url, title], shows percent progress, and returns the
     * local file path, or null when the download fails.
     */
    public final class WallpaperDownloadTask extends AsyncTask {
        /**
         * Created in onPreExecute; onPostExecute checks it for null before doing anything.
         */
        public ProgressDialog progressDialog;
        public String filePath = "";

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(MainScreenActivity.this);
            progressDialog.setTitle(getString(R.string.downloading_));
            progressDialog.setMessage(getString(R.string.progress_));
            progressDialog.show();
        }

        @Override
        public final Object doInBackground(Object[] objects) {
            // The cast works because execute received a String[]; as the varargs argument, that
            // array itself is what arrives here.
            String[] params = (String[]) objects;
            // Resolved before the try block, so a partial file can be removed if the download
            // fails.
            filePath = new File(String.valueOf(FileUtils.getWebpFile(params[1], "wallpapers", getApplicationContext()))).getAbsolutePath();
            try {
                URL url = new URL(params[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                // The length comes from this first connection, while the bytes are read from a
                // second one opened by url.openStream.
                int contentLength = connection.getContentLength();
                InputStream input = new BufferedInputStream(url.openStream());
                OutputStream output = new FileOutputStream(filePath);
                byte[] buffer = new byte[1024];
                long total = 0L;
                int read;
                while ((read = input.read(buffer)) != -1) {
                    total += read;
                    // Multiplying by 100L keeps the arithmetic in long, so large totals do not
                    // overflow int. For example, with contentLength 2048 and 1024 bytes read, 100
                    // * 1024 / 2048 = 50 is published.
                    publishProgress(new Integer[]{(int) (100L * total / contentLength)});
                    output.write(buffer, 0, read);
                }
                output.flush();
                output.close();
                input.close();
            } catch (Exception e) {
                // on a download error the partial file is removed and no path is returned
                e.printStackTrace();
                new File(filePath).delete();
                return null;
            }
            return filePath;
        }

        @Override
        public final void onProgressUpdate(Object[] values) {
            super.onProgressUpdate(values);
            // values[0] is the Integer percent sent by publishProgress, added after the prog
            // string.
            progressDialog.setMessage(getString(R.string.prog) + values[0]);
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public final void onPostExecute(Object result) {
            super.onPostExecute(result);
            String path = (String) result;
            if (progressDialog != null) {
                progressDialog.dismiss();
                if (path == null) {
                    Toast.makeText(MainScreenActivity.this, "Download failed", Toast.LENGTH_SHORT).show();
                } else if (selectedWallpaperIndex != -1) {
                    GlobalClass.wallpapersModels.get(selectedWallpaperIndex).url = path;
                    GlobalClass.wallpapersModels.get(selectedWallpaperIndex).setDownloaded(true);
                    if (isWallpaperDownloading) {
                        backgroundClickListener.onItemSelected(selectedWallpaperIndex);
                    }
                }
                backgroundAdapter.notifyItemChanged(selectedWallpaperIndex);
                backgroundAdapter.notifyDataSetChanged();
                // Reset so that a later result is not applied to this wallpaper.
                selectedWallpaperIndex = -1;
            }
        }
    }
}
