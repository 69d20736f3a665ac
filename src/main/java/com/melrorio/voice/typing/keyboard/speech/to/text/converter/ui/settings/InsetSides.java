package com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.settings;

/** Which sides of a view take the window insets as extra padding: left, top, right, bottom. */
public final class InsetSides {
    public final boolean left;
    public final boolean top;
    public final boolean right;
    public final boolean bottom;

    public InsetSides(boolean left, boolean top, boolean right, boolean bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
