package com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.settings;

import android.view.View;

/** Asks for the insets once the view is attached, then removes itself. */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
        view.requestApplyInsets();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
