package binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of fragment_slider_intro: one premium slider page (picture and price). */
public final class SliderIntroBinding {
    private final ConstraintLayout rootView;
    public final ImageView imageView;
    public final TextView priceText;

    public SliderIntroBinding(ConstraintLayout rootView, ImageView imageView, TextView priceText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.priceText = priceText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
