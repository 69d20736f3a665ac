package com.melrorio.voice.typing.keyboard.speech.to.text.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.Vibrator;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.Mykeyboard.AdditionalSettingMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.Mykeyboard.MyKeyboard_IME;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.activity.PrivacyPolicy;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.settings.Settings;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.settings.SettingsActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.settings.custom_views.SettingsButton;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The settings screen: its switches, the keyboard height dialog, word suggestions, more settings, rate, update, privacy. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    private Application app;

    @Before
    public void reset() {
        app = RuntimeEnvironment.getApplication();
        // Settings keeps one instance for the process; this test's application is a new one.
        ReflectionHelpers.setStaticField(Settings.class, "instance", null);
        ReflectionHelpers.setStaticField(App.class, "predictiveDatabaseEnglish", null);
        SettingsActivity.isRunning = false;
    }

    @After
    public void clear() {
        SettingsActivity.isRunning = false;
    }

    private static void idle(int millis) throws InterruptedException {
        for (int i = 0; i < millis / 10; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    private static SettingsActivity open() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    private static SettingsButton button(SettingsActivity a, int id) {
        return a.findViewById(id);
    }

    private Settings settings() {
        return Settings.Companion.getInstance(app);
    }

    @Test
    public void eachSwitchSetsItsSettingAndTheKeyboardFollows() {
        SettingsActivity a = open();
        for (int id : new int[]{R.id.vibration_btn, R.id.sound_btn, R.id.key_pop_up_btn, R.id.key_border_btn, R.id.top_keys_btn}) {
            a.findViewById(id).performClick();
        }
        Settings s = settings();
        assertTrue(s.getVibration());
        assertTrue(s.getSound());
        assertFalse(s.getPopup());
        assertFalse(s.getKeyBorder());
        assertFalse(s.getTopKey());
        // Reopened, the screen shows what is stored.
        SettingsActivity again = open();
        assertTrue(button(again, R.id.vibration_btn).isChecked());
        assertFalse(button(again, R.id.top_keys_btn).isChecked());

        ImeHarness<MyKeyboard_IME> k = new ImeHarness<>(MyKeyboard_IME.class);
        assertEquals(View.GONE, k.ime.keyboardBinding.topKeysRow.getVisibility());
        k.ime.onKey('a', new int[]{'a'});
        assertEquals(30L, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }

    @Test
    public void heightDialogStartsFromTheStoredHeightAndSetsIt() {
        settings().setKeyboardHeight(45f);
        SettingsActivity a = open();
        assertEquals("45.0", button(a, R.id.keyboard_height_settings_btn).getHint());
        a.findViewById(R.id.keyboard_height_settings_btn).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        SeekBar bar = d.findViewById(R.id.keyboard_height_btn);
        assertEquals(50, bar.getProgress());
        assertEquals("45.0", ((TextView) d.findViewById(R.id.changing_height_tv)).getText().toString());
        // The user drags to 75 %: 15 + 45 = 60.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 75, true);
        assertEquals(60f, settings().getKeyboardHeight(), 0f);
        d.findViewById(R.id.ok_button).performClick();
        assertFalse(d.isShowing());
        assertEquals("60.0", button(a, R.id.keyboard_height_settings_btn).getHint());

        ImeHarness<MyKeyboard_IME> k = new ImeHarness<>(MyKeyboard_IME.class);
        int row = (int) (app.getResources().getDisplayMetrics().heightPixels * 60f / 100f / 4f);
        assertEquals(row, k.ime.keyboardBinding.linFirstRowKeyboard.getLayoutParams().height);
    }

    @Test
    public void heightDialogCancelKeepsTheHeightAndDefaultRestoresTwentyFive() {
        settings().setKeyboardHeight(60f);
        SettingsActivity a = open();
        a.findViewById(R.id.keyboard_height_settings_btn).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.cancel_button).performClick();
        assertFalse(d.isShowing());
        assertEquals(60f, settings().getKeyboardHeight(), 0f);
        a.findViewById(R.id.keyboard_height_settings_btn).performClick();
        d = ShadowDialog.getLatestDialog();
        assertEquals(75, ((SeekBar) d.findViewById(R.id.keyboard_height_btn)).getProgress());
        d.findViewById(R.id.default_button).performClick();
        assertEquals(25f, settings().getKeyboardHeight(), 0f);
        assertEquals("25.0", button(a, R.id.keyboard_height_settings_btn).getHint());
        assertFalse(d.isShowing());
    }

    @Test
    public void suggestionsSwitchFirstMakesTheDataAvailableThenTurnsSuggestionsOnAndOff() throws Exception {
        SettingsActivity a = open();
        SettingsButton sw = button(a, R.id.Suggestion_btn);
        assertFalse(sw.isChecked());
        sw.performClick();
        // The download ends on the main thread (the screen's flag); the English database is built on its own.
        for (int i = 0; i < 500 && !(a.getSuggestionsDownloaded() && App.Companion.isEnglishDatabaseReady()); i++) {
            idle(10);
        }
        assertTrue(GlobalClass.getPrefrenceBoolean(app, "IS_SUGGESTIONS_DOWNLOADED", false));
        assertTrue(GlobalClass.getPrefrenceBoolean(app, "URDU_SUGGESTIONS", false));
        assertTrue(GlobalClass.getPrefrenceBoolean(app, "ENGLISH_SUGGESTIONS", false));
        assertTrue(App.Companion.isUrduDatabaseReady());
        assertTrue(App.Companion.isEnglishDatabaseReady());
        assertTrue(a.getSuggestionsDownloaded());

        ImeHarness<MyKeyboard_IME> k = new ImeHarness<>(MyKeyboard_IME.class);
        k.ime.onKey('ک', new int[]{'ک'});
        assertFalse(MyKeyboard_IME.firstSuggestionView.getText().toString().isEmpty());

        sw.performClick();
        assertFalse(sw.isChecked());
        assertFalse(GlobalClass.getPrefrenceBoolean(app, "URDU_SUGGESTIONS", true));
        assertFalse(GlobalClass.getPrefrenceBoolean(app, "ENGLISH_SUGGESTIONS", true));
        k.ime.onKey('ی', new int[]{'ی'});
        assertEquals("", MyKeyboard_IME.firstSuggestionView.getText().toString());

        sw.performClick();
        assertTrue(GlobalClass.getPrefrenceBoolean(app, "URDU_SUGGESTIONS", false));
        assertTrue(button(open(), R.id.Suggestion_btn).isChecked());
    }

    @Test
    public void moreSettingsShowsTheKeyboardOptionsAndStoresAChange() {
        SettingsActivity a = open();
        a.findViewById(R.id.height_settings_btn).performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(AdditionalSettingMainActivity.class.getName(), started.getComponent().getClassName());
        AdditionalSettingMainActivity more = Robolectric.buildActivity(AdditionalSettingMainActivity.class, started).setup().get();
        CheckBoxPreference caps = (CheckBoxPreference) more.findPreference("caps_lock");
        assertNotNull(more.findPreference("key_scale"));
        assertTrue(caps.isChecked());
        ListView list = more.findViewById(android.R.id.list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) == caps) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            }
        }
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("caps_lock", true));
    }

    @Test
    public void rateAndUpdateFailQuietlyWithoutPlay() throws Exception {
        SettingsActivity a = open();
        a.findViewById(R.id.feedback_btn).performClick();
        idle(300);
        assertNull(ShadowToast.getLatestToast());
        a.findViewById(R.id.check_for_updated_btn).performClick();
        idle(300);
        assertFalse(a.isFinishing());
        assertEquals(app.getString(R.string.update_check_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void updateOfflineSaysSo() {
        SettingsActivity a = open();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, false, NetworkInfo.State.DISCONNECTED));
        }
        a.findViewById(R.id.check_for_updated_btn).performClick();
        assertEquals(app.getString(R.string.no_internet_), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privacyOpensThePolicyReadOnly() {
        SettingsActivity a = open();
        a.findViewById(R.id.privacy_policy_btn).performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(PrivacyPolicy.class.getName(), started.getComponent().getClassName());
        PrivacyPolicy policy = Robolectric.buildActivity(PrivacyPolicy.class, started).setup().get();
        assertFalse(policy.findViewById(R.id.continue_privacy).isEnabled());
        assertEquals(View.VISIBLE, policy.findViewById(R.id.back_btn_privacy).getVisibility());
        policy.onBackPressed();
        assertFalse(SettingsActivity.isRunning);
        assertTrue(policy.isFinishing());
    }
}
