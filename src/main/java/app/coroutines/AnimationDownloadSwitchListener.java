/*
 * Saves the on/off state of a compound button as the app's animation setting. The activity it
 * holds serves only as the context for AppHelpers.settings, and each toggle writes straight
 * through to that setting.
 */
package app.coroutines;

import android.widget.CompoundButton;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.AnimationDownloadAndApplyMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.AppHelpers;

public final class AnimationDownloadSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final AnimationDownloadAndApplyMainActivity activity;

    public AnimationDownloadSwitchListener(AnimationDownloadAndApplyMainActivity animationDownloadAndApplyMainActivity) {
        this.activity = animationDownloadAndApplyMainActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        AnimationDownloadAndApplyMainActivity animationDownloadAndApplyMainActivity = this.activity;
        // The new checked state is written as it arrives, so the stored animation flag always
        // matches the button's latest position.
        AppHelpers.settings(animationDownloadAndApplyMainActivity).setAnimation(isChecked);
    }
}
