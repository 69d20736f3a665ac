package app.billing;

import androidx.viewpager2.widget.ViewPager2;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.inapp.InappSliderMainActivity;

/** Stores the page shown on the premium slider; its continue button buys that page's plan. */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    private final InappSliderMainActivity activity;

    public PageChangeCallback(InappSliderMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        activity.setSelectedPage(position);
    }
}
