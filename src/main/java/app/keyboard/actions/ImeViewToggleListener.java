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
        // Hides the emoji, clipboard and voice panels and shows the keyboard; 8 is View.GONE and 0
        // is View.VISIBLE.
        ime.emojiLayout.setVisibility(8);
        ime.clipboardLayout.setVisibility(8);
        ime.layoutBinding.keyboardRoot.setVisibility(0);
        MyKeyboard_IME.voicePanel.setVisibility(8);
        MyKeyboard_IME.keyboardContainer.setVisibility(0);
    }
}
