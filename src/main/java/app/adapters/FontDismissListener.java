/*
 * Click handler that only dismisses its PremiumDialog; FontItemClickListener sets it as the
 * premium dialog's cancel action.
 */
package app.adapters;

import android.view.View;

import app.coroutines.PremiumDialog;

public final class FontDismissListener implements View.OnClickListener {

    public final PremiumDialog dialog;

    public FontDismissListener(PremiumDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        dialog.dismiss();
    }
}
