package com.melrorio.voice.typing.keyboard.speech.to.text.converter.Mykeyboard;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;

/**
 * View binding of layout/ime_keyboard.xml, the input view of MyKeyboard_IME (written by hand).
 */
public final class ImeKeyboardBinding {
    private final FrameLayout rootView;
    public final LinearLayout mainToolbar;
    public final LinearLayout clipboardToolbar;
    public final ImageView clipboardBackButton;
    public final ImageView swipeOpenButton;
    public final ImageView swipeCloseButton;
    public final TextView swipeIndicator;
    public final ImageView kbicon;
    public final ImageView emojiKeyboard;
    public final ImageView clipboard;
    public final ImageView mic;
    public final ImageView translater;
    public final ImageView settingKeyboard;
    public final TextView firstSuggestion;
    public final TextView secondSuggestion;
    public final TextView thirdSuggestion;
    public final FrameLayout keyboardPanel;
    public final LinearLayout keyboardContainer;
    /** The four key rows. */
    public final LinearLayout keyboardView;
    /** The digit row above the letters (Settings.topKey). */
    public final LinearLayout topKeysRow;
    /** The pressed key's preview (Settings.popup). */
    public final TextView keyPreview;
    public final ConstraintLayout linFirstRowKeyboard;
    public final ConstraintLayout linTwoRowKeyboard;
    public final ConstraintLayout linThreeRowKeyboard;
    public final ConstraintLayout linFourRowKeyboard;
    public final LinearLayout emojiLayout;
    public final ImageView emojiBackButton;
    public final TextView smileyEmojiTab;
    public final TextView animalEmojiTab;
    public final TextView personEmojiTab;
    public final TextView foodEmojiTab;
    public final TextView recentEmojiTab;
    public final RecyclerView emojiRecyclerView;
    public final FrameLayout clipboardContainer;
    public final RecyclerView clipboardRecyclerView;
    public final LinearLayout voicePanel;
    public final TextView listeningIndicator;
    public final ImageView voiceMicButton;
    public final TextView voiceCloseButton;
    public final LinearLayout swipePanel;
    public final TextView swipePremiumButton;
    public final TextView swipeTranslateButton;
    public final TextView swipeSettingsButton;

    private ImeKeyboardBinding(FrameLayout root) {
        rootView = root;
        mainToolbar = root.findViewById(R.id.main_toolbar);
        clipboardToolbar = root.findViewById(R.id.clipboard_toolbar);
        clipboardBackButton = root.findViewById(R.id.clipboard_back_button);
        swipeOpenButton = root.findViewById(R.id.swipe_open_button);
        swipeCloseButton = root.findViewById(R.id.swipe_close_button);
        swipeIndicator = root.findViewById(R.id.swipe_indicator);
        kbicon = root.findViewById(R.id.kbicon);
        emojiKeyboard = root.findViewById(R.id.emoji_keyboard);
        clipboard = root.findViewById(R.id.clipboard);
        mic = root.findViewById(R.id.mic);
        translater = root.findViewById(R.id.translater);
        settingKeyboard = root.findViewById(R.id.setting_keyboard);
        firstSuggestion = root.findViewById(R.id.first_suggestion);
        secondSuggestion = root.findViewById(R.id.second_suggestion);
        thirdSuggestion = root.findViewById(R.id.third_suggestion);
        keyboardPanel = root.findViewById(R.id.keyboard_panel);
        keyboardContainer = root.findViewById(R.id.keyboard_container);
        keyboardView = root.findViewById(R.id.keyboard_view);
        topKeysRow = root.findViewById(R.id.top_keys_row);
        keyPreview = root.findViewById(R.id.key_preview);
        linFirstRowKeyboard = root.findViewById(R.id.linFirstRowKeyboard);
        linTwoRowKeyboard = root.findViewById(R.id.linTwoRowKeyboard);
        linThreeRowKeyboard = root.findViewById(R.id.linThreeRowKeyboard);
        linFourRowKeyboard = root.findViewById(R.id.linFourRowKeyboard);
        emojiLayout = root.findViewById(R.id.emoji_layout);
        emojiBackButton = root.findViewById(R.id.emoji_back_button);
        smileyEmojiTab = root.findViewById(R.id.smiley_emoji_tab);
        animalEmojiTab = root.findViewById(R.id.animal_emoji_tab);
        personEmojiTab = root.findViewById(R.id.person_emoji_tab);
        foodEmojiTab = root.findViewById(R.id.food_emoji_tab);
        recentEmojiTab = root.findViewById(R.id.recent_emoji_tab);
        emojiRecyclerView = root.findViewById(R.id.emoji_recycler_view);
        clipboardContainer = root.findViewById(R.id.clipboard_container);
        clipboardRecyclerView = root.findViewById(R.id.clipboard_recycler_view);
        voicePanel = root.findViewById(R.id.voice_panel);
        listeningIndicator = root.findViewById(R.id.listening_indicator);
        voiceMicButton = root.findViewById(R.id.voice_mic_button);
        voiceCloseButton = root.findViewById(R.id.voice_close_button);
        swipePanel = root.findViewById(R.id.swipe_panel);
        swipePremiumButton = root.findViewById(R.id.swipe_premium_button);
        swipeTranslateButton = root.findViewById(R.id.swipe_translate_button);
        swipeSettingsButton = root.findViewById(R.id.swipe_settings_button);
    }

    public static ImeKeyboardBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.ime_keyboard, null, false));
    }

    public static ImeKeyboardBinding bind(View view) {
        return new ImeKeyboardBinding((FrameLayout) view);
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
