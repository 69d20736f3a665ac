/*
 * Click listener that dismisses the CustomAlertDialog passed at construction, used for example as
 * the save dialog's "No" action.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui;

import android.view.View;

import app.coroutines.CustomAlertDialog;

    public final class DismissDialogClickListener implements View.OnClickListener {
        public final CustomAlertDialog dialog;

        public DismissDialogClickListener(CustomAlertDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View view) {
            dialog.dismiss();
        }
}
