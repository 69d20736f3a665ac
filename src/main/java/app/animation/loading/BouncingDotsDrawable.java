/*
 * Loading indicator that draws three dots and pulses each dot's size. createAnimators builds one
 * endless animator per dot, each with its own start delay. Every update writes that dot's factor
 * into scales and invalidates the drawable. drawFrame then reads scales to scale each circle about
 * its own centre.
 */
package app.animation.loading;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

import ui.animation.AnimatedDrawable;

public final class BouncingDotsDrawable extends AnimatedDrawable {
    /**
     * Per-dot scale factors for indices 0 to 2. They start at 1.0 and are written by the animators
     * and read by drawFrame.
     */
    public float[] scales;

    public BouncingDotsDrawable() {
        float[] floatArray = {1.0f, 1.0f, 1.0f};
        scales = floatArray;
    }

    // Draws three dots in a row, each scaled by its own animated factor.
    @Override
    public final void drawFrame(Canvas canvas, Paint paint) {
        // Three diameters plus two 4-pixel gaps fill the shorter side. For example, 100x60 bounds
        // give (60 - 8) / 6 ≈ 8.67.
        float radius = (((float) Math.min(this.bounds.width(), this.bounds.height())) - (2.0f * 4.0f)) / 6.0f;
        // The first centre sits one diameter plus one gap left of the middle. With width 100 and r
        // ≈ 8.67, the centres land at about 28.67, 50 and 71.33.
        float left = ((float) (this.bounds.width() / 2)) - ((2.0f * radius) + 4.0f);
        float top = (float) (this.bounds.height() / 2);
        int i = 0;
        while (i < 3) {
            float offset = (float) i;
            canvas.save();
            canvas.translate(left + ((2.0f * radius) * offset) + (4.0f * offset), top);
            canvas.scale(this.scales[i], this.scales[i]);
            canvas.drawCircle(0.0f, 0.0f, radius, paint);
            canvas.restore();
            i++;
        }
    }

    @Override
    public final ArrayList<ValueAnimator> createAnimators() {
        int[] delays = {120, 240, 360};
        ArrayList<ValueAnimator> animators = new ArrayList<>();
        int i = 0;
        while (i < 3) {
            // Each animator goes 1.0 to 0.3 and back to 1.0 over 750 ms and repeats forever. The
            // 120, 240 and 360 ms delays make the dots shrink in turn.
            ValueAnimator dotAnimator = ValueAnimator.ofFloat(new float[]{1.0f, 0.3f, 1.0f});
            dotAnimator.setDuration(750);
            dotAnimator.setRepeatCount(-1);
            dotAnimator.setStartDelay(delays[i]);
            // This copy gives each listener its own fixed dot index rather than the changing loop
            // counter.
            int index = i;
            listeners.put(dotAnimator, new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public final void onAnimationUpdate(ValueAnimator animator) {
                    scales[index] = ((Float) animator.getAnimatedValue()).floatValue();
                    BouncingDotsDrawable.this.invalidateSelf();
                }
            });
            animators.add(dotAnimator);
            i++;
        }
        return animators;
    }
}
