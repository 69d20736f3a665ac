/*
 * Broadcast receiver bound to one keyboard service that reacts to two action strings. The SHOW
 * action asks the system to show the service's soft input window using the service's stored token.
 * The SETTINGS action opens the preferences screen. Any other action is ignored.
 */
package app.keyboard.actions;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.InputMethodManager;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.Mykeyboard.MyKeyboard_IME;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ImePreferences;


public final class KeyboardActionReceiver extends BroadcastReceiver {
    public MyKeyboard_IME ime;

    public KeyboardActionReceiver(MyKeyboard_IME ime) {
        this.ime = ime;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals("com.melrorio.voice.typing.keyboard.speech.to.text.converter.SHOW")) {
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService("input_method");
            if (inputMethodManager != null) {
                // Flag 2 is InputMethodManager.SHOW_FORCED. Nothing happens if the system service
                // lookup returns null.
                inputMethodManager.showSoftInputFromInputMethod(ime.inputToken, 2);
            }
        } else if (action.equals("com.melrorio.voice.typing.keyboard.speech.to.text.converter.SETTINGS")) {
            // Started from a receiver of the service, so the screen needs a task of its own.
            context.startActivity(new Intent(ime, ImePreferences.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
