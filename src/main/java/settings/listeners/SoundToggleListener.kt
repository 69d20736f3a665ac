package settings.listeners

import androidx.activity.o_2

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.settings.SettingsActivity

class SoundToggleListener(private val activity: SettingsActivity) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        // Called with the switch's new state, which is passed unchanged to sound.
        o_2.p(activity).sound = isChecked
    }
}
