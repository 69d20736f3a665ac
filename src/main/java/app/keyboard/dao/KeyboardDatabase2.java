package app.keyboard.dao;

import java.util.Objects;

// Schema migration from version 10 to 11.
public final class KeyboardDatabase2 extends l1.b_2 {
    /**
     * Assigned once in the constructor with new, so it is never null after construction.
     */
    public final GalleryFragment helper;

    public KeyboardDatabase2() {
        super(10, 11);
        this.helper = new GalleryFragment();
    }

    @Override
    public final void a(p1.b_2 db) {
        Objects.requireNonNull(this.helper);
    }
}
