/*
 * Click listener that takes the keyboard service from a side panel back to normal typing, purely
 * by switching view visibility.
 */
package app.keyboard.actions;

import android.view.View;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.Mykeyboard.MyKeyboard_IME;

public final class ImeViewToggleListener implements View.OnClickListener {
    public final MyKeyboard_IME ime;

    public ImeViewToggleListener(MyKeyboard_IME ime) {
        this.ime = ime;
    }

    @Override
    public final void onClick(View view) {
        // Hides the emoji, clipboard and voice panels and shows the keyboard and the main toolbar.
        ime.emojiLayout.setVisibility(View.GONE);
        ime.clipboardContainer.setVisibility(View.GONE);
        ime.keyboardBinding.keyboardView.setVisibility(View.VISIBLE);
        // The toolbars, voice panel and keyboard container are static fields, so this reaches them
        // through the class whichever service instance is held.
        MyKeyboard_IME.clipboardToolbar.setVisibility(View.GONE);
        MyKeyboard_IME.mainToolbar.setVisibility(View.VISIBLE);
        MyKeyboard_IME.voicePanel.setVisibility(View.GONE);
        MyKeyboard_IME.keyboardContainer.setVisibility(View.VISIBLE);
    }
}
