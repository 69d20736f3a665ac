/*
 * Click handler that only dismisses the given CustomAlertDialog; ThemeApplyClickListener uses it
 * for the confirmation dialog's No button.
 */
package app.adapters;

import android.view.View;

import app.coroutines.CustomAlertDialog;

public final class ThemeApplyDismissListener implements View.OnClickListener {

    public final CustomAlertDialog dialog;

    public ThemeApplyDismissListener(CustomAlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        dialog.dismiss();
    }
}
