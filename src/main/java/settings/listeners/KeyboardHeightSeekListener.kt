/*
 * Turns keyboard-height seek bar moves made by the user into a stored keyboardHeight, keeping the
 * activity's value, the bar's position and the label in step.
 */
package settings.listeners

import android.widget.SeekBar
import android.widget.TextView


import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.settings.SettingsActivity
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.AppHelpers

class KeyboardHeightSeekListener(private val activity: SettingsActivity, private val seekBar: SeekBar, private val valueText: TextView) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekbar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            val new_val = activity.percentToValue(progress, activity.minValue, activity.maxValue)
            // Settings are written only when the converted value differs, while activity.value is
            // updated either way.
            if (new_val != activity.value) {
                AppHelpers.settings(activity).keyboardHeight = new_val
            }
            activity.value = new_val
            // Moves the bar to the activity's progress once value has changed.
            seekBar.progress = activity.progress
        }
        // Runs for non-user changes as well, so the label follows programmatic progress updates.
        valueText.text = activity.value.toString()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}
