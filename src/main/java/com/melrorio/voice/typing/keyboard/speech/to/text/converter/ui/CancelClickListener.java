/*
 * Dialog button handler that cancels the dialog whichever button was pressed; the which argument
 * is ignored.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
