package app.ui.clicks;

import android.content.Intent;
import android.view.View;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.AnimationDownloadAndApplyMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.MainScreenActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.settings.SettingsActivity;

import app.coroutines.CustomAlertDialog;

/**
 * actionId picks the branch, and target must match it: 1 AnimationDownloadAndApplyMainActivity
 * (download the animation), 2 CustomAlertDialog (No: dismiss), other MainScreenActivity (open the
 * settings screen).
 */
public final class SettingClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public SettingClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 1:
                AnimationDownloadAndApplyMainActivity animationActivity = (AnimationDownloadAndApplyMainActivity) target;
                // doInBackground reads the URL first and the title second.
                animationActivity.new DownloadAnimationTask().execute(animationActivity.getAnimationUrl(), animationActivity.getAnimationTitle());
                return;
            case 2:
                ((CustomAlertDialog) target).dismiss();
                return;
            default:
                MainScreenActivity mainScreenActivity = (MainScreenActivity) target;
                mainScreenActivity.showInterstitialclickcount_withIntent(mainScreenActivity, new Intent(mainScreenActivity, SettingsActivity.class));
        }
    }
}
