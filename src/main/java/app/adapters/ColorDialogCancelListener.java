/*
 * Negative-button handler for the color picker that does nothing, so cancel only closes the
 * dialog.
 */
package app.adapters;

import android.content.DialogInterface;

public final class ColorDialogCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
