/*
 * Click handler chosen by actionId, with the target stored as Object and cast per branch. Branch 0
 * opens one of two in-app screens from the keyboard service according to the static
 * App.inAppScreenSelection. Branch 1 dismisses the dialog of a DownloadingDialogFragment, and any
 * other id dismisses a CustomAlertDialog. Each id therefore needs the matching target type, or the
 * click throws ClassCastException.
 */
package app.keyboard.actions;

import android.app.Dialog;
import android.view.View;

import app.coroutines.CustomAlertDialog;
import app.themes.DownloadingDialogFragment;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.App;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.Mykeyboard.MyKeyboard_IME;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.inapp.InAppScreenMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.inapp.InappSliderMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.Utils;

public final class ModeDialogClickListener implements View.OnClickListener {

    public final int actionId;
    public final Object target;

    public ModeDialogClickListener(Object mykeyboardIME, int i) {
        this.actionId = i;
        this.target = mykeyboardIME;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                MyKeyboard_IME mykeyboard_ime = (MyKeyboard_IME) this.target;
                // Only screen types 1 and 2 open a screen. Any other inAppScreenSelection makes the
                // click do nothing.
                if (App.inAppScreenSelection == 1) {
                    // The screen is started with the service's imeContext, not with the service
                    // object itself.
                    Utils.startScreen(InAppScreenMainActivity.class, mykeyboard_ime.imeContext);
                } else if (App.inAppScreenSelection == 2) {
                    Utils.startScreen(InappSliderMainActivity.class, mykeyboard_ime.imeContext);
                }
                break;
            case 1:
                DownloadingDialogFragment downloadingDialogFragment = (DownloadingDialogFragment) target;
                // DialogFragment.getDialog returns null before the dialog is created or after it
                // is destroyed.
                Dialog dialog = downloadingDialogFragment.getDialog();
                // When there is no dialog, the click does nothing.
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            default:
                ((CustomAlertDialog) target).dismiss();
        }
    }
}
