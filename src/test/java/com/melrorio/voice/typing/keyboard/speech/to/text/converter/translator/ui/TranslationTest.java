package com.melrorio.voice.typing.keyboard.speech.to.text.converter.translator.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import testsupport.Background;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubserver.TestServer;

/** The translator screen: typed or spoken text, translated through the translation service. */
@RunWith(RobolectricTestRunner.class)
public class TranslationTest {
    private static final int ENGLISH = 20;
    private static final int URDU = 92;
    private TranslationActivity screen;

    @Before
    public void open() throws Exception {
        TestServer.get();
        screen = Robolectric.buildActivity(TranslationActivity.class).setup().get();
    }

    @After
    public void pointBackAtTheServer() throws Exception {
        TestServer.get();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        Background.await(done, 300);
    }

    private void click(int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void translate(String text) throws InterruptedException {
        screen.fromLanguageSpinner.setSelection(ENGLISH);
        screen.toLanguageSpinner.setSelection(URDU);
        TranslationActivity.inputText.setText(text);
        click(R.id.translate);
        waitFor(() -> TranslationActivity.translatedTextView.length() > 0 || ShadowToast.shownToastCount() > 0);
    }

    @Test
    public void translatesEnglishToUrduAndCopiesTheResult() throws Exception {
        assertEquals("English", screen.fromLanguageSpinner.getItemAtPosition(ENGLISH));
        assertEquals("Urdu", screen.toLanguageSpinner.getItemAtPosition(URDU));
        translate("good morning");
        assertEquals("اچھا صبح", TranslationActivity.translatedTextView.getText().toString());
        assertEquals(View.GONE, screen.progressBar.getVisibility());

        click(R.id.cpy_twoo);
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("اچھا صبح", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void swapExchangesLanguagesAndTexts() throws Exception {
        translate("good morning");
        click(R.id.swaplang);
        assertEquals(URDU, screen.fromLanguageSpinner.getSelectedItemPosition());
        assertEquals(ENGLISH, screen.toLanguageSpinner.getSelectedItemPosition());
        assertEquals("اچھا صبح", TranslationActivity.inputText.getText().toString());
        assertEquals("good morning", TranslationActivity.translatedTextView.getText().toString());
    }

    @Test
    public void clearEmptiesBothTextsAndLeaves() throws Exception {
        translate("good morning");
        click(R.id.back);
        assertEquals("", TranslationActivity.inputText.getText().toString());
        assertEquals("", TranslationActivity.translatedTextView.getText().toString());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void emptyInputShowsTheMessageAndSendsNothing() throws Exception {
        click(R.id.translate);
        assertEquals("Empty!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.progressBar.getVisibility());
        for (int i = 0; i < 20; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("", TranslationActivity.translatedTextView.getText().toString());
    }

    @Test
    public void aServiceErrorShowsItsMessageAndNoResult() throws Exception {
        System.setProperty("translation.server.url", "http://127.0.0.1:1/");
        translate("good morning");
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertEquals("", TranslationActivity.translatedTextView.getText().toString());
    }

    @Test
    public void speakSpeaksTheResult() throws Exception {
        translate("good morning");
        click(R.id.speak_iv);
        assertEquals("اچھا صبح", shadowOf(TranslationActivity.textToSpeech).getLastSpokenText());
    }

    @Test
    public void voiceInputLandsInTheInput() {
        click(R.id.mic_iv);
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.getAction());
        assertEquals(101, asked.requestCode);
        Intent answer = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("good evening", "good eve")));
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, answer);
        assertEquals("good evening", TranslationActivity.inputText.getText().toString());
    }
}
