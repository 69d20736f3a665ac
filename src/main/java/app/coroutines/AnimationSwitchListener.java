/*
 * Saves the on/off state of a compound button as the app's animation setting, using the stored
 * activity as the context for AppHelpers.settings.
 */
package app.coroutines;

import android.widget.CompoundButton;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.AnimationMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.AppHelpers;

public final class AnimationSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final AnimationMainActivity activity;

    public AnimationSwitchListener(AnimationMainActivity animationMainActivity) {
        this.activity = animationMainActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        AnimationMainActivity animationMainActivity = this.activity;
        // Each toggle overwrites the animation flag with the button's current state.
        AppHelpers.settings(animationMainActivity).setAnimation(isChecked);
    }
}
