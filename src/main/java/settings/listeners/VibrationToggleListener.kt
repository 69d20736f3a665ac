package settings.listeners

import androidx.activity.o_2

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.settings.SettingsActivity

class VibrationToggleListener(private val activity: SettingsActivity) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        // Called with the switch's new state, which is passed unchanged to vibration.
        o_2.p(activity).vibration = isChecked
    }
}
