/*
 * Handles a choice in a list dialog. The dialog is dismissed for every choice, whatever its index.
 * Choosing index 0 then opens the system input-method picker through the service's
 * InputMethodManager.
 */
package app.keyboard.actions;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.Mykeyboard.MyKeyboard_IME;

import java.util.Objects;

public final class InputMethodPickerDialogListener implements DialogInterface.OnClickListener {
    public final MyKeyboard_IME ime;

    public InputMethodPickerDialogListener(MyKeyboard_IME ime) {
        this.ime = ime;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        if (which != 0) {
            if (which == 1) {
                Objects.requireNonNull(ime);
            }
        } else {
            ((InputMethodManager) ime.getSystemService("input_method")).showInputMethodPicker();
        }
    }
}
