package binding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of fragment_slider: one picture page. */
public final class SliderBinding {
    private final ConstraintLayout rootView;
    public final ImageView imageView;

    public SliderBinding(ConstraintLayout rootView, ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
