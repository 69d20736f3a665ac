package com.melrorio.voice.typing.keyboard.speech.to.text.converter.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.TestPurchases;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ImeHarness;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.Mykeyboard.MyKeyboard_IME;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.translator.ui.TranslationActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.activityDialog.OverlayPermissionDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import app.billing.BillingManager;
import stubserver.TestServer;

/** The floating translator: the keyboard's translate button opens the permission screen, which starts it for subscribers. */
@RunWith(RobolectricTestRunner.class)
public class FloatingTranslatorTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        TestServer.get();
        app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
    }

    @After
    public void tearDown() {
        TestPurchases.clear();
        BillingManager.subsChecked = false;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
    }

    /** A subscription bought earlier; the app starts afresh and restores it. */
    private void startPremium() {
        TestPurchases.add(app.getString(R.string.one_month_subscription), BillingClient.ProductType.SUBS);
        app.onCreate();
        idle();
        assertTrue(BillingManager.subsChecked);
    }

    /** The keyboard's translate button opens the permission screen, as a new task. */
    private OverlayPermissionDialog openFromKeyboard() {
        ImeHarness<MyKeyboard_IME> keyboard = new ImeHarness<>(MyKeyboard_IME.class);
        keyboard.inputView.findViewById(R.id.translater).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(OverlayPermissionDialog.class.getName(), opened.getComponent().getClassName());
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        return Robolectric.buildActivity(OverlayPermissionDialog.class, opened).setup().get();
    }

    /** The permission screen's "allow": the started service, or null. */
    private Intent allow() {
        OverlayPermissionDialog dialog = openFromKeyboard();
        dialog.findViewById(R.id.btnAllow).performClick();
        idle();
        return shadowOf(app).getNextStartedService();
    }

    private InstantTranslateService startFloating() {
        startPremium();
        Intent started = allow();
        assertNotNull(started);
        assertEquals(InstantTranslateService.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildService(InstantTranslateService.class, started).create().get();
    }

    private static void touch(View view, int action, int x, int y) {
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
        event.setLocation(x, y);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static WindowManager.LayoutParams params(View view) {
        return (WindowManager.LayoutParams) view.getLayoutParams();
    }

    /** Press, hold until the long press, move to (x, y), release. */
    private static void drag(View view, int x, int y) {
        WindowManager.LayoutParams p = params(view);
        touch(view, MotionEvent.ACTION_DOWN, p.x + 5, p.y + 5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        touch(view, MotionEvent.ACTION_MOVE, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    private static void tap(View view) {
        WindowManager.LayoutParams p = params(view);
        touch(view, MotionEvent.ACTION_DOWN, p.x + 5, p.y + 5);
        touch(view, MotionEvent.ACTION_UP, p.x + 5, p.y + 5);
    }

    @Test
    public void bubbleShowsDragsAndOpensThePanel() {
        InstantTranslateService service = startFloating();
        assertTrue(service.translatorView.isAttachedToWindow());
        assertEquals(View.VISIBLE, service.translatorView.getVisibility());
        assertEquals(View.GONE, service.floatingBtnLayout.getVisibility());

        int startX = params(service.translatorView).x;
        drag(service.translatorView, startX + 150, 300);
        assertEquals(startX + 145, params(service.translatorView).x);
        assertFalse(shadowOf(service).isStoppedBySelf());

        tap(service.translatorView);
        assertEquals(View.GONE, service.translatorView.getVisibility());
        assertEquals(View.VISIBLE, service.floatingBtnLayout.getVisibility());
    }

    @Test
    public void panelTranslatesTypedText() throws Exception {
        InstantTranslateService service = startFloating();
        tap(service.translatorView);
        service.inputText.setText("good morning");
        service.floatingBtnLayout.findViewById(R.id.overlayTranslate).performClick();
        waitFor(() -> service.translatedText.length() > 0);
        assertEquals("اچھا صبح", service.translatedText.getText().toString());
    }

    @Test
    public void panelTranslatesSpokenText() throws Exception {
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(new ComponentName(app, "Recogniser"));
        shadowOf(app.getPackageManager()).addIntentFilterForService(new ComponentName(app, "Recogniser"),
                new IntentFilter(RecognitionService.SERVICE_INTERFACE));
        InstantTranslateService service = startFloating();
        tap(service.translatorView);
        service.floatingBtnLayout.findViewById(R.id.overlayMic).performClick();
        idle();
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("good night")));
        ShadowSpeechRecognizer recogniser = shadowOf(service.speechRecognizer);
        recogniser.triggerOnResults(results);
        assertEquals("good night ", service.inputText.getText().toString());

        service.floatingBtnLayout.findViewById(R.id.overlayTranslate).performClick();
        waitFor(() -> service.translatedText.length() > 0);
        assertEquals("اچھا رات", service.translatedText.getText().toString().trim());
    }

    @Test
    public void droppedOnTheRemoveTargetItCloses() {
        InstantTranslateService service = startFloating();
        touch(service.translatorView, MotionEvent.ACTION_DOWN, 10, 10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertEquals(View.VISIBLE, service.removeWidgetView.getVisibility());
        int x = service.screenSize.x / 2;
        int y = service.screenSize.y - 5;
        touch(service.translatorView, MotionEvent.ACTION_MOVE, x, y);
        touch(service.translatorView, MotionEvent.ACTION_UP, x, y);
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertEquals(View.GONE, service.removeWidgetView.getVisibility());
    }

    @Test
    public void withoutPremiumThePermissionScreenDoesNotStartIt() {
        idle();
        assertFalse(BillingManager.subsChecked);
        assertNull(allow());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void withoutTheOverlayPermissionItIsAskedForFirst() {
        startPremium();
        ShadowSettings.setCanDrawOverlays(false);
        OverlayPermissionDialog dialog = openFromKeyboard();
        dialog.findViewById(R.id.btnAllow).performClick();
        idle();
        ShadowActivity.IntentForResult asked = shadowOf(dialog).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.intent.getAction());
        assertNull(shadowOf(app).getNextStartedService());

        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(dialog).receiveResult(asked.intent, Activity.RESULT_OK, null);
        assertEquals(InstantTranslateService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void thePermissionScreensOtherButtons() {
        OverlayPermissionDialog dialog = openFromKeyboard();
        dialog.findViewById(R.id.btnTranslate).performClick();
        assertEquals(TranslationActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(dialog.isFinishing());

        dialog = openFromKeyboard();
        dialog.findViewById(R.id.btnCross).performClick();
        assertTrue(dialog.isFinishing());
        assertNull(shadowOf(app).getNextStartedService());
    }
}
