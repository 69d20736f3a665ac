/*
 * Click handler that only dismisses the PremiumDialog it was built with; BackgroundAdapter sets it
 * as that dialog's cancel action.
 */
package app.adapters;

import android.view.View;

import app.coroutines.PremiumDialog;

public final class DismissClickListener implements View.OnClickListener {

    public final PremiumDialog dialog;

    public DismissClickListener(PremiumDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        dialog.dismiss();
    }
}
