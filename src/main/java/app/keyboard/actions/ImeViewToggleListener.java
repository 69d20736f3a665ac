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
        // Hides the emoji, clipboard and voice panels and shows the keyboard and the main toolbar; 8
        // is View.GONE and 0 is View.VISIBLE.
        ime.emojiLayout.setVisibility(8);
        ime.clipboardContainer.setVisibility(8);
        ime.keyboardBinding.keyboardView.setVisibility(0);
        MyKeyboard_IME.clipboardToolbar.setVisibility(8);
        MyKeyboard_IME.mainToolbar.setVisibility(0);
        MyKeyboard_IME.voicePanel.setVisibility(8);
        MyKeyboard_IME.keyboardContainer.setVisibility(0);
    }
}
