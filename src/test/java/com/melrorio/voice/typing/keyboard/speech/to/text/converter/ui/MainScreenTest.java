package com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.App;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.Mykeyboard.MyKeyboard_IME;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDatabase;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDbModel;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.setKeyboardActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.billing.BillingManager;
import app.coroutines.ImageDialog;
import stubserver.TestServer;

/** The home screen: its lists from the theme server, the wallpaper tap, its icons, its prompts. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private Context app;

    @BeforeClass
    public static void pointAtTheServer() throws Exception {
        TestServer.get();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        GlobalClass.wallpapersModels.clear();
        GlobalClass.featuredThemeslist.clear();
        GlobalClass.defaultKeyboardlist.clear();
        BillingManager.subsChecked = false;
        App.updateVersionRemoteConfig = 2;
        Hawk.delete("updateVersionRemoteConfig");
    }

    static void run(long millis, BooleanSupplier done) throws InterruptedException {
        for (long t = 0; t < millis && !done.getAsBoolean(); t += 100) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    static KeyboardDatabase db(Context c) {
        return Room.databaseBuilder(c, KeyboardDatabase.class, "KeyboardDB").allowMainThreadQueries().fallbackToDestructiveMigration().build();
    }

    /** One saved keyboard (id 1) with the app's default attributes, as on a first start. */
    static void seedKeyboard(Context c) {
        ContentValues v = new ContentValues();
        v.put("kid", 1);
        KeyboardDatabase db = db(c);
        db.getOpenHelper().getWritableDatabase().insert("tb_customkeyboard", SQLiteDatabase.CONFLICT_REPLACE, v);
        db.myKeyboardDao().updateDefaultkeyboard(1);
    }

    /** What the user does in the system's settings: the keyboard enabled and chosen. */
    static void keyboardSetUp(Context c) {
        InputMethodManager imm = (InputMethodManager) c.getSystemService(Context.INPUT_METHOD_SERVICE);
        shadowOf(imm).setEnabledInputMethodInfoList(Collections.singletonList(
                new InputMethodInfo(c.getPackageName(), MyKeyboard_IME.class.getName(), "keyboard", null)));
        Settings.Secure.putString(c.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                new ComponentName(c, MyKeyboard_IME.class).flattenToShortString());
    }

    private MainScreenActivity open() {
        return Robolectric.buildActivity(MainScreenActivity.class).setup().get();
    }

    private static int count(MainScreenActivity a, int id) {
        RecyclerView list = a.findViewById(id);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The lists, after a refresh fetched the catalogue from the theme server. */
    private MainScreenActivity openWithLists() throws InterruptedException {
        seedKeyboard(app);
        keyboardSetUp(app);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MainScreenActivity main = open();
        main.findViewById(R.id.refresh_top).performClick();
        run(10000, () -> count(main, R.id.rv_backgrounds) > 1 && count(main, R.id.rv_featured_themes) > 0
                && count(main, R.id.rv_new_themes) > 0);
        return main;
    }

    @Test
    public void refreshFetchesTheListsFromTheThemeServer() throws Exception {
        MainScreenActivity main = openWithLists();
        assertEquals(4, count(main, R.id.rv_backgrounds));
        assertTrue(count(main, R.id.rv_new_themes) > 0);
        assertTrue(count(main, R.id.rv_featured_themes) > 0);
        assertEquals(1, count(main, R.id.rv_my_keyboards));
        // the saved keyboard's preview: its keys stand side by side, not piled up at the start
        View preview = ((RecyclerView) main.findViewById(R.id.rv_my_keyboards)).getChildAt(0);
        View first = preview.findViewById(R.id.linFirstRowKeyboard_k0);
        View second = preview.findViewById(R.id.linFirstRowKeyboard_k1);
        assertTrue(first.getWidth() > 0 && second.getLeft() >= first.getRight());
        assertEquals(2, (int) Hawk.get("updateVersionRemoteConfig", 0));
    }

    @Test
    public void offlineRefreshOnlySaysSo() throws Exception {
        keyboardSetUp(app);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MainScreenActivity main = open();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, false, NetworkInfo.State.DISCONNECTED));
        }
        main.findViewById(R.id.refresh_scroll).performClick();
        assertEquals("No Internet Connection...", ShadowToast.getTextOfLatestToast());
        assertEquals(0, (int) Hawk.get("updateVersionRemoteConfig", 0));
    }

    @Test
    public void tappedWallpaperIsDownloadedAndYesMakesItTheKeyboardBackground() throws Exception {
        MainScreenActivity main = openWithLists();
        RecyclerView walls = main.findViewById(R.id.rv_backgrounds);
        walls.findViewHolderForAdapterPosition(1).itemView.performClick();
        run(5000, () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(ask).getMessage().toString().contains("keyboard backgound"));
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run(3000, () -> db(app).myKeyboardDao().getAllThemes().get(0).getKeyboardBgByteArray() != null);
        KeyboardDbModel saved = db(app).myKeyboardDao().getAllThemes().get(0);
        assertNotNull(saved.getKeyboardBgByteArray());
        assertEquals(1, (int) saved.getKeyboardbgimageorcolor());
    }

    @Test
    public void everyIconOpensItsScreen() throws Exception {
        keyboardSetUp(app);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MainScreenActivity main = open();
        int[] icons = {R.id.designyourkbIv, R.id.Theme_main_Iv, R.id.languages_main_iv, R.id.setting_main_Iv,
                R.id.coinstv, R.id.getPremiumBtn, R.id.ms_sounds, R.id.ms_fonts, R.id.ms_keyshape, R.id.ms_translator,
                R.id.ms_premium_tv, R.id.more_wallpapers, R.id.more_new_themes, R.id.more_featured_themes,
                R.id.more_my_keyboards};
        StringBuilder opened = new StringBuilder();
        for (int id : icons) {
            main.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(main).getNextStartedActivity();
            opened.append(main.getResources().getResourceEntryName(id)).append('=')
                    .append(next == null ? "-" : next.getComponent().getShortClassName()).append(' ');
        }
        assertEquals("designyourkbIv=.utils.setKeyboardActivity Theme_main_Iv=.ui.DesignYourKeybardThemeTabMainActivity "
                + "languages_main_iv=.ui.LocalesSelectorActivity setting_main_Iv=.ui.settings.SettingsActivity "
                + "coinstv=.AdworkingandCoins.CoinsMainActivity getPremiumBtn=.inapp.InAppScreenMainActivity "
                + "ms_sounds=.ui.SoundMainActivity ms_fonts=.ui.FontMainActivity ms_keyshape=.ui.KeyShapeMainActivity "
                + "ms_translator=.translator.ui.TranslationActivity ms_premium_tv=.inapp.InAppScreenMainActivity "
                + "more_wallpapers=.ui.BackgroundShowmoreActivity more_new_themes=.ui.newThemes.ThemesActivity "
                + "more_featured_themes=.ui.newThemes.ThemesActivity more_my_keyboards=.ui.MyKeyboardsMainActivity ",
                opened.toString());
        main.findViewById(R.id.ms_animation).performClick();
        assertEquals("Coming Soon...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void untilTheKeyboardIsEnabledAndChosenTheScreenPromptsForIt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, null);
        MainScreenActivity main = open();
        TextView hint = main.findViewById(R.id.enablekbIv);
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals("Set Keyboard", hint.getText().toString());

        main.findViewById(R.id.ms_sounds).performClick();
        ImageDialog ask = (ImageDialog) ShadowDialog.getLatestDialog();
        assertEquals("Enable", ((TextView) ask.findViewById(R.id.titlename)).getText().toString());
        ask.findViewById(R.id.aleartYes).performClick();
        assertEquals(setKeyboardActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(ask.isShowing());

        keyboardSetUp(app);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, "other/.Ime");
        main.findViewById(R.id.ms_fonts).performClick();
        ask = (ImageDialog) ShadowDialog.getLatestDialog();
        assertEquals("Set Keyboard", ((TextView) ask.findViewById(R.id.titlename)).getText().toString());
        ask.findViewById(R.id.aleartNo).performClick();
        assertFalse(ask.isShowing());
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        keyboardSetUp(app);
        main = open();
        assertEquals(View.GONE, main.<View>findViewById(R.id.enablekbIv).getVisibility());
    }

    @Test
    public void microphoneAccessIsAskedThroughDexterUntilGranted() throws Exception {
        keyboardSetUp(app);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        MainScreenActivity main = open();
        assertTrue(main.permissionDialog.isShowing());
        main.permissionDialog.findViewById(R.id.btn_allow).performClick();
        assertFalse(main.permissionDialog.isShowing());
        Intent dexter = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.karumi.dexter.DexterActivity", dexter.getComponent().getClassName());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Robolectric.buildActivity(com.karumi.dexter.DexterActivity.class, dexter).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, open().permissionDialog);
    }
}
