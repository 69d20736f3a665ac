/*
 * Handles a click by closing the given dialog and then calling
 * showInterstitialclickcount_for_finish on the sound activity, passing the activity itself as the
 * argument.
 */
package app.coroutines;

import android.app.Dialog;
import android.view.View;

import base.BaseActivity;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.SoundMainActivity;

public final class DismissAndAdListener implements View.OnClickListener {
    public final CustomAlertDialog dialog;
    public final SoundMainActivity activity;

    public DismissAndAdListener(CustomAlertDialog customAlertDialog, SoundMainActivity soundMainActivity) {
        this.dialog = customAlertDialog;
        this.activity = soundMainActivity;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        BaseActivity baseActivity = this.activity;
        // Dismissing first takes the dialog off screen before the activity's own call runs.
        dialog.dismiss();
        baseActivity.showInterstitialclickcount_for_finish(baseActivity);
    }
}
