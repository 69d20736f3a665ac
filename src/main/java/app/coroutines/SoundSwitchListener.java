/*
 * Saves the on/off state of a compound button as the app's sound setting, using the stored
 * activity as the context for AppHelpers.settings.
 */
package app.coroutines;

import android.widget.CompoundButton;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.SoundMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.AppHelpers;

public final class SoundSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SoundMainActivity activity;

    public SoundSwitchListener(SoundMainActivity soundMainActivity) {
        this.activity = soundMainActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SoundMainActivity soundMainActivity = this.activity;
        // Each toggle overwrites the sound flag with the button's current state.
        AppHelpers.settings(soundMainActivity).setSound(isChecked);
    }
}
