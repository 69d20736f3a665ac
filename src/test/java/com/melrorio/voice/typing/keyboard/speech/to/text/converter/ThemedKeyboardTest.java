package com.melrorio.voice.typing.keyboard.speech.to.text.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.inputmethodservice.Keyboard;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.provider.Settings.Secure;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.Mykeyboard.MyKeyboard_IME;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ImePreferences;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDatabase;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDbModel;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.MainScreenActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.MyKeyboardsMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.settings.Settings;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.settings.SettingsActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.setKeyboardActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.adapters.FileUtils;

/** The themed keyboard, MyKeyboard_IME: set up, typing, the applied theme, key feedback, settings. */
@RunWith(RobolectricTestRunner.class)
public class ThemedKeyboardTest {
    private Application app;

    @Before
    @After
    public void reset() {
        // GlobalClass statics and the one Settings instance live for the whole JVM: every test
        // starts, and leaves, from the defaults.
        app = RuntimeEnvironment.getApplication();
        GlobalClass.keyboard_Id = -1;
        GlobalClass.globalSoundName = "";
        GlobalClass.keyshapeorimagecheck = 0;
        GlobalClass.global_Select_KeybordbgColor_Or_keyboardbgImg = 0;
        Settings settings = Settings.Companion.getInstance(app);
        settings.setSound(false);
        settings.setVibration(false);
        settings.setKeyBorder(true);
        settings.setTopKey(true);
        settings.setPopup(true);
    }

    /** Clicks the key view that carries the key with this code, as a finger would. */
    static void press(MyKeyboard_IME ime, int code) {
        ViewGroup[] rows = {ime.keyboardBinding.linFirstRowKeyboard, ime.keyboardBinding.linTwoRowKeyboard,
                ime.keyboardBinding.linThreeRowKeyboard, ime.keyboardBinding.linFourRowKeyboard};
        for (ViewGroup row : rows) {
            for (int i = 0; i < row.getChildCount(); i++) {
                View key = row.getChildAt(i);
                if (key.getTag() instanceof Keyboard.Key && ((Keyboard.Key) key.getTag()).codes[0] == code) {
                    key.performClick();
                    ImeHarness.idle();
                    return;
                }
            }
        }
        throw new AssertionError("no key " + code);
    }

    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ImeHarness.idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void enabledAndChosenKeyboardTypesIntoTheField() {
        ActivityController<setKeyboardActivity> setup = Robolectric.buildActivity(setKeyboardActivity.class).setup();
        InputMethodManager imm = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
        shadowOf(imm).setEnabledInputMethodInfoList(Collections.singletonList(
                new InputMethodInfo(app.getPackageName(), MyKeyboard_IME.class.getName(), "keyboard", null)));
        Secure.putString(app.getContentResolver(), Secure.DEFAULT_INPUT_METHOD,
                new ComponentName(app, MyKeyboard_IME.class).flattenToShortString());
        setup.pause().resume();
        ImeHarness.idle();
        assertEquals(app.getString(R.string.set_keyboard_step_done),
                ((TextView) setup.get().findViewById(R.id.choose_keyboard_status)).getText().toString());
        assertEquals(MainScreenActivity.class.getName(),
                shadowOf(setup.get()).getNextStartedActivity().getComponent().getClassName());

        ImeHarness<MyKeyboard_IME> k = new ImeHarness<>(MyKeyboard_IME.class);
        for (int code : new int[]{-1, 'h', 'e', 'l', 'l', 'o', ' ', -2, '1', '2', '3'}) {
            press(k.ime, code);
        }
        assertEquals("Hello 123", k.text());
        press(k.ime, -5);
        press(k.ime, 10);
        assertEquals("Hello 12", k.text().trim());
    }

    @Test
    public void theFieldPicksTheKeysAndEnterRunsItsAction() {
        ImeHarness<MyKeyboard_IME> k = new ImeHarness<>(MyKeyboard_IME.class);
        int[] action = {-1};
        k.field.setSingleLine();
        k.field.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        k.field.setOnEditorActionListener((view, id, event) -> {
            action[0] = id;
            return true;
        });
        restart(k);
        press(k.ime, 'a');
        press(k.ime, 10);
        assertEquals(EditorInfo.IME_ACTION_SEARCH, action[0]);
        assertEquals("a", k.text());

        k.field.setInputType(InputType.TYPE_CLASS_NUMBER);
        restart(k);
        assertEquals("1", ((TextView) k.ime.keyboardBinding.linFirstRowKeyboard.getChildAt(0)).getText().toString());
    }

    /** The field's editor settings changed: the system starts the input again. */
    private static void restart(ImeHarness<MyKeyboard_IME> k) {
        EditorInfo info = new EditorInfo();
        k.ime.onCreateInputMethodInterface().startInput(k.field.onCreateInputConnection(info), info);
        k.ime.onStartInputView(info, true);
        ImeHarness.idle();
    }

    @Test
    public void keyBorderAndTopKeysFollowSettingsAtTheNextStart() {
        ImeHarness<MyKeyboard_IME> k = new ImeHarness<>(MyKeyboard_IME.class);
        View q = k.ime.keyboardBinding.linFirstRowKeyboard.getChildAt(0);
        assertTrue(shadowOf((GradientDrawable) q.getBackground()).getStrokeWidth() > 0);
        assertEquals(View.VISIBLE, k.ime.keyboardBinding.topKeysRow.getVisibility());
        Settings.Companion.getInstance(app).setKeyBorder(false);
        Settings.Companion.getInstance(app).setTopKey(false);
        restart(k);
        assertEquals(0, shadowOf((GradientDrawable) q.getBackground()).getStrokeWidth());
        assertEquals(View.GONE, k.ime.keyboardBinding.topKeysRow.getVisibility());
    }

    @Test
    public void appliedSavedThemePaintsTheKeyboard() throws Exception {
        KeyboardDatabase db = Room.databaseBuilder(app, KeyboardDatabase.class, "KeyboardDB")
                .allowMainThreadQueries().fallbackToDestructiveMigration().build();
        int red = 0xFFCC0000, green = 0xFF00AA00, blue = 0xFF0000CC;
        db.myKeyboardDao().InsertCustomkbdata(theme(red, green, blue, 0, null, 0, ""));
        int kid = db.myKeyboardDao().getAllThemes().size();
        // My keyboards: the saved keyboard's apply button, then Yes in the dialog.
        MyKeyboardsMainActivity screen = Robolectric.buildActivity(MyKeyboardsMainActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.mykeyboardsRv);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 2000);
        list.getChildAt(0).findViewById(R.id.apply_theme).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.aleartYes).performClick();
        await(() -> GlobalClass.keyboard_Id == kid);

        ImeHarness<MyKeyboard_IME> k = new ImeHarness<>(MyKeyboard_IME.class);
        View q = k.ime.keyboardBinding.linFirstRowKeyboard.getChildAt(0);
        assertEquals(red, ((GradientDrawable) q.getBackground()).getColors()[0]);
        assertEquals(blue, ((TextView) q).getCurrentTextColor());
        ImageView background = k.inputView.findViewById(R.id.ivKeyboardBg);
        assertNotNull(background.getColorFilter());

        // A theme with a background image and key images shows them.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        File keyImage = FileUtils.getAnimationFile("keyshape", "stone.webp");
        keyImage.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(keyImage)) {
            bitmap.compress(Bitmap.CompressFormat.WEBP, 100, out);
        }
        db.myKeyboardDao().InsertCustomkbdata(theme(red, green, blue, 1, png.toByteArray(), 1, "stone"));
        int imageKid = db.myKeyboardDao().getAllThemes().size();
        new GlobalClass(app).getKeyboardDataById(app, imageKid);
        await(() -> GlobalClass.keyboard_Id == imageKid);
        ImeHarness<MyKeyboard_IME> imaged = new ImeHarness<>(MyKeyboard_IME.class);
        assertTrue(((ImageView) imaged.inputView.findViewById(R.id.ivKeyboardBg)).getDrawable() instanceof BitmapDrawable);
        assertTrue(imaged.ime.keyboardBinding.linFirstRowKeyboard.getChildAt(0).getBackground() instanceof BitmapDrawable);
    }

    @Test
    public void themeChosenOnlyByPreferenceIsLoadedWhenTheKeyboardOpens() throws Exception {
        KeyboardDatabase db = Room.databaseBuilder(app, KeyboardDatabase.class, "KeyboardDB")
                .allowMainThreadQueries().fallbackToDestructiveMigration().build();
        db.myKeyboardDao().InsertCustomkbdata(theme(0xFF123456, 0xFF654321, 0xFFABCDEF, 0, null, 0, ""));
        int kid = db.myKeyboardDao().getAllThemes().size();
        GlobalClass.setPreferencesInt(app, GlobalClass.KEYBOARDID, kid);

        ImeHarness<MyKeyboard_IME> k = new ImeHarness<>(MyKeyboard_IME.class);
        View q = k.ime.keyboardBinding.linFirstRowKeyboard.getChildAt(0);
        await(() -> q.getBackground() instanceof GradientDrawable
                && ((GradientDrawable) q.getBackground()).getColors()[0] == 0xFF123456);
    }

    @Test
    public void keyPressSoundsAndVibratesOnlyWhenSettingsSaySo() throws Exception {
        new GlobalClass(app);
        File sound = FileUtils.getAnimationFile("sounds", "click.mp3");
        sound.getParentFile().mkdirs();
        new FileOutputStream(sound).close();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sound.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(50, 0));
        int[] players = {0};
        ShadowMediaPlayer.setCreateListener((MediaPlayer player, ShadowMediaPlayer shadow) -> players[0]++);
        ImeHarness<MyKeyboard_IME> k = new ImeHarness<>(MyKeyboard_IME.class);
        GlobalClass.globalSoundName = "click";
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);

        press(k.ime, 'q');
        assertEquals(0, players[0]);
        assertEquals(0, shadowOf(vibrator).getMilliseconds());

        Settings.Companion.getInstance(app).setSound(true);
        Settings.Companion.getInstance(app).setVibration(true);
        press(k.ime, 'w');
        assertEquals(1, players[0]);
        assertEquals(30, shadowOf(vibrator).getMilliseconds());
        assertEquals("qw", k.text());
    }

    @Test
    public void settingsButtonOpensTheSettingsScreen() {
        ImeHarness<MyKeyboard_IME> k = new ImeHarness<>(MyKeyboard_IME.class);
        k.ime.keyboardBinding.settingKeyboard.performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        Robolectric.buildActivity(SettingsActivity.class, started).setup();

        // The SETTINGS broadcast the keyboard listens to opens its own preferences, in a new task.
        app.sendBroadcast(new Intent(app.getPackageName() + ".SETTINGS").setPackage(app.getPackageName()));
        ImeHarness.idle();
        started = shadowOf(app).getNextStartedActivity();
        assertEquals(ImePreferences.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    private static KeyboardDbModel theme(int keyColor, int boardColor, int textColor, int bgImage, byte[] bg,
                                         int keyImages, String keyImage) {
        return new KeyboardDbModel(0, boardColor, "10", keyColor, true, "", 0, 255, bgImage, keyImages, keyImage,
                0xFF000000, textColor, "Roboto", keyImage, "", bg, "", 0xFF333333, 0xFF444444, 0xFFFFFFFF,
                keyColor, keyColor, keyColor, textColor, boardColor, -1, textColor, "255", "255", 16, 12,
                textColor, textColor, textColor);
    }
}
