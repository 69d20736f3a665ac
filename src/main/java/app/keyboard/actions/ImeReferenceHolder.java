/*
 * Wraps the keyboard service in a KeyboardCallback object and only stores that reference.
 */
package app.keyboard.actions;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.Mykeyboard.MyKeyboard_IME;

public final class ImeReferenceHolder implements KeyboardCallback {
    public final MyKeyboard_IME ime;

    public ImeReferenceHolder(MyKeyboard_IME ime) {
        this.ime = ime;
    }
}
