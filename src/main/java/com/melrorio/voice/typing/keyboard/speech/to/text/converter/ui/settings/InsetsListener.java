package com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.settings;

import android.view.View;
import android.view.WindowInsets;

/** Sets the view's padding to its own padding plus the system window insets of the chosen sides. */
public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    private final InsetSides sides;
    private final PaddingSnapshot padding;

    public InsetsListener(InsetSides sides, PaddingSnapshot padding) {
        this.sides = sides;
        this.padding = padding;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        view.setPadding(
                padding.left + (sides.left ? insets.getSystemWindowInsetLeft() : 0),
                padding.top + (sides.top ? insets.getSystemWindowInsetTop() : 0),
                padding.right + (sides.right ? insets.getSystemWindowInsetRight() : 0),
                padding.bottom + (sides.bottom ? insets.getSystemWindowInsetBottom() : 0));
        return insets;
    }
}
