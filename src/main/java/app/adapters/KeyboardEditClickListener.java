/*
 * Edit action for one keyboard in the theme list. A click opens a confirmation dialog. Yes loads
 * that keyboard's data by its kid through GlobalClass, stores the position in the static
 * editkeyboardposition, and starts ChooseBackgrounds with the extra "keyboardedit" set to 1. No
 * only closes the dialog.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import app.coroutines.CustomAlertDialog;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.ChooseBackgrounds;

public final class KeyboardEditClickListener implements View.OnClickListener {
    public final KeyboardThemeAdapter owner;
    public final int position;

    public KeyboardEditClickListener(KeyboardThemeAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        CustomAlertDialog mAlert = new CustomAlertDialog(owner.context);
        mAlert.message = "Are you sure you want to edit this keyboard?";
        mAlert.setYesListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                (new GlobalClass(owner.context)).getKeyboardDataById(owner.context, owner.keyboardModels.get(position).getKid());
                // The field is static, so this position stays visible process-wide until the next
                // edit overwrites it.
                GlobalClass.editkeyboardposition = position;
                Intent intent = new Intent(owner.context, ChooseBackgrounds.class);
                intent.putExtra("keyboardedit", 1);
                owner.context.startActivity(intent);
                // The dialog is closed only after the new screen has been requested.
                mAlert.dismiss();
            }
        });
        mAlert.setNoListener(new DismissDialogListener(mAlert));
        mAlert.show();
    }

    /**
     * Reusable No-button handler that just closes the dialog it was given.
     */
    public static final class DismissDialogListener implements View.OnClickListener {
        public final CustomAlertDialog dialog;

        public DismissDialogListener(CustomAlertDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View it) {
            dialog.dismiss();
        }
    }
}
