/*
 * Shifts each ViewPager2 page against its scroll position and shrinks its height as it leaves
 * centre.
 */
package app.billing;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ParallaxPageTransformer implements ViewPager2.PageTransformer {
    public final float translationOffset;

    @Override
    public void transformPage(View page, float position) {
        // With an offset of 100 at position 1: translationX is -100, scaleY 0.75; position 0 is
        // unchanged.
        float translation = -translationOffset * position;
        page.setTranslationX(translation);
        float scale = 1.0f - Math.abs(position) * 0.25f;
        page.setScaleY(scale);
    }

    public ParallaxPageTransformer(float translationOffset) {
        this.translationOffset = translationOffset;
    }

}
