/*
 * Base for drawables whose frames are driven by a list of ValueAnimators supplied by a subclass.
 * The subclass builds the animators in createAnimators and renders each frame in drawFrame, which
 * draw calls with the one Paint set up in the constructor. start creates the animators once,
 * attaches any update listener mapped to each one in listeners, starts them and requests a redraw.
 * stop strips the update listeners and ends every started animator, and a later start reuses the
 * same list and re-adds the mapped listeners.
 */
package ui.animation;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public abstract class AnimatedDrawable extends Drawable implements Animatable {
    /**
     * Set by the first start call so createAnimators runs only once; if it returned null, every
     * later start returns early.
     */
    public boolean started;

    public ArrayList<ValueAnimator> animators;
    /**
     * Looked up by animator instance in start and added just before that animator starts; an
     * animator with no entry starts with no listener added here.
     */
    public HashMap<ValueAnimator, ValueAnimator.AnimatorUpdateListener> listeners
            = new HashMap<ValueAnimator, ValueAnimator.AnimatorUpdateListener>();
    public int alpha = 255;
    public Paint paint;
    /**
     * Replaced with a fresh copy on each bounds change, so this class never writes into the shared
     * EMPTY_BOUNDS instance.
     */
    public Rect bounds = EMPTY_BOUNDS;
    public static final Rect EMPTY_BOUNDS = new Rect();

    /**
     * Called from draw with the shared paint; subclasses render the current frame from their
     * animators' values.
     */
    public abstract void drawFrame(Canvas canvas, Paint paint);

    public abstract ArrayList<ValueAnimator> createAnimators();
    @Override
    public final boolean isRunning() {
        // Null until the first start, or afterwards if createAnimators returned null.
        if (this.animators == null) {
            return false;
        }
        // Only the first animator is consulted
        for (ValueAnimator valueAnimator : this.animators) {
            return valueAnimator.isRunning();
        }
        return false;
    }

    public AnimatedDrawable() {
        // Defaults are white, fill and anti-aliased; subclasses get this same object on every
        // drawFrame call.
        Paint pt = new Paint();
        this.paint = pt;
        pt.setColor(Color.WHITE);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setAntiAlias(true);
    }

    @Override
    public final void draw(Canvas canvas) {
        drawFrame(canvas, this.paint);
    }

    @Override
    public final int getAlpha() {
        return this.alpha;
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.OPAQUE;
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        // Stores a copy rather than the passed rect itself.
        this.bounds = new Rect(rect.left, rect.top, rect.right, rect.bottom);
    }

    @Override
    public final void setAlpha(int i) {
        this.alpha = i;
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public final void start() {
        // Animators are created lazily on the first start
        if (!this.started) {
            this.animators = createAnimators();
            this.started = true;
        }
        if (this.animators == null) {
            return;
        }
        // Already running if the first animator has been started
        Iterator<ValueAnimator> iterator = this.animators.iterator();
        if (iterator.hasNext() && iterator.next().isStarted()) {
            return;
        }
        // Each animator gets its mapped update listener before it starts; invalidateSelf then asks
        // for a redraw so the first frame is drawn.
        for (int i = 0; i < this.animators.size(); i++) {
            ValueAnimator valueAnimator2 = this.animators.get(i);
            ValueAnimator.AnimatorUpdateListener animatorUpdateListener = this.listeners.get(valueAnimator2);
            if (animatorUpdateListener != null) {
                valueAnimator2.addUpdateListener(animatorUpdateListener);
            }
            valueAnimator2.start();
        }
        invalidateSelf();
    }

    @Override
    public final void stop() {
        if (this.animators == null) {
            return;
        }
        // Null entries and animators that are not started are skipped; listeners come off before
        // end, so the final value update from end does not reach them, and start adds them back
        // from the map.
        for (ValueAnimator valueAnimator : this.animators) {
            if (valueAnimator != null && valueAnimator.isStarted()) {
                valueAnimator.removeAllUpdateListeners();
                valueAnimator.end();
            }
        }
    }
}
