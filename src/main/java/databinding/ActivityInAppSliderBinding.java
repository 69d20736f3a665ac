package databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

/** View binding of activity_in_app_slider: the views InappSliderMainActivity uses. */
public final class ActivityInAppSliderBinding {
    private final ConstraintLayout rootView;
    public final ImageView continueButton;
    public final ImageView backCross;
    public final ViewPager2 viewPager;

    public ActivityInAppSliderBinding(ConstraintLayout rootView, ImageView continueButton, ImageView backCross,
            ViewPager2 viewPager) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.backCross = backCross;
        this.viewPager = viewPager;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
