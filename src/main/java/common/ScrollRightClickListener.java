package common;

import android.view.View;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.MainScreenActivity;

/**
 * Right arrow of the main screen's feature strip: scrolls it right (MainScreenTabClickListener
 * scrolls it left).
 */
public final class ScrollRightClickListener implements View.OnClickListener {
    public final MainScreenActivity activity;
    public final int actionId;

    public ScrollRightClickListener(MainScreenActivity activity, int actionId) {
        this.activity = activity;
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View view) {
        activity.scrollFeaturedBy(1);
    }
}
