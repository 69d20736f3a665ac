package app.base;

import android.view.View;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.AnimationMainActivity;

/**
 * Back arrow of AnimationMainActivity (action 1): the screen's back handling.
 */
public final class ScrollRightClickListener implements View.OnClickListener {
    public final AnimationMainActivity activity;
    public final int actionId;

    public ScrollRightClickListener(AnimationMainActivity activity, int actionId) {
        this.activity = activity;
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
