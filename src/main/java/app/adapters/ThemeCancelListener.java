/*
 * Click handler that only dismisses its PremiumDialog; SoundItemClickListener sets it as the
 * premium dialog's close action.
 */
package app.adapters;

import android.view.View;

import app.coroutines.PremiumDialog;

public final class ThemeCancelListener implements View.OnClickListener {

    public final PremiumDialog dialog;

    public ThemeCancelListener(PremiumDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        dialog.dismiss();
    }
}
