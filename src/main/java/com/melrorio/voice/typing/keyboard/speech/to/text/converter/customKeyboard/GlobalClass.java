/*
 * Holds a keyboard's look as shared static fields and paints it onto a keyboard layout's views.
 * getKeyboardDataById and getlastaddedkb load a stored KeyboardDbModel on an io thread, copy it
 * into the static fields and start a font request whose callback sets the shared typeface. A
 * caller then runs initViews on a layout and setChangeskeyboard, which picks the colour or
 * key-image painter by keyshapeorimagecheck and styles the top bar and popup. The other static
 * helpers cover preferences, network and input-method checks and the soft keyboard; four database
 * writers each pass one value to an observer on an io thread.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.room.Room;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.App;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.Models.KeyboardData;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.Mykeyboard.MyKeyboard_IME;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass.BackgroundAnimation;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass.BackgroundColor;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass.BackgroundGradient;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass.BackgroundImage;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass.Font;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass.KeyBg;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass.Sound;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.Body;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.BookMarkedKeyboard;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.inapp.InAppScreenMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.inapp.InappSliderMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDatabase;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDbModel;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import nl.dionsegijn.konfetti.xml.KonfettiView;

import app.adapters.FileUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * The instance fields hold the views found by initViews and the key drawables built by the image
 * painter, while every static field is shared by all instances and by the io threads that load
 * keyboards into it.
 */
@Keep
public class GlobalClass {
    /**
     * Default-preferences key under which both database loaders save the kid of the keyboard they
     * last copied in.
     */
    public static final String KEYBOARDID = "KEYBOARDID";
    public static String selectedKeyboardFlag = "selectedKeyboardFlag";
    public static final String TRANSLATED_TO_POS = "TRANSLATED_TO_POS ";
    public static final String TRANSLATED_FROM_POS = "TRANSLATED_FROM_POS";
    public static final String LANGUAGEFIRSTIME = "LANGUAGEFIRSTIME";
    public static final String IS_ENGLISH_SUGGESTIONS_DOWNLOADED = "IS_ENGLISH_SUGGESTIONS_DOWNLOADED";
    public static final String ENGLISH_SUGGESTIONS = "ENGLISH_SUGGESTIONS";
    public static final String URDU_SUGGESTIONS = "URDU_SUGGESTIONS";
    public static final String IS_SUGGESTIONS_DOWNLOADED = "IS_SUGGESTIONS_DOWNLOADED";
    public static final String IS_PREDICTION_DOWNLOADED = "IS_PREDICTION_DOWNLOADED";
    public static String sampleJson = "";
    /**
     * Suffixes appended to globalKeyBgImage to find the shift, space and special-key variants of a
     * key image in the keyshape folder; for example a key image named "round" gives
     * "round_shiftbg.webp", "round_spacebg.webp" and "round_specialbg.webp".
     */
    public static String keyshiftBgextension = "_shiftbg";
    public static String keyspaceBgextension = "_spacebg";
    public static String keyspecialBgextension = "_specialbg";
    /**
     * Kid of the keyboard last copied in from the database; the loaders also write it to default
     * preferences under KEYBOARDID.
     */
    public static int keyboard_Id = 0;
    /**
     * Encoded keyboard background image; the painters decode it with BitmapFactory only when the
     * background mode is 1.
     */
    public static byte[] globalkeyboardBgByteArray = null;

    public static final String COINS = "coins_Sp";
    /**
     * Package and class of the input-method service in the short flattened form that ComponentName
     * uses.
     */
    public static final String My_keyboard_service = "com.melrorio.voice.typing.keyboard.speech.to.text.converter/.Mykeyboard.MyKeyboard_IME";
    public static ArrayList<BackgroundGradient> gradientsModels = new ArrayList<>();
    public static ArrayList<Body> defaultKeyboardlist = new ArrayList<>();
    public static ArrayList<Body> featuredThemeslist = new ArrayList<>();
    public static ArrayList<BackgroundImage> wallpapersModels = new ArrayList<>();
    public static ArrayList<BackgroundImage> wallpapersModels2 = new ArrayList<>();
    public static ArrayList<BackgroundColor> colorsModels = new ArrayList<>();
    public static ArrayList<Font> fontsstyle_model = new ArrayList<>();
    public static ArrayList<Sound> soundModel = new ArrayList<>();
    public static ArrayList<BackgroundAnimation> animationModels = new ArrayList<>();
    public static ArrayList<KeyBg> keyBgModel = new ArrayList<>();
    public static String INTROSCREEN = "INTROSCREEN";
    public static String InAppScreenOneContinueBtn;
    public static String PRIVACYPOLICY = "privacypolicy";
    public static int createAndEditKeyboard = 0;
    public static boolean topbarflagInKbd = false;

    public static String tempIsColor = null;
    public static Bitmap bitmap = null;
    public static String globalkeyboardBguri = "";
    /**
     * Set by every constructor call, so the most recently constructed GlobalClass decides which
     * context the painters use to load drawables, key images and the popup animation.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context context;
    /**
     * Private store named after the package, opened by the constructor; getPreferencesArrayList
     * reads it, while the other preference helpers use the default shared preferences, which is a
     * different file.
     */
    public static SharedPreferences preferences;
    /**
     * Editor for that same private store, created once per constructor call.
     */
    public static SharedPreferences.Editor editor;
    /**
     * Keyboard background tint, applied as a colour filter when the background mode is 0.
     */
    public static int globalKeyboardColorCode = Color.parseColor("#F6F5F7");
    /**
     * Room file name; each database method builds its own KeyboardDatabase on this name.
     */
    public static final String KEYBOARDDATABASENAME = "KeyboardDB";
    public static int selecttextwallpaper = 0;
    public static int selectbganimationposition = -1;
    public static int selectsounds = 0;
    public static int editkeyboardposition = 0;
    public static int fetchValue;
    /**
     * These view references stay null until initViews runs on a layout, and the painters and
     * setChangeskeyboard dereference them.
     */
    public ImageView ivKeyboardBg, popupimg, transKb, settingKb, micimg, ivDone, ivCancel, mickb, topbtnbgIv;
    public ConstraintLayout constraintLayout_bg, linFirstRowKeyboard, linTwoRowKeyboard, linThreeRowKeyboard, linFourRowKeyboard;

    /**
     * Scratch fields the painters point at the background of the key currently being styled.
     */
    public GradientDrawable keyColorbg;
    public Drawable keyImagebg;
    public static int globalKeyColor = Color.parseColor("#FFFFFF");
    /**
     * Alpha for the keyboard background view, in the 0 to 255 range that ImageView.setAlpha(int)
     * takes.
     */
    public static int globalBackgroundOpacity = 255;
    public static int globalKeyOutlineColor = Color.parseColor("#FFFFFF");
    /**
     * Radius, stroke width and opacity are kept as strings and parsed each time a key is painted;
     * for example radius "18" becomes an 18f corner radius and stroke "5" a 5-pixel outline.
     */
    public static String globalKeyRadius = "18";
    public static String globalKeyStroke = "5";
    public static String globalKeyOpacity = "255";
    public static String keyboardBitmapBack = null;
    public static String tempFontName_kb_Adt_use = "Kanit";
    public static String tempFontColor = null;
    public static String tempSoundStatus = null;
    public static String globalSoundName = "";
    public static String globalAnimationName = "as";
    public static String globalKeyBgImage = "";
    public static int globalkeytextcolor = Color.parseColor("#000000");
    public static String globalkeyFontName = "Kanit";
    /**
     * Typeface set on every text key; only the font callbacks write it, so it stays null until the
     * first font request succeeds.
     */
    public static Typeface globalFontName_typeface_;
    public static String tempFontName_typeface = "Kanit";
    /**
     * Background mode: 0 tints the background view with globalKeyboardColorCode, 1 draws
     * globalkeyboardBgByteArray, and any other value leaves the background as it was.
     */
    public static int global_Select_KeybordbgColor_Or_keyboardbgImg = 0;
    public static int selview = -1;

    /**
     * Top bar colour, applied as a colour filter on topbtnbgIv; the two fields below give the icon
     * background fill and the icon tint.
     */
    public static int globaltopbgcolor = Color.parseColor("#FFFFFF");
    public static int globaltopiconbgcolor = Color.parseColor("#C5C5DC");
    public static int globaltopiconcolor = Color.parseColor("#000000");

    /**
     * Fill colours for the special, shift and space keys; which row positions count as which is
     * fixed inside the two painters.
     */
    public static int globalspecialKeycolor = Color.parseColor("#C5C5DC");
    public static int globalshiftKeycolor = Color.parseColor("#DFE1F8");
    public static int globalspaceKeycolor = Color.parseColor("#FFFFFF");

    public static int globalTabSelectionOfDesignYourKeyboard=1;
    public static int globalPopupbgcolor = Color.parseColor("#DFE1F8");
    public static int theme_id = -1;
    public static int globalpopuptextcolor = Color.parseColor("#000000");
    public static int globalkeytop_symbols_textcolor = Color.parseColor("#707070");
    /**
     * Top bar opacity as a string; setChangeskeyboard parses it and uses 255 when it is not a
     * number.
     */
    public static String globaltopbarbgopacity = "255";
    public static String globalkeybgopacity = "255";
    /**
     * Main and symbol font sizes; emptycheck replaces zero or negative values after a load.
     */
    public static int globalfontSize = 16;
    public static int globalSymbolfontsize = 9;
    public static int globalSpecialChartextcolor = Color.parseColor("#000000");
    public static int globalShiftColortextcolor = Color.parseColor("#000000");
    public static int globalSpaceColortextColor = Color.parseColor("#000000");
    public static int skipbtnhideonSetKeyboard = 0;
    /**
     * One-shot flag: setChangeskeyboard shows and animates the popup only while it is true, then
     * clears it.
     */
    public static boolean popupshowornotFlag = false;

    private KonfettiView konfettiView = null;
    public ImageView ivShift;
    /**
     * Key images built by setimagekeyChangeskeyboard; each Drawable is set as background on many
     * keys at once, so a change to one object shows on all of those keys.
     */
    private Drawable drawableAnimation = null;
    private Drawable drawableKeyshape = null;
    private Drawable drawableshiftKeyshape = null;
    private Drawable drawableSpecialCharKey = null;
    private Drawable drawableSpaceKey = null;
    /**
     * Key style: 0 paints keys with colour fills, 1 with images from the keyshape folder, and
     * setChangeskeyboard runs neither painter for other values.
     */
    public static int keyshapeorimagecheck = 0;

    public ImageView kbicon;
    public ImageView emojiKb;
    public ImageView clipbKb;



    /**
     * Overwrites the static context, preferences and editor, so every instance and the static
     * helpers see the values of the latest constructor call.
     */
    public GlobalClass(Context context) {
        GlobalClass.context = context;
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public static void printLog(String TAG, String message) {
    }

    /**
     * Returns true when the mobile or Wi-Fi network info is connected or still connecting, so true
     * does not prove data can flow yet; a null info for either type counts as not connected.
     */
    public static boolean isInternetOn(Context ctx) {
        ConnectivityManager connec = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo mobileInfo = connec.getNetworkInfo(0);
        NetworkInfo wifiInfo = connec.getNetworkInfo(1);
        // check network is available or not
        return (mobileInfo != null && (mobileInfo.getState() == NetworkInfo.State.CONNECTED ||
                mobileInfo.getState() == NetworkInfo.State.CONNECTING)) ||
                (wifiInfo != null && (wifiInfo.getState() == NetworkInfo.State.CONNECTING ||
                wifiInfo.getState() == NetworkInfo.State.CONNECTED));
    }

    /**
     * These helpers use the default shared preferences, not the private store the constructor
     * opens, so a value saved here cannot be read back through the static preferences field.
     */
    public static boolean getPrefrenceBoolean(Context context, String text, boolean b) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return defaultSharedPreferences.getBoolean(text, b);
    }

    /**
     * apply() updates the in-memory value at once and writes to disk in the background.
     */
    public static void setPrefrenceBoolean(Context context, String text, boolean b) {

        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = defaultSharedPreferences.edit();
        edit.putBoolean(text, b).apply();

    }

    public static String getPrefrenceString(Context context, String text, String b) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return defaultSharedPreferences.getString(text, b);
    }

    public static void setPreferencesInt(Context context, String key, int value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).apply();
    }

    /**
     * Reads the list from the private store the constructor opens, so a GlobalClass must have been
     * constructed first; an empty or absent entry gives an empty list, otherwise Gson parses the
     * JSON into KeyboardData objects.
     */
    public static ArrayList<KeyboardData> getPreferencesArrayList(Context context) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setPrettyPrinting();
        Gson gson = gsonBuilder.create();
        String json = preferences.getString("keyboardArrayList", "");
        Type type = new TypeToken<ArrayList<KeyboardData>>() {
        }.getType();
        ArrayList<KeyboardData> arrayList = new ArrayList<>();
        if (!json.equals(""))
            arrayList = (ArrayList<KeyboardData>) gson.fromJson(json, type);
        printLog("getPreferencesArrayList", arrayList.size() + "");
        return arrayList;
    }

    public static int getPreferencesInt(Context context, String key, int defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defaultValue);
    }

    public static void setPreferencesString(Context context, String key, String myList) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, myList).apply();
    }

    public static String getPreferencesString(Context context, String key, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
    }

    /**
     * Uses the root view's window token, so it hides the soft input of the whole activity window
     * whichever view has focus.
     */
    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getRootView().getWindowToken(), 0);
    }

    /**
     * Focuses the field, asks the input method to show, then moves the cursor after the last
     * character.
     */
    public static void showKeyboard(EditText editText, Activity activity) {
        editText.requestFocus();
        editText.setFocusableInTouchMode(true);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
        editText.setSelection(editText.getText().length());
    }

    /**
     * True only when the system's default input method flattens to this app's MyKeyboard_IME
     * component; any exception while reading or parsing the setting gives false.
     */
    public static boolean KeyboardIsSet(Context context) {
        try {
            ComponentName cn = new ComponentName(context.getApplicationContext(), MyKeyboard_IME.class);
            // Reads the secure setting that holds the flattened component name of the current
            // default input method.
            String defaultInputMethod = Settings.Secure.getString(
                    context.getApplicationContext().getContentResolver(),
                    Settings.Secure.DEFAULT_INPUT_METHOD);
            ComponentName flattenFromString = ComponentName.unflattenFromString(defaultInputMethod);
            final boolean defaultKeyboard = cn.equals(flattenFromString);
            return defaultKeyboard;

        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Matches the package name as a substring of the enabled list's string form, so any enabled
     * entry whose text contains the package name counts.
     */
    public static boolean KeyboardIsEnabled(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        return imm.getEnabledInputMethodList().toString().contains(context.getPackageName());
    }

    /**
     * When this keyboard is the default, toggles the card between GONE and VISIBLE and shows or
     * hides the soft input to match, leaving an INVISIBLE card as it is; otherwise it shows a
     * dialog whose Done button opens the system input-method picker.
     */
    public static void fabBtnWorkforkeyboardtest(Activity activity, CardView fabBtnForKeyboard, EditText tv_edittext) {
        if (KeyboardIsSet(activity)) {


            //First kdb is enabled
            if (fabBtnForKeyboard.getVisibility() == View.GONE) {
                fabBtnForKeyboard.setVisibility(View.VISIBLE);
                GlobalClass.printLog("show the keyboard-------", "");
                showKeyboard(tv_edittext, activity);
            } else if (fabBtnForKeyboard.getVisibility() == View.VISIBLE) {
                GlobalClass.printLog("hide the keyboard-------", "");
                fabBtnForKeyboard.setVisibility(View.GONE);
                hideSoftKeyboard(activity);
            }
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Alert!");
            builder.setMessage("Make sure to enable first to see keyboard in the list." + "If you don't see the keyboard in the list" + " then enable it first.");
            builder.setCancelable(true);
            builder.setPositiveButton("Done", (dialog, whichButton) -> {
                dialog.dismiss();
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showInputMethodPicker();
            });
            builder.create().show();
        }
    }

    /**
     * Starts one of two screens by App.inAppScreenSelection: 1 opens InAppScreenMainActivity, 2
     * opens InappSliderMainActivity, and any other value does nothing. FLAG_ACTIVITY_NEW_TASK lets
     * the start work from a context that is not an activity.
     */
    public static void inappActivityCall(Context context) {
        if (App.inAppScreenSelection == 1) {
            Intent intent_iap_1 = new Intent(context, InAppScreenMainActivity.class);
            intent_iap_1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent_iap_1);
        } else if (App.inAppScreenSelection == 2) {
            Intent intent_iap_2 = new Intent(context, InappSliderMainActivity.class);
            intent_iap_2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent_iap_2);
        }
    }

    /**
     * Must run before setChangeskeyboard or either painter, which use these fields; a field stays
     * null when the layout has no view with its id.
     */
    public void initViews(View rootView, Context context) {
        ivKeyboardBg = rootView.findViewById(R.id.ivKeyboardBg);
        constraintLayout_bg = rootView.findViewById(R.id.constraintLayout_bg);
        konfettiView = rootView.findViewById(R.id.konfettiView);
        linFirstRowKeyboard = rootView.findViewById(R.id.linFirstRowKeyboard);
        linTwoRowKeyboard = rootView.findViewById(R.id.linTwoRowKeyboard);
        linThreeRowKeyboard = rootView.findViewById(R.id.linThreeRowKeyboard);
        linFourRowKeyboard = rootView.findViewById(R.id.linFourRowKeyboard);
        ivDone = rootView.findViewById(R.id.enter_imageview);
        ivShift = rootView.findViewById(R.id.shift_imageview);
        ivCancel = rootView.findViewById(R.id.backspace_imageview);
        micimg = rootView.findViewById(R.id.internet_keyboard);
        popupimg = rootView.findViewById(R.id.popupiv);
        topbtnbgIv = rootView.findViewById(R.id.topclbgIv);
        kbicon = rootView.findViewById(R.id.kbicon);
        emojiKb = rootView.findViewById(R.id.emoji_keyboard);
        clipbKb = rootView.findViewById(R.id.clipboard);
        mickb = rootView.findViewById(R.id.mic);
        transKb = rootView.findViewById(R.id.translater);
        settingKb = rootView.findViewById(R.id.setting_keyboard);
    }

    /**
     * Loads the keyboard with the given kid and copies every column into the static look fields,
     * then clamps font sizes, saves the kid under KEYBOARDID and requests the stored font. This
     * method returns before the copy happens, so a paint right after the call still uses the old
     * values. If several rows match, each is copied in turn and the last one wins.
     */
    public void getKeyboardDataById(Context applicationContext, int oldkid) {
        // fallbackToDestructiveMigration means a schema version change with no migration drops and
        // recreates the tables, losing saved keyboards.
        KeyboardDatabase db = Room.databaseBuilder(applicationContext, KeyboardDatabase.class, KEYBOARDDATABASENAME)
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
        // observeOn io keeps the copy and the font request on an io thread rather than the main
        // thread, so no view is touched in this callback.
        db.myKeyboardDao().getkbDatabyid(oldkid)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                        keyboardDbModels -> {
                            try {
                                // An empty result leaves every static field as it was.
                                if (keyboardDbModels.size() > 0) {
                                    for (KeyboardDbModel m : keyboardDbModels) {
                                        // Row values replace the defaults declared on the fields,
                                        // which hold only until a keyboard is loaded.
                                        GlobalClass.globalKeyboardColorCode = m.getKeyboardColorCode();
                                        GlobalClass.globalKeyColor = m.getKeyBgColor();
                                        GlobalClass.globalkeytextcolor = m.getKeytextcolor();
                                        GlobalClass.globalkeyFontName = m.getKeyFontName();
                                        GlobalClass.globalKeyBgImage = m.getKeyBgImage();
                                        GlobalClass.global_Select_KeybordbgColor_Or_keyboardbgImg = m.getKeyboardbgimageorcolor();
                                        GlobalClass.globalKeyRadius = m.getKeyRadius();
                                        GlobalClass.globalKeyOutlineColor = m.getKeyOutlineColor();
                                        GlobalClass.globalBackgroundOpacity = m.getKeyboardbgOpacity();
                                        GlobalClass.keyshapeorimagecheck = m.getKeyShapeImg0rColor();
                                        GlobalClass.selview = m.getSelview();
                                        GlobalClass.globalSoundName = m.getSoundName_new();
                                        GlobalClass.keyboard_Id = m.getKid();


                                        GlobalClass.globalkeyboardBguri = m.getKeyboardBgUri();
                                        GlobalClass.globalkeyboardBgByteArray = m.getKeyboardBgByteArray();
                                        GlobalClass.globalAnimationName = m.getAnimationname();

                                        GlobalClass.globaltopbgcolor = m.getTopbgcolor();
                                        GlobalClass.globaltopiconbgcolor = m.getTopiconbgcolor();
                                        GlobalClass.globaltopiconcolor = m.getTopiconcolor();

                                        GlobalClass.globalspecialKeycolor = m.getSpecialKeycolor();
                                        GlobalClass.globalshiftKeycolor = m.getShiftKeycolor();
                                        GlobalClass.globalspaceKeycolor = m.getSpaceKeycolor();

                                        GlobalClass.globalpopuptextcolor = m.getPoptextcolor();
                                        GlobalClass.globalPopupbgcolor = m.getPopbgcolor();
                                        GlobalClass.globalkeytop_symbols_textcolor = m.getKeytop_symbols_textcolor();
                                        GlobalClass.globaltopbarbgopacity = m.getBarbgopacity();
                                        GlobalClass.globalkeybgopacity = m.getKeybgopacity();
                                        GlobalClass.globalfontSize = m.getFontSize();
                                        GlobalClass.globalSymbolfontsize = m.getSymbolfontsize();
                                        GlobalClass.globalSpecialChartextcolor = m.getSpecialChartextcolor();
                                        GlobalClass.globalShiftColortextcolor = m.getShiftColortextcolor();
                                        GlobalClass.globalSpaceColortextColor = m.getSpaceColortextColor();
                                        // Runs after the copy so that zero or negative sizes from
                                        // the row are replaced before anything paints with them.
                                        emptycheck();

                                        setPreferencesInt(applicationContext, KEYBOARDID, keyboard_Id);
                                        // A new handler thread is started for every request and
                                        // passed along with GlobalFontCallback; it quits once the
                                        // request it was handed has run. The typeface is
                                        // stored only when that callback's onTypefaceRetrieved runs, so a paint
                                        // before then uses the earlier typeface.
                                        HandlerThread thread = new HandlerThread("FontThread");
                                        // The thread is started before its looper is read, because
                                        // getLooper returns null for a thread that has not been
                                        // started.
                                        thread.start();
                                        Handler handler = new Handler(thread.getLooper());
                                        // Asks the Google Play services font provider for the
                                        // stored font name, checking the provider against the
                                        // certificates in the resource array.
                                        FontRequest request_new = new FontRequest("com.google.android.gms.fonts", "com.google.android.gms", globalkeyFontName, R.array.com_google_android_gms_fonts_certs);
                                        FontsContractCompat.requestFont(applicationContext, request_new, new GlobalFontCallback(), handler);
                                        thread.quitSafely();
                                    }
                                }
                            } catch (Exception e) {
                                Log.e("ContentValues", "getKeyboardDataById: " + e.getMessage().toString());
                            }
                        });
    }

    /**
     * Hands the kid to KeyboardUpdateObserver on an io thread, which runs the DAO's updatekeyboard
     * with it; the write finishes after this method returns.
     */
    public void editkeyboardAtrributes(Context context1, int kboardId1) {
        KeyboardDatabase db = Room.databaseBuilder(context1, KeyboardDatabase.class, KEYBOARDDATABASENAME)
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
        Observable.just(kboardId1)
                .subscribeOn(Schedulers.io())
                .subscribe(new KeyboardUpdateObserver(db));
    }

    /**
     * Inserts the model through CustomKeyboardInsertObserver on an io thread; a read started right
     * after this call may not see the new row yet.
     */
    public void setnewkeyboardAtrributestoDB(KeyboardDbModel keyboardDbModel, Context context1) {
        KeyboardDatabase db = Room.databaseBuilder(context1, KeyboardDatabase.class, KEYBOARDDATABASENAME)
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
        Observable.just(keyboardDbModel)
                .subscribeOn(Schedulers.io())
                .subscribe(new CustomKeyboardInsertObserver(db));
    }

    /**
     * Queries the DAO's last record on an io thread and passes the rows to
     * applyLastAddedKeyboards, which copies them into the static fields and requests their font.
     */
    public void getlastaddedkb(Context context1) {
        KeyboardDatabase db = Room.databaseBuilder(context1, KeyboardDatabase.class, KEYBOARDDATABASENAME)
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
        db.myKeyboardDao().getlastrecord()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                        keyboardDbModels -> applyLastAddedKeyboards(context1, keyboardDbModels));
    }

    /**
     * Stores the bookmark through BookmarkInsertObserver on an io thread, after this method has
     * returned.
     */
    public void addApiBookmarkData(BookMarkedKeyboard bookMarkedKeyboard, Context context1) {
        KeyboardDatabase db = Room.databaseBuilder(context1, KeyboardDatabase.class, KEYBOARDDATABASENAME)
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
        Observable.just(bookMarkedKeyboard)
                .subscribeOn(Schedulers.io())
                .subscribe(new BookmarkInsertObserver(db));
    }

    /**
     * Passes the model to DefaultKeyboardUpdateObserver on an io thread; the update runs after
     * this method returns.
     */
    public void updatenewkeyboardAtrributestoDB(KeyboardDbModel keyboardDbModel, Context context1) {
        KeyboardDatabase db = Room.databaseBuilder(context1, KeyboardDatabase.class, KEYBOARDDATABASENAME)
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
        Observable.just(keyboardDbModel)
                .subscribeOn(Schedulers.io())
                .subscribe(new DefaultKeyboardUpdateObserver(db));
    }

    /**
     * Repaints from the static fields: first the keys and background through the colour or image
     * painter, then the top icons, the one-shot popup and the top bar opacity. initViews must have
     * run first.
     */
    public void setChangeskeyboard() {
        // keyshapeorimagecheck 0 selects the colour painter and 1 the image painter; any other
        // value leaves keys and background untouched, but the top bar and icons are still styled
        // below.
        if (GlobalClass.keyshapeorimagecheck == 0) {
            setColorChangeChangeskeyboard();
        } else if (GlobalClass.keyshapeorimagecheck == 1) {
            setimagekeyChangeskeyboard();
        }

        try {
            // One drawable with a 75-pixel corner radius is shared by all six icon views, so a
            // change to it shows on every icon.
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(75);
            gradientDrawable.setColor(GlobalClass.globaltopiconbgcolor);
            kbicon.setBackground(gradientDrawable);
            emojiKb.setBackground(gradientDrawable);
            clipbKb.setBackground(gradientDrawable);
            mickb.setBackground(gradientDrawable);
            transKb.setBackground(gradientDrawable);
            settingKb.setBackground(gradientDrawable);

            // All six icons take the same tint, globaltopiconcolor.
            kbicon.setColorFilter(GlobalClass.globaltopiconcolor);
            emojiKb.setColorFilter(GlobalClass.globaltopiconcolor);
            clipbKb.setColorFilter(GlobalClass.globaltopiconcolor);
            mickb.setColorFilter(GlobalClass.globaltopiconcolor);
            transKb.setColorFilter(GlobalClass.globaltopiconcolor);
            settingKb.setColorFilter(GlobalClass.globaltopiconcolor);

            topbtnbgIv.setColorFilter(GlobalClass.globaltopbgcolor);
        // The flag is cleared after showing, so the popup appears once each time it is set, and
        // every later repaint hides it.
        if (GlobalClass.popupshowornotFlag == true) {
            popupimg.setVisibility(View.VISIBLE);
            popupimg.setBackgroundColor(globalPopupbgcolor);
            popupimg.setColorFilter(globalpopuptextcolor);
                    Animation myanim = AnimationUtils.loadAnimation(context, R.anim.fadeinpopup);
                    popupimg.startAnimation(myanim);
            GlobalClass.popupshowornotFlag = false;
        } else {
                    popupimg.setVisibility(View.GONE);
        }
    } catch(
            Exception e)

    {
        // A failure in the icon or popup block is printed, and the opacity step below still runs.
        e.printStackTrace();

    }
    try {
        // Runs last, so it overrides the alpha the image painter gave topbtnbgIv from
        // globalBackgroundOpacity; for example "128" gives alpha 128, while "" or "abc" falls back
        // to 255.
        topbtnbgIv.setAlpha(Integer.parseInt(globaltopbarbgopacity));
    } catch (
            NumberFormatException e) {
        topbtnbgIv.setAlpha(255);
    }
}


    /**
     * Colour painter: sets the background, tints the enter, shift, backspace and mic icons, then
     * gives every ImageView or TextView child of the four rows its own rounded fill, skipping
     * other child types. Radius, opacity and stroke strings are parsed per key, so a non-numeric
     * one throws NumberFormatException out of this method.
     */
    public void setColorChangeChangeskeyboard() {
        if (GlobalClass.global_Select_KeybordbgColor_Or_keyboardbgImg == 0) {
            ivKeyboardBg.setColorFilter(GlobalClass.globalKeyboardColorCode);
        } else if (GlobalClass.global_Select_KeybordbgColor_Or_keyboardbgImg == 1) {
            // A null array, or bytes BitmapFactory cannot decode, leave the previous image in
            // place.
            if (GlobalClass.globalkeyboardBgByteArray != null){
                Bitmap bmp = BitmapFactory.decodeByteArray(GlobalClass.globalkeyboardBgByteArray, 0, GlobalClass.globalkeyboardBgByteArray.length);
                if (bmp != null)
                    ivKeyboardBg.setImageBitmap(bmp);
            }
        }
        ivKeyboardBg.setAlpha(GlobalClass.globalBackgroundOpacity);

        // Enter takes the special-key text colour; shift, backspace and mic all take the shift
        // text colour.
        Drawable myDrawable = context.getResources().getDrawable(R.drawable.enter);
        myDrawable.setColorFilter(GlobalClass.globalSpecialChartextcolor, PorterDuff.Mode.SRC_IN);
        ivDone.setImageDrawable(myDrawable);


        Drawable myDrawable2 = context.getResources().getDrawable(R.drawable.ic_shift_on);
        myDrawable2.setColorFilter(GlobalClass.globalShiftColortextcolor, PorterDuff.Mode.SRC_ATOP);
        ivShift.setImageDrawable(myDrawable2);


        Drawable myDrawable3 = context.getResources().getDrawable(R.drawable.backspace);
        myDrawable3.setColorFilter(GlobalClass.globalShiftColortextcolor, PorterDuff.Mode.SRC_ATOP);
        ivCancel.setImageDrawable(myDrawable3);

        Drawable myDrawable4 = context.getResources().getDrawable(R.drawable.my_keyboard_mic);
        myDrawable4.setColorFilter(GlobalClass.globalShiftColortextcolor, PorterDuff.Mode.SRC_ATOP);
        micimg.setImageDrawable(myDrawable4);

        // Rows one and two paint every key alike, with the normal key colour and key text colour.
        for (int i = 0; i < linFirstRowKeyboard.getChildCount(); i++) {
            View v = linFirstRowKeyboard.getChildAt(i);
            if (v instanceof ImageView || v instanceof TextView) {
                // Both gradient stops are the same colour, so the key is a flat fill; a fresh
                // drawable per key keeps the keys independent of each other.
                keyColorbg = new GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{GlobalClass.globalKeyColor, GlobalClass.globalKeyColor});
                // Bounds are the key's frame inset 5 pixels per side; for example a key spanning 0
                // to 100 gets 5 to 95.
                keyColorbg.setBounds(v.getLeft() + 5,
                        v.getTop() + 5,
                        v.getRight() - 5,
                        v.getBottom() - 5);
                keyColorbg.setCornerRadius(Float.parseFloat(GlobalClass.globalKeyRadius));
                keyColorbg.setAlpha(Integer.parseInt(GlobalClass.globalKeyOpacity));
                keyColorbg.setStroke(Integer.parseInt(GlobalClass.globalKeyStroke), GlobalClass.globalKeyOutlineColor);
                v.setBackground(keyColorbg);

                // Only text keys take a text colour and the shared typeface; image keys keep their
                // picture.
                if (v instanceof TextView){
                    ((TextView) v).setTextColor(GlobalClass.globalkeytextcolor);
                    ((TextView) v).setTypeface(GlobalClass.globalFontName_typeface_);
                }
            }
        }
        for (int i = 0; i < linTwoRowKeyboard.getChildCount(); i++) {
            View v = linTwoRowKeyboard.getChildAt(i);
            if (v instanceof ImageView || v instanceof TextView) {
                keyColorbg = new GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{GlobalClass.globalKeyColor, GlobalClass.globalKeyColor});
                keyColorbg.setBounds(v.getLeft() + 5,
                        v.getTop() + 5,
                        v.getRight() - 5,
                        v.getBottom() - 5);
                keyColorbg.setCornerRadius(Float.parseFloat(GlobalClass.globalKeyRadius));
                keyColorbg.setAlpha(Integer.parseInt(GlobalClass.globalKeyOpacity));
                keyColorbg.setStroke(Integer.parseInt(GlobalClass.globalKeyStroke), GlobalClass.globalKeyOutlineColor);
                v.setBackground(keyColorbg);

                if (v instanceof TextView){
                ((TextView) v).setTextColor(GlobalClass.globalkeytextcolor);
                    ((TextView) v).setTypeface(GlobalClass.globalFontName_typeface_);

                }
            }
        }
        for (int i = 0; i < linThreeRowKeyboard.getChildCount(); i++) {
            View v = linThreeRowKeyboard.getChildAt(i);
            if (v instanceof ImageView || v instanceof TextView) {
                // Positions 0 and 8 of the third row take the shift fill and shift text colour;
                // every other key in the row uses the normal key style.
                if (i == 0 || i == 8) {
                    keyColorbg = new GradientDrawable(
                            GradientDrawable.Orientation.TOP_BOTTOM,
                            new int[]{GlobalClass.globalshiftKeycolor, GlobalClass.globalshiftKeycolor});
                    keyColorbg.setBounds(v.getLeft() + 5,
                            v.getTop() + 5,
                            v.getRight() - 5,
                            v.getBottom() - 5);
                    keyColorbg.setCornerRadius(Float.parseFloat(GlobalClass.globalKeyRadius));
                    keyColorbg.setAlpha(Integer.parseInt(GlobalClass.globalKeyOpacity));
                    keyColorbg.setStroke(Integer.parseInt(GlobalClass.globalKeyStroke), GlobalClass.globalKeyOutlineColor);
                    v.setBackground(keyColorbg);
                    if (v instanceof TextView){
                    ((TextView) v).setTextColor(GlobalClass.globalShiftColortextcolor);
                    ((TextView) v).setTypeface(GlobalClass.globalFontName_typeface_);

                    }
                } else {
                    keyColorbg = new GradientDrawable(
                            GradientDrawable.Orientation.TOP_BOTTOM,
                            new int[]{GlobalClass.globalKeyColor, GlobalClass.globalKeyColor});
                    keyColorbg.setBounds(v.getLeft() + 5,
                            v.getTop() + 5,
                            v.getRight() - 5,
                            v.getBottom() - 5);
                    keyColorbg.setCornerRadius(Float.parseFloat(GlobalClass.globalKeyRadius));
                    keyColorbg.setAlpha(Integer.parseInt(GlobalClass.globalKeyOpacity));
                    keyColorbg.setStroke(Integer.parseInt(GlobalClass.globalKeyStroke), GlobalClass.globalKeyOutlineColor);
                    v.setBackground(keyColorbg);

                    if (v instanceof TextView){
                    ((TextView) v).setTextColor(GlobalClass.globalkeytextcolor);
                    ((TextView) v).setTypeface(GlobalClass.globalFontName_typeface_);

                    }
                }
            }
        }
        for (int i = 0; i < linFourRowKeyboard.getChildCount(); i++) {
            View v = linFourRowKeyboard.getChildAt(i);
            if (v instanceof ImageView || v instanceof TextView) {
                // Fourth row by position: 0 and 5 take the special fill and text colour, 1 the
                // shift style, 2 the space style, and the rest the normal key style. Positions
                // count every child, including those the type check skips.
                if (i == 0 || i == 5) {
                    keyColorbg = new GradientDrawable(
                            GradientDrawable.Orientation.TOP_BOTTOM,
                            new int[]{GlobalClass.globalspecialKeycolor, GlobalClass.globalspecialKeycolor});
                    keyColorbg.setBounds(v.getLeft() + 5,
                            v.getTop() + 5,
                            v.getRight() - 5,
                            v.getBottom() - 5);
                    keyColorbg.setCornerRadius(Float.parseFloat(GlobalClass.globalKeyRadius));
                    keyColorbg.setAlpha(Integer.parseInt(GlobalClass.globalKeyOpacity));
                    keyColorbg.setStroke(Integer.parseInt(GlobalClass.globalKeyStroke), GlobalClass.globalKeyOutlineColor);
                    v.setBackground(keyColorbg);
                    if (v instanceof TextView){
                    ((TextView) v).setTextColor(GlobalClass.globalSpecialChartextcolor);
                    ((TextView) v).setTypeface(GlobalClass.globalFontName_typeface_);

                    }
                } else if (i == 1) {
                    keyColorbg = new GradientDrawable(
                            GradientDrawable.Orientation.TOP_BOTTOM,
                            new int[]{GlobalClass.globalshiftKeycolor, GlobalClass.globalshiftKeycolor});
                    keyColorbg.setBounds(v.getLeft() + 5,
                            v.getTop() + 5,
                            v.getRight() - 5,
                            v.getBottom() - 5);
                    keyColorbg.setCornerRadius(Float.parseFloat(GlobalClass.globalKeyRadius));
                    keyColorbg.setAlpha(Integer.parseInt(GlobalClass.globalKeyOpacity));
                    keyColorbg.setStroke(Integer.parseInt(GlobalClass.globalKeyStroke), GlobalClass.globalKeyOutlineColor);
                    v.setBackground(keyColorbg);

                    if (v instanceof TextView){
                    ((TextView) v).setTextColor(GlobalClass.globalShiftColortextcolor);
                        ((TextView) v).setTypeface(GlobalClass.globalFontName_typeface_);
                    }
                } else if (i == 2) {
                    keyColorbg = new GradientDrawable(
                            GradientDrawable.Orientation.TOP_BOTTOM,
                            new int[]{GlobalClass.globalspaceKeycolor, GlobalClass.globalspaceKeycolor});
                    keyColorbg.setBounds(v.getLeft() + 5,
                            v.getTop() + 5,
                            v.getRight() - 5,
                            v.getBottom() - 5);
                    keyColorbg.setCornerRadius(Float.parseFloat(GlobalClass.globalKeyRadius));
                    keyColorbg.setAlpha(Integer.parseInt(GlobalClass.globalKeyOpacity));
                    keyColorbg.setStroke(Integer.parseInt(GlobalClass.globalKeyStroke), GlobalClass.globalKeyOutlineColor);
                    v.setBackground(keyColorbg);
                    if (v instanceof TextView){
                    ((TextView) v).setTextColor(GlobalClass.globalSpaceColortextColor);
                        ((TextView) v).setTypeface(GlobalClass.globalFontName_typeface_);
                    }
                } else {
                    keyColorbg = new GradientDrawable(
                            GradientDrawable.Orientation.TOP_BOTTOM,
                            new int[]{GlobalClass.globalKeyColor, GlobalClass.globalKeyColor});
                    keyColorbg.setBounds(v.getLeft() + 5,
                            v.getTop() + 5,
                            v.getRight() - 5,
                            v.getBottom() - 5);
                    keyColorbg.setCornerRadius(Float.parseFloat(GlobalClass.globalKeyRadius));
                    keyColorbg.setAlpha(Integer.parseInt(GlobalClass.globalKeyOpacity));
                    keyColorbg.setStroke(Integer.parseInt(GlobalClass.globalKeyStroke), GlobalClass.globalKeyOutlineColor);
                    v.setBackground(keyColorbg);
                    if (v instanceof TextView){
                    ((TextView) v).setTextColor(GlobalClass.globalkeytextcolor);
                        ((TextView) v).setTypeface(GlobalClass.globalFontName_typeface_);
                    }
                }
            }
        }
    }


    /**
     * Image painter: handles the background and icons like the colour painter, but keys get images
     * from the keyshape folder. If the base image file is missing, everything after the background
     * and alpha steps is skipped, so icons and keys keep their earlier look.
     */
    public void setimagekeyChangeskeyboard() {
        if (GlobalClass.global_Select_KeybordbgColor_Or_keyboardbgImg == 0) {
            ivKeyboardBg.setColorFilter(GlobalClass.globalKeyboardColorCode);
        } else if (GlobalClass.global_Select_KeybordbgColor_Or_keyboardbgImg == 1) {
            if (GlobalClass.globalkeyboardBgByteArray != null) {
                Bitmap bmp = BitmapFactory.decodeByteArray(GlobalClass.globalkeyboardBgByteArray, 0, GlobalClass.globalkeyboardBgByteArray.length);
                if (bmp != null)
                    ivKeyboardBg.setImageBitmap(bmp);
            }
        }
        ivKeyboardBg.setAlpha(GlobalClass.globalBackgroundOpacity);
        topbtnbgIv.setAlpha(GlobalClass.globalBackgroundOpacity);//here we add panel bg opacity
        // The base key image is globalKeyBgImage plus ".webp"; for example the name "round" loads
        // "round.webp" from the keyshape folder.
        File shapeImage = FileUtils.getAnimationFile("keyshape", GlobalClass.globalKeyBgImage + ".webp");
        if (shapeImage.exists()) {
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), Uri.fromFile(shapeImage));
                // If decoding gives null, drawableKeyshape keeps whatever an earlier call left in
                // it.
                if (bitmap != null)
                    drawableKeyshape = new BitmapDrawable(context.getResources(), bitmap);
                // Each variant falls back to the base drawable when its file is missing, so a
                // theme can ship only the base image; in that case the variant keys share that
                // very Drawable object with the normal keys.
                File shiftImage = FileUtils.getAnimationFile("keyshape", GlobalClass.globalKeyBgImage + keyshiftBgextension + ".webp");
                if (shiftImage.exists()) {
                    Bitmap bitmap1 = MediaStore.Images.Media.getBitmap(context.getContentResolver(), Uri.fromFile(shiftImage));
                    if (bitmap1 != null)
                        drawableshiftKeyshape = new BitmapDrawable(context.getResources(), bitmap1);
                } else
                    drawableshiftKeyshape = drawableKeyshape;//if bg is not available the set defalut
                File specialCharImage = FileUtils.getAnimationFile("keyshape", GlobalClass.globalKeyBgImage + keyspecialBgextension + ".webp");
                if (specialCharImage.exists()) {
                    Bitmap bitmap1 = MediaStore.Images.Media.getBitmap(context.getContentResolver(), Uri.fromFile(specialCharImage));
                    if (bitmap1 != null)
                        drawableSpecialCharKey = new BitmapDrawable(context.getResources(), bitmap1);
                } else
                    drawableSpecialCharKey = drawableKeyshape;//if bg is not available the set defalut
                File spaceImage = FileUtils.getAnimationFile("keyshape", GlobalClass.globalKeyBgImage + keyspaceBgextension + ".webp");
                if (spaceImage.exists()) {
                    Bitmap bitmap1 = MediaStore.Images.Media.getBitmap(context.getContentResolver(), Uri.fromFile(spaceImage));
                    if (bitmap1 != null)
                        drawableSpaceKey = new BitmapDrawable(context.getResources(), bitmap1);
                } else
                    drawableSpaceKey = drawableKeyshape;//if bg is not available the set defalut
                Drawable myDrawable = context.getResources().getDrawable(R.drawable.enter);
                myDrawable.setColorFilter(GlobalClass.globalSpecialChartextcolor, PorterDuff.Mode.SRC_IN);
                ivDone.setImageDrawable(myDrawable);


                Drawable myDrawable2 = context.getResources().getDrawable(R.drawable.ic_shift_on);
                myDrawable2.setColorFilter(GlobalClass.globalShiftColortextcolor, PorterDuff.Mode.SRC_ATOP);
                ivShift.setImageDrawable(myDrawable2);


                Drawable myDrawable3 = context.getResources().getDrawable(R.drawable.backspace);
                myDrawable3.setColorFilter(GlobalClass.globalShiftColortextcolor, PorterDuff.Mode.SRC_ATOP);
                ivCancel.setImageDrawable(myDrawable3);

                Drawable myDrawable4 = context.getResources().getDrawable(R.drawable.my_keyboard_mic);
                myDrawable4.setColorFilter(GlobalClass.globalShiftColortextcolor, PorterDuff.Mode.SRC_ATOP);
                micimg.setImageDrawable(myDrawable4);

                for (int i = 0; i < linFirstRowKeyboard.getChildCount(); i++) {
                    View v = linFirstRowKeyboard.getChildAt(i);
                    if (v instanceof ImageView || v instanceof TextView) {

                        // The same Drawable instance becomes the background of every key in the
                        // row, so setBounds and setAlpha act on one shared object, which keeps the
                        // last key's bounds afterwards.
                        keyImagebg = drawableKeyshape;
                        keyImagebg.setBounds(v.getLeft() + 5,
                                v.getTop() + 5,
                                v.getRight() - 5,
                                v.getBottom() - 5);
                        keyImagebg.setAlpha(Integer.parseInt(GlobalClass.globalKeyOpacity));
                        v.setBackground(keyImagebg);
                        if (v instanceof TextView){
                            ((TextView) v).setTextColor(GlobalClass.globalkeytextcolor);
                            ((TextView) v).setTypeface(GlobalClass.globalFontName_typeface_);

                        }


                    }
                }
                for (int i = 0; i < linTwoRowKeyboard.getChildCount(); i++) {
                    View v = linTwoRowKeyboard.getChildAt(i);
                    if (v instanceof ImageView || v instanceof TextView) {
                        keyImagebg = drawableKeyshape;
                        keyImagebg.setBounds(v.getLeft() + 5,
                                v.getTop() + 5,
                                v.getRight() - 5,
                                v.getBottom() - 5);
                        keyImagebg.setAlpha(Integer.parseInt(GlobalClass.globalKeyOpacity));
                        v.setBackground(keyImagebg);
                        if (v instanceof TextView){
                            ((TextView) v).setTextColor(GlobalClass.globalkeytextcolor);
                            ((TextView) v).setTypeface(GlobalClass.globalFontName_typeface_);

                        }
                    }
                }
                for (int i = 0; i < linThreeRowKeyboard.getChildCount(); i++) {
                    View v = linThreeRowKeyboard.getChildAt(i);
                    if (v instanceof ImageView || v instanceof TextView) {
                        // Positions 0 and 8 take the shift image, but every text key in this row,
                        // those two included, gets the normal key text colour.
                        if (i == 0 || i == 8) {
                            keyImagebg = drawableshiftKeyshape;
                            keyImagebg.setBounds(v.getLeft() + 5,
                                    v.getTop() + 5,
                                    v.getRight() - 5,
                                    v.getBottom() - 5);
                            keyImagebg.setAlpha(Integer.parseInt(GlobalClass.globalKeyOpacity));
                            v.setBackground(keyImagebg);
                        } else {
                            keyImagebg = drawableKeyshape;
                            keyImagebg.setBounds(v.getLeft() + 5,
                                    v.getTop() + 5,
                                    v.getRight() - 5,
                                    v.getBottom() - 5);
                            keyImagebg.setAlpha(Integer.parseInt(GlobalClass.globalKeyOpacity));
                            v.setBackground(keyImagebg);

                        }
                        if (v instanceof TextView){
                            ((TextView) v).setTextColor(GlobalClass.globalkeytextcolor);
                            ((TextView) v).setTypeface(GlobalClass.globalFontName_typeface_);

                        }
                    }
                }
                for (int i = 0; i < linFourRowKeyboard.getChildCount(); i++) {
                    View v = linFourRowKeyboard.getChildAt(i);
                    if (v instanceof ImageView || v instanceof TextView) {
                        // Fourth row by position: 0 and 5 take the special image and text colour,
                        // 1 the shift image with its text colour unchanged, 2 the space image and
                        // text colour, and the rest the base image and key text colour.
                        if (i == 0 || i == 5) {
                            keyImagebg = drawableSpecialCharKey;
                            keyImagebg.setBounds(v.getLeft() + 5,
                                    v.getTop() + 5,
                                    v.getRight() - 5,
                                    v.getBottom() - 5);
                            keyImagebg.setAlpha(Integer.parseInt(GlobalClass.globalKeyOpacity));
                            v.setBackground(keyImagebg);
                            if (v instanceof TextView){
                                ((TextView) v).setTextColor(GlobalClass.globalSpecialChartextcolor);
                                ((TextView) v).setTypeface(GlobalClass.globalFontName_typeface_);

                            }
                        } else if (i == 1) {
                            keyImagebg = drawableshiftKeyshape;
                            keyImagebg.setBounds(v.getLeft() + 5,
                                    v.getTop() + 5,
                                    v.getRight() - 5,
                                    v.getBottom() - 5);
                            keyImagebg.setAlpha(Integer.parseInt(GlobalClass.globalKeyOpacity));
                            v.setBackground(keyImagebg);

                        } else if (i == 2) {
                            keyImagebg = drawableSpaceKey;
                            keyImagebg.setBounds(v.getLeft() + 5,
                                    v.getTop() + 5,
                                    v.getRight() - 5,
                                    v.getBottom() - 5);
                            keyImagebg.setAlpha(Integer.parseInt(GlobalClass.globalKeyOpacity));
                            v.setBackground(keyImagebg);
                            if (v instanceof TextView){
                                ((TextView) v).setTextColor(GlobalClass.globalSpaceColortextColor);
                                ((TextView) v).setTypeface(GlobalClass.globalFontName_typeface_);

                            }
                        } else {
                            keyImagebg = drawableKeyshape;
                            keyImagebg.setBounds(v.getLeft() + 5,
                                    v.getTop() + 5,
                                    v.getRight() - 5,
                                    v.getBottom() - 5);
                            keyImagebg.setAlpha(Integer.parseInt(GlobalClass.globalKeyOpacity));
                            v.setBackground(keyImagebg);
                            if (v instanceof TextView){
                                ((TextView) v).setTextColor(GlobalClass.globalkeytextcolor);
                                ((TextView) v).setTypeface(GlobalClass.globalFontName_typeface_);

                            }
                        }
                    }
                }

            } catch (IOException e) {
                // An IOException while loading any image stops the rest of the styling, and the
                // steps already done stay applied.
                e.printStackTrace();
            }
        }
    }

    /**
     * Replaces non-positive font sizes with fallbacks: a stored fontSize of 0 becomes 13 and a
     * symbol size of -1 becomes 6, while positive values pass through unchanged.
     */
    public void emptycheck() {
        if (globalSymbolfontsize <= 0) {
            globalSymbolfontsize = 6;
        }
        if (globalfontSize <= 0) {
            globalfontSize = 13;

        }

    }

    /**
     * Copies rows from getlastrecord into the static fields on the io thread, like
     * getKeyboardDataById, but requests the font with KeyboardFontCallback; when the list holds
     * several rows, the last one wins.
     */
    private void applyLastAddedKeyboards(Context ct, List<KeyboardDbModel> keyboardDbModels) {
        if (keyboardDbModels.size() >= 0) {
            for (KeyboardDbModel TopActivity : keyboardDbModels) {
                GlobalClass.globalBackgroundOpacity = TopActivity.getKeyboardbgOpacity();
                GlobalClass.globalKeyboardColorCode = TopActivity.getKeyboardColorCode();
                GlobalClass.selview = TopActivity.getSelview();
                GlobalClass.globalKeyRadius = TopActivity.getKeyRadius();
                GlobalClass.globalKeyBgImage = TopActivity.getKeyBgImage();
                GlobalClass.globalKeyColor = TopActivity.getKeyBgColor();
                GlobalClass.keyshapeorimagecheck = TopActivity.getKeyShapeImg0rColor();
                GlobalClass.globalKeyOutlineColor = TopActivity.getKeyOutlineColor();
                GlobalClass.globalkeytextcolor = TopActivity.getKeytextcolor();
                GlobalClass.globalkeyFontName = TopActivity.getKeyFontName();
                GlobalClass.globalKeyBgImage = TopActivity.getKeyBgImage();
                GlobalClass.global_Select_KeybordbgColor_Or_keyboardbgImg = TopActivity.getKeyboardbgimageorcolor();
                GlobalClass.keyboard_Id = TopActivity.getKid();
                GlobalClass.globalkeyboardBguri = TopActivity.getKeyboardBgUri();
                GlobalClass.globalkeyboardBgByteArray = TopActivity.getKeyboardBgByteArray();
                GlobalClass.globalAnimationName = TopActivity.getAnimationname();
                GlobalClass.globalSoundName = TopActivity.getSoundName_new();
                GlobalClass.globaltopbgcolor = TopActivity.getTopbgcolor();
                GlobalClass.globaltopiconbgcolor = TopActivity.getTopiconbgcolor();
                GlobalClass.globaltopiconcolor = TopActivity.getTopiconcolor();
                GlobalClass.globalspecialKeycolor = TopActivity.getSpecialKeycolor();
                GlobalClass.globalshiftKeycolor = TopActivity.getShiftKeycolor();
                GlobalClass.globalspaceKeycolor = TopActivity.getSpaceKeycolor();
                GlobalClass.globalpopuptextcolor = TopActivity.getPoptextcolor();
                GlobalClass.globalPopupbgcolor = TopActivity.getPopbgcolor();
                GlobalClass.globalkeytop_symbols_textcolor = TopActivity.getKeytop_symbols_textcolor();
                GlobalClass.globaltopbarbgopacity = TopActivity.getBarbgopacity();
                GlobalClass.globalkeybgopacity = TopActivity.getKeybgopacity();
                GlobalClass.globalfontSize = TopActivity.getFontSize();
                GlobalClass.globalSymbolfontsize = TopActivity.getSymbolfontsize();
                GlobalClass.globalSpecialChartextcolor = TopActivity.getSpecialChartextcolor();
                GlobalClass.globalShiftColortextcolor = TopActivity.getShiftColortextcolor();
                GlobalClass.globalSpaceColortextColor = TopActivity.getSpaceColortextColor();
                // The clamp runs before the kid is saved and the font requested, in the same order
                // as the other loader.
                emptycheck();
                // Saves the kid to default preferences, where getPreferencesInt with KEYBOARDID
                // reads it back.
                setPreferencesInt(ct, KEYBOARDID, keyboard_Id);
                HandlerThread thread = new HandlerThread(
                        "FontThread");
                thread.start();
                Handler handler = new Handler(thread.getLooper());
                FontRequest request_new = new FontRequest("com.google.android.gms.fonts", "com.google.android.gms", GlobalClass.globalkeyFontName, R.array.com_google_android_gms_fonts_certs);
                FontsContractCompat.requestFont(ct, request_new, new KeyboardFontCallback(), handler);
                // quitSafely lets messages already queued on the thread finish before its looper
                // stops.
                thread.quitSafely();
            }

        }
    }
}
