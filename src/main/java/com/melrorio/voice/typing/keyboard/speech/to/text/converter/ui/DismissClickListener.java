/*
 * Click handler that dismisses the ImageDialog given at construction; MainScreenActivity uses it
 * as the Cancel action of its keyboard setup dialog.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui;

import android.view.View;

import app.coroutines.ImageDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final ImageDialog dialog;

    public DismissClickListener(ImageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
