package app.base;

import android.app.Dialog;
import android.view.View;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.AnimationMainActivity;

/**
 * actionId picks the branch, and target must match it: 1 AnimationMainActivity (done: leave the
 * screen through the interstitial count), other a Dialog (No: dismiss).
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final Object target;
    public final int actionId;

    public DialogDismissListener(Object target, int actionId) {
        this.target = target;
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 1:
                AnimationMainActivity activity = (AnimationMainActivity) target;
                activity.showInterstitialclickcount_for_finish(activity);
                return;
            default:
                ((Dialog) target).dismiss();
        }
    }
}
