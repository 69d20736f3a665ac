package com.melrorio.voice.typing.keyboard.speech.to.text.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.room.Room;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.Mykeyboard.MyKeyboard_IME;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.Services.MyIntentService;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.activity.PrivacyPolicy;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.activity.SplashActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.howtouse.IntroMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDatabase;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.MainScreenActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.setKeyboardActivity;
import com.orhanobut.hawk.Hawk;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import stubserver.TestServer;

/** Splash, privacy policy, intro and keyboard setup: the way from the launcher to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestServer.get();
        App.updateVersionRemoteConfig = 2; // the served version, also before the start's own fetch lands
        App.splashAdType = 2;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private Intent nextStarted(Class<?> expected) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started, expected " + expected.getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private void enableKeyboard() {
        InputMethodManager imm = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
        shadowOf(imm).setEnabledInputMethodInfoList(Collections.singletonList(
                new InputMethodInfo(app.getPackageName(), MyKeyboard_IME.class.getName(), "keyboard", null)));
    }

    private void chooseKeyboard() {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                new ComponentName(app, MyKeyboard_IME.class).flattenToShortString());
    }

    private static void setPref(Context c, String key) {
        android.preference.PreferenceManager.getDefaultSharedPreferences(c).edit().putBoolean(key, true).commit();
    }

    @Test
    public void firstRunWalksFromSplashToTheMainScreen() {
        // on a wifi-only device: no mobile network at all
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        shadowOf(cm).setActiveNetworkInfo(wifi);
        SplashActivity splash = open(SplashActivity.class, new Intent(app, SplashActivity.class));
        idle(5000);
        assertEquals(View.VISIBLE, splash.continueButton.getVisibility());
        splash.continueButton.performClick();

        PrivacyPolicy privacy = open(PrivacyPolicy.class, nextStarted(PrivacyPolicy.class));
        privacy.findViewById(R.id.checkBoxPrivacy).performClick();
        privacy.findViewById(R.id.continue_privacy).performClick();
        idle(100);

        IntroMainActivity intro = open(IntroMainActivity.class, nextStarted(IntroMainActivity.class));
        intro.findViewById(R.id.intro_next_button).performClick();
        idle(100);
        intro.findViewById(R.id.intro_next_button).performClick();
        idle(100);
        assertEquals(View.VISIBLE, intro.findViewById(R.id.intro_done_button).getVisibility());
        intro.findViewById(R.id.intro_done_button).performClick();

        ActivityController<setKeyboardActivity> setup =
                Robolectric.buildActivity(setKeyboardActivity.class, nextStarted(setKeyboardActivity.class)).setup();
        enableKeyboard();
        setup.pause().resume();
        assertEquals("Done", ((TextView) setup.get().findViewById(R.id.enable_keyboard_status)).getText().toString());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        chooseKeyboard();
        setup.pause().resume();
        idle(100);
        nextStarted(MainScreenActivity.class);
        assertTrue(setup.get().isFinishing());
    }

    @Test
    public void returningUserGoesFromSplashStraightToTheMainScreen() {
        setPref(app, "privacypolicy");
        setPref(app, "INTROSCREEN");
        enableKeyboard();
        chooseKeyboard();
        open(SplashActivity.class, new Intent(app, SplashActivity.class)); // the first run's start
        idle(5000);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        SplashActivity splash = open(SplashActivity.class, new Intent(app, SplashActivity.class));
        idle(4000);
        nextStarted(MainScreenActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void newConfigVersionRefreshesTheKeyboardDataAndRecordsIt() throws Exception {
        GlobalClass.fontsstyle_model.clear();
        GlobalClass.defaultKeyboardlist.clear();
        SplashActivity splash = open(SplashActivity.class, new Intent(app, SplashActivity.class));
        idle(4000);
        assertEquals(Integer.valueOf(2), Hawk.get("updateVersionRemoteConfig", 0));
        for (int i = 0; i < 300 && (GlobalClass.fontsstyle_model.isEmpty() || GlobalClass.defaultKeyboardlist.isEmpty()); i++) {
            Thread.sleep(10);
            idle(10);
        }
        assertFalse(GlobalClass.fontsstyle_model.isEmpty());
        assertFalse(GlobalClass.defaultKeyboardlist.isEmpty());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void offlineTheSplashShowsTheNoInternetDialogAndOpensNothing() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, false, NetworkInfo.State.DISCONNECTED));
        }
        Hawk.put("updateVersionRemoteConfig", App.updateVersionRemoteConfig);
        SplashActivity splash = open(SplashActivity.class, new Intent(app, SplashActivity.class));
        idle(5000);
        splash.continueButton.performClick();
        idle(100);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.no_internet_title), shadowOf(dialog).getTitle().toString());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void splashSeedsTheFirstKeyboardOnce() throws Exception {
        open(SplashActivity.class, new Intent(app, SplashActivity.class));
        KeyboardDatabase db = Room.databaseBuilder(app, KeyboardDatabase.class, "KeyboardDB").allowMainThreadQueries().build();
        for (int i = 0; i < 500 && db.myKeyboardDao().getAllThemes().isEmpty(); i++) {
            Thread.sleep(10);
            idle(10);
        }
        for (int i = 0; i < 20; i++) {
            Thread.sleep(10);
            idle(10);
        }
        assertEquals(1, db.myKeyboardDao().getAllThemes().size());
        db.close();
    }

    @Test
    public void privacyContinueWithoutAcceptingStaysAndSavesNothing() {
        PrivacyPolicy privacy = open(PrivacyPolicy.class, new Intent(app, PrivacyPolicy.class));
        privacy.findViewById(R.id.continue_privacy).performClick();
        assertEquals("Please Accept the Privacy Policy and then Continue", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(android.preference.PreferenceManager.getDefaultSharedPreferences(app).getBoolean("privacypolicy", false));
    }

    @Test
    public void privacyAcceptedAfterTheIntroGoesToKeyboardSetup() {
        setPref(app, "INTROSCREEN");
        PrivacyPolicy privacy = open(PrivacyPolicy.class, new Intent(app, PrivacyPolicy.class));
        privacy.findViewById(R.id.checkBoxPrivacy).performClick();
        privacy.findViewById(R.id.continue_privacy).performClick();
        idle(100);
        nextStarted(setKeyboardActivity.class);
    }

    @Test
    public void introPreviousGoesBackAPageAndIsHiddenOnTheFirst() {
        IntroMainActivity intro = open(IntroMainActivity.class, new Intent(app, IntroMainActivity.class));
        assertEquals(View.INVISIBLE, intro.findViewById(R.id.intro_previous_button).getVisibility());
        intro.findViewById(R.id.intro_next_button).performClick();
        idle(100);
        intro.findViewById(R.id.intro_previous_button).performClick();
        idle(100);
        assertEquals(0, intro.binding.viewPager.getCurrentItem());
        assertEquals(View.INVISIBLE, intro.findViewById(R.id.intro_previous_button).getVisibility());
    }

    @Test
    public void introDoneWithTheKeyboardSetGoesToTheMainScreen() {
        enableKeyboard();
        chooseKeyboard();
        IntroMainActivity intro = open(IntroMainActivity.class, new Intent(app, IntroMainActivity.class));
        intro.binding.viewPager.setCurrentItem(2, false);
        idle(100);
        intro.findViewById(R.id.intro_done_button).performClick();
        nextStarted(MainScreenActivity.class);
        assertTrue(android.preference.PreferenceManager.getDefaultSharedPreferences(app).getBoolean("INTROSCREEN", false));
    }

    @Test
    public void enableStepOpensInputSettingsAndEnqueuesTheWatcher() {
        setKeyboardActivity setup = open(setKeyboardActivity.class, new Intent(app, setKeyboardActivity.class));
        setup.findViewById(R.id.choose_keyboard_button).performClick();
        assertEquals("Please Enable Keyboard First", ShadowToast.getTextOfLatestToast());
        setup.findViewById(R.id.enable_keyboard_button).performClick();
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, settings.getAction());
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        JobInfo job = scheduler.getPendingJob(setKeyboardActivity.JOB_ID);
        assertNotNull(job);
        assertEquals(MyIntentService.class.getName(), job.getService().getClassName());
    }

    @Test
    public void watcherBringsTheSetupScreenBackOnceTheKeyboardIsEnabled() throws Exception {
        enableKeyboard();
        MyIntentService service = Robolectric.buildService(MyIntentService.class).create().get();
        Method work = MyIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
        work.setAccessible(true);
        work.invoke(service, new Intent(app, MyIntentService.class));
        Intent back = nextStarted(setKeyboardActivity.class);
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
