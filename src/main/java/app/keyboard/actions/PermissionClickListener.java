/*
 * Click handler keyed by actionId, with an Object target cast per branch. Branch 0 runs the
 * keyboard service's action, branch 1 toggles a bottom sheet between expanded and hidden, and
 * branch 2 dismisses a PremiumDialog. Any other id asks Dexter for the microphone permission from
 * the main screen and closes that screen's permission dialog.
 */
package app.keyboard.actions;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.karumi.dexter.Dexter;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.Mykeyboard.MyKeyboard_IME;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.ChooseBackgrounds;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.MainScreenActivity;

import app.coroutines.EmptyPermissionListener;
import app.coroutines.PremiumDialog;

public final class PermissionClickListener implements View.OnClickListener {

    public final int actionId;
    public final Object target;

    public PermissionClickListener(Object mykeyboardIME, int i) {
        this.actionId = i;
        this.target = mykeyboardIME;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                MyKeyboard_IME mykeyboard_ime = (MyKeyboard_IME) this.target;
                try {
                    // Exceptions thrown by performAction are printed and swallowed, so they do not
                    // escape the click inside the keyboard service.
                    mykeyboard_ime.performAction();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                ChooseBackgrounds backgraou = (ChooseBackgrounds) target;
                BottomSheetBehavior behavior = backgraou.bottomSheetBehavior;
                // Expand the bottom sheet unless it is already expanded, then hide it
                if ((behavior != null && behavior.getState() == 3 ? 1 : 0) == 0) {
                    if (behavior != null) {
                        behavior.setState(3);
                    }
                } else if (behavior != null) {
                    behavior.setState(5);
                }
                break;
            case 2:
                PremiumDialog premiumDialog = (PremiumDialog) target;
                premiumDialog.dismiss();
                break;
            default:
                MainScreenActivity mainScreenActivity = (MainScreenActivity) this.target;
                // Dexter's check is started with an EmptyPermissionListener, and the code does not
                // wait for the result. The permission dialog is dismissed right away, and only if
                // it is showing.
                Dexter.withContext(mainScreenActivity.getBaseContext()).withPermission("android.permission.RECORD_AUDIO").withListener(new EmptyPermissionListener()).check();
                if (mainScreenActivity.permissionDialog.isShowing()) {
                    mainScreenActivity.permissionDialog.dismiss();
                }
        }
    }
}
