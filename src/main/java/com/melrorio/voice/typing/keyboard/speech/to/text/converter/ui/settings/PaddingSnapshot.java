package com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.settings;

/** A view's own padding, taken before insets are added to it. */
public final class PaddingSnapshot {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public PaddingSnapshot(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
