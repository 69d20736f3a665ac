/*
 * Click listener that closes the CustomAlertDialog given to its constructor when any view it is
 * attached to is clicked, holding no other state.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui;

import android.view.View;

import app.coroutines.CustomAlertDialog;

public final class DismissOnClickListener implements View.OnClickListener {
    private final CustomAlertDialog dialog;

    public DismissOnClickListener(CustomAlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
