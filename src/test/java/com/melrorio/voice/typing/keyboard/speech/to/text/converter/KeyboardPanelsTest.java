package com.melrorio.voice.typing.keyboard.speech.to.text.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.Mykeyboard.MyKeyboard_IME;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.settings.Settings;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.Utils;
import com.orhanobut.hawk.Hawk;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import app.keyboard.actions.ClipboardSwipeToDeleteCallback;

/** The themed keyboard's panels: voice typing, emoji, clipboard, suggestions, the swipe panel. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardPanelsTest {
    @Before
    @After
    public void reset() {
        if (Hawk.isBuilt()) {
            Hawk.deleteAll();
        }
        Settings.Companion.getInstance(RuntimeEnvironment.getApplication()).setSuggestions(true);
    }

    /** Lays a list out so that its rows exist, as on screen. */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 400);
        return list;
    }

    private static void results(String text) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Collections.singletonList(text)));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(bundle);
        ImeHarness.idle();
    }

    @Test
    public void voiceTypingTypesTheResultAndTheMicWorksAgainAfterAnError() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ImeHarness<MyKeyboard_IME> k = new ImeHarness<>(MyKeyboard_IME.class);
        k.ime.keyboardBinding.mic.performClick();
        ImeHarness.idle();
        assertEquals(View.VISIBLE, MyKeyboard_IME.voicePanel.getVisibility());
        assertEquals(View.GONE, MyKeyboard_IME.keyboardContainer.getVisibility());
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnReadyForSpeech(new Bundle());
        assertEquals(View.VISIBLE, MyKeyboard_IME.listeningIndicator.getVisibility());
        assertFalse(k.ime.keyboardBinding.voiceMicButton.isEnabled());
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);
        assertTrue(k.ime.keyboardBinding.voiceMicButton.isEnabled());
        assertEquals(View.GONE, MyKeyboard_IME.listeningIndicator.getVisibility());

        k.ime.keyboardBinding.voiceMicButton.performClick();
        ImeHarness.idle();
        results("hello world");
        assertEquals("hello world", k.text().trim());
        k.ime.keyboardBinding.voiceCloseButton.performClick();
        ImeHarness.idle();
        assertEquals(View.VISIBLE, MyKeyboard_IME.keyboardContainer.getVisibility());
        assertEquals(View.GONE, MyKeyboard_IME.voicePanel.getVisibility());
    }

    @Test
    public void emojiPanelTabsAndATappedEmojiIsTyped() {
        ImeHarness<MyKeyboard_IME> k = new ImeHarness<>(MyKeyboard_IME.class);
        k.ime.keyboardBinding.emojiKeyboard.performClick();
        ImeHarness.idle();
        assertEquals(View.VISIBLE, k.ime.emojiLayout.getVisibility());
        assertEquals(View.GONE, k.ime.keyboardBinding.keyboardView.getVisibility());
        assertEquals(Utils.smile_emojies.size(), k.ime.emojiRecyclerView.getAdapter().getItemCount());

        View[] tabs = {k.ime.animalEmojiTab, k.ime.personEmojiTab, k.ime.foodEmojiTab, k.ime.recentEmojiTab, k.ime.smileyEmojiTab};
        for (View tab : tabs) {
            tab.performClick();
            ImeHarness.idle();
            assertTrue(k.ime.emojiRecyclerView.getAdapter().getItemCount() > 0);
        }
        k.ime.animalEmojiTab.performClick();
        ImeHarness.idle();
        TextView first = laidOut(k.ime.emojiRecyclerView).getChildAt(0).findViewById(R.id.emoji);
        first.performClick();
        ImeHarness.idle();
        assertEquals(Utils.animal_emojies.get(0).getEmoji_code(), k.text());
        ThemedKeyboardTest.press(k.ime, -5);
        assertEquals("", k.text());

        k.ime.keyboardBinding.emojiBackButton.performClick();
        assertEquals(View.VISIBLE, k.ime.keyboardBinding.keyboardView.getVisibility());
        assertEquals(View.GONE, k.ime.emojiLayout.getVisibility());
    }

    @Test
    public void copiedTextIsListedPastedAndSwipedAwayForGood() {
        ImeHarness<MyKeyboard_IME> k = new ImeHarness<>(MyKeyboard_IME.class);
        ClipboardManager clipboard = (ClipboardManager) k.ime.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("note", "copied text"));
        k.ime.keyboardBinding.clipboard.performClick();
        ImeHarness.idle();
        assertEquals(View.VISIBLE, k.ime.clipboardContainer.getVisibility());
        assertEquals(View.VISIBLE, MyKeyboard_IME.clipboardToolbar.getVisibility());
        // Newest first, after the two hint lines of the first opening.
        assertEquals("copied text", k.ime.clipboardAdapter.items.get(0));

        RecyclerView list = laidOut(k.ime.clipboardRecyclerView);
        ((TextView) list.getChildAt(0).findViewById(R.id.txtclipboard)).performClick();
        assertEquals("copied text ", k.text());
        // A hint line is not pasted.
        ((TextView) list.getChildAt(1).findViewById(R.id.txtclipboard)).performClick();
        assertEquals("copied text ", k.text());

        new ClipboardSwipeToDeleteCallback(k.ime, k.ime).onSwiped(list.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        assertFalse(k.ime.clipboardAdapter.items.contains("copied text"));
        k.ime.keyboardBinding.clipboardBackButton.performClick();
        k.ime.keyboardBinding.clipboard.performClick();
        ImeHarness.idle();
        assertFalse(k.ime.clipboardAdapter.items.contains("copied text"));
        assertEquals(2, k.ime.clipboardAdapter.getItemCount());
    }

    @Test
    public void typedLettersOfADictionaryWordGetSuggestionsAndATapReplacesThem() throws Exception {
        for (int i = 0; i < 500 && !App.Companion.isUrduDatabaseReady(); i++) {
            Thread.sleep(10);
        }
        assertTrue(App.Companion.isUrduDatabaseReady());
        ImeHarness<MyKeyboard_IME> k = new ImeHarness<>(MyKeyboard_IME.class);
        k.ime.onKey('ا', new int[]{'ا'});
        k.ime.onKey(' ', new int[]{' '});
        k.ime.onKey('پ', new int[]{'پ'});
        k.ime.onKey('ا', new int[]{'ا'});
        ImeHarness.idle();
        assertEquals("پاکستان", MyKeyboard_IME.firstSuggestionView.getText().toString());
        assertEquals("پانی", MyKeyboard_IME.secondSuggestionView.getText().toString());
        assertEquals("پانچ", MyKeyboard_IME.suggestionView.getText().toString());
        MyKeyboard_IME.secondSuggestionView.performClick();
        ImeHarness.idle();
        assertEquals("ا پانی ", k.text());
        // After the space nothing is being typed: the strip is empty.
        assertEquals("", MyKeyboard_IME.firstSuggestionView.getText().toString());
        // With suggestions off in Settings, none show.
        Settings.Companion.getInstance(k.ime).setSuggestions(false);
        k.ime.onKey('پ', new int[]{'پ'});
        assertEquals("", MyKeyboard_IME.firstSuggestionView.getText().toString());
    }

    @Test
    public void swipePanelOpensAndCloses() {
        ImeHarness<MyKeyboard_IME> k = new ImeHarness<>(MyKeyboard_IME.class);
        MyKeyboard_IME.swipeOpenButton.performClick();
        ImeHarness.idle();
        assertEquals(View.VISIBLE, MyKeyboard_IME.swipePanel.getVisibility());
        MyKeyboard_IME.swipeCloseButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(View.GONE, MyKeyboard_IME.swipePanel.getVisibility());
        assertEquals(View.VISIBLE, MyKeyboard_IME.keyboardPanel.getVisibility());
    }
}
