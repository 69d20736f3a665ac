/*
 * Click handler that only dismisses the given PremiumDialog; BackgroundAdapter installs it as that
 * dialog's close action.
 */
package app.adapters;

import android.view.View;

import app.coroutines.PremiumDialog;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final PremiumDialog dialog;

    public DismissDialogClickListener(PremiumDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
