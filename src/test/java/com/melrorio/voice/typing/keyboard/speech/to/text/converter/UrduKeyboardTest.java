package com.melrorio.voice.typing.keyboard.speech.to.text.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Bundle;
import android.speech.SpeechRecognizer;

import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSpeechRecognizer;

/** The Urdu keyboard, MyInputMethodService, typing into a field. */
@RunWith(RobolectricTestRunner.class)
public class UrduKeyboardTest {
    private static void keys(MyInputMethodService ime, int... codes) {
        for (int code : codes) {
            ime.onKey(code, new int[]{code});
            ImeHarness.idle();
        }
    }

    @Test
    public void typesUrduNumbersSymbolsEmojisAndDeletes() {
        ImeHarness<MyInputMethodService> k = new ImeHarness<>(MyInputMethodService.class);
        keys(k.ime, 'ب', 'ا', 'د', 'ل', -102, '1', '2', -5, -2, '#', -101, -3, 0x1F600, -4, 0x1F400);
        assertEquals("بادل1#\uD83D\uDE00\uD83D\uDC00", k.text());
    }

    @Test
    public void wordTypedInsideTheTextStaysWhereTheCursorWas() {
        ImeHarness<MyInputMethodService> k = new ImeHarness<>(MyInputMethodService.class);
        k.field.setText("اب دل");
        k.field.setSelection(3);
        keys(k.ime, 'س', 'ل', ' ');
        assertEquals("اب سل دل", k.text());
    }

    @Test
    public void learntWordIsSuggestedAndTyped() {
        ImeHarness<MyInputMethodService> k = new ImeHarness<>(MyInputMethodService.class);
        keys(k.ime, 'س', 'ل', 'ا', 'م', ' ', 'س', 'ل');
        RecyclerView list = k.inputView.findViewById(R.id.rvSuggestions);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 200);
        assertTrue(list.getAdapter().getItemCount() > 0);
        assertTrue(Utils.suggestions.contains("سلام"));
        k.ime.onSelected("سلام");
        ImeHarness.idle();
        assertEquals("سلام سلام ", k.text());
    }

    @Test
    public void voiceResultIsTyped() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ImeHarness<MyInputMethodService> k = new ImeHarness<>(MyInputMethodService.class);
        k.inputView.findViewById(R.id.ivSpeak).performClick();
        ImeHarness.idle();
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        shadowOf(recognizer).triggerOnReadyForSpeech(new Bundle());
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("آپ کیسے ہیں")));
        shadowOf(recognizer).triggerOnResults(results);
        ImeHarness.idle();
        assertTrue(k.text(), k.text().contains("آپ کیسے ہیں"));
    }

    @Test
    public void backgroundButtonCyclesAndTheChoiceStays() {
        ImeHarness<MyInputMethodService> k = new ImeHarness<>(MyInputMethodService.class);
        int before = Hawk.get("theme", -1);
        k.inputView.findViewById(R.id.ivChangeBg).performClick();
        int chosen = Hawk.get("theme", -1);
        assertNotEquals(before, chosen);
        assertTrue(Utils.bgResources.contains(chosen));
        ImeHarness<MyInputMethodService> reopened = new ImeHarness<>(MyInputMethodService.class);
        assertEquals(chosen, (int) Hawk.get("theme", -1));
        assertTrue(reopened.inputView.findViewById(R.id.llMainKeyboardView).getBackground() != null);
    }

    @Test
    public void backgroundsScreenAppliesTheChosenBackground() {
        com.melrorio.voice.typing.keyboard.speech.to.text.converter.activities.BGThemesActivity screen =
                org.robolectric.Robolectric.buildActivity(
                        com.melrorio.voice.typing.keyboard.speech.to.text.converter.activities.BGThemesActivity.class)
                        .setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerThemes);
        list.measure(0, 0);
        list.layout(0, 0, 320, 2000);
        list.getChildAt(1).findViewById(R.id.btn_apply).performClick();
        assertEquals(Utils.bgThemes.get(1), Hawk.get("theme", -1));
        ImeHarness<MyInputMethodService> k = new ImeHarness<>(MyInputMethodService.class);
        assertTrue(k.inputView.findViewById(R.id.llMainKeyboardView).getBackground() != null);
    }
}
