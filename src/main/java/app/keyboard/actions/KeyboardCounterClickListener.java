/*
 * Four-way click handler keyed by actionId, with the target held as a plain Object and cast per
 * branch. Branch 0 runs the keyboard service's action and counts the click, branch 1 dismisses a
 * PremiumDialog, branch 2 refreshes the main screen's data, and any other id dismisses a
 * ThemeImageDialog.
 */
package app.keyboard.actions;

import android.view.View;

import app.coroutines.PremiumDialog;
import app.coroutines.ThemeImageDialog;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.Mykeyboard.MyKeyboard_IME;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.MainScreenActivity;

public final class KeyboardCounterClickListener implements View.OnClickListener {

    public final int actionId;
    public final Object target;

    /**
     * The target is an Object because the branches receive a service, dialogs or an activity. It
     * must match the branch chosen by i.
     */
    public KeyboardCounterClickListener(Object mykeyboardIME, int i) {
        this.actionId = i;
        this.target = mykeyboardIME;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                MyKeyboard_IME mykeyboard_ime = (MyKeyboard_IME) this.target;
                mykeyboard_ime.onActionClicked();
                // The counter is incremented after onActionClicked returns, so that call still
                // sees the count from before this click.
                mykeyboard_ime.actionClickCount++;
                break;
            case 1:
                ((PremiumDialog) this.target).dismiss();
                break;
            case 2:
                MainScreenActivity mainScreenActivity2 = (MainScreenActivity) this.target;
                mainScreenActivity2.refreshData();
                break;
            default:
                ((ThemeImageDialog) target).dismiss();
        }
    }
}
