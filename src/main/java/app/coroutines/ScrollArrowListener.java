/*
 * Recolours the main screen's left and right arrows on each scroll of its horizontal scroll view.
 * An arrow is tinted primary while that direction can still scroll and grey once its end is
 * reached.
 */
package app.coroutines;

import android.content.res.ColorStateList;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.MainScreenActivity;

public final class ScrollArrowListener implements ViewTreeObserver.OnScrollChangedListener {
    public final MainScreenActivity activity;

    public ScrollArrowListener(MainScreenActivity mainScreenActivity) {
        this.activity = mainScreenActivity;
    }

    @Override
    public final void onScrollChanged() {
        MainScreenActivity mainScreenActivity = this.activity;
        // canScrollHorizontally(1) is false at the right end, so the right arrow turns grey and
        // the left stays primary. A view too short to scroll also fails this check first and lands
        // here.
        if (!mainScreenActivity.horizontalScroll.canScrollHorizontally(1)) {
            ImageViewCompat.setImageTintList(mainScreenActivity.arrowLeft, ColorStateList.valueOf(ContextCompat.getColor(mainScreenActivity.activity, R.color.colorPrimary)));
            ImageViewCompat.setImageTintList(mainScreenActivity.arrowRight, ColorStateList.valueOf(ContextCompat.getColor(mainScreenActivity.activity, R.color.gray17)));
        } else if (!mainScreenActivity.horizontalScroll.canScrollHorizontally(-1)) {
            ImageViewCompat.setImageTintList(mainScreenActivity.arrowRight, ColorStateList.valueOf(ContextCompat.getColor(mainScreenActivity.activity, R.color.colorPrimary)));
            ImageViewCompat.setImageTintList(mainScreenActivity.arrowLeft, ColorStateList.valueOf(ContextCompat.getColor(mainScreenActivity.activity, R.color.gray17)));
        } else {
            // In the middle, where both directions can scroll, both arrows are tinted primary.
            ImageViewCompat.setImageTintList(mainScreenActivity.arrowLeft, ColorStateList.valueOf(ContextCompat.getColor(mainScreenActivity.activity, R.color.colorPrimary)));
            ImageViewCompat.setImageTintList(mainScreenActivity.arrowRight, ColorStateList.valueOf(ContextCompat.getColor(mainScreenActivity.activity, R.color.colorPrimary)));
        }
    }
}
