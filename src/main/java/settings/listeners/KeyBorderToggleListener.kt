package settings.listeners


import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.settings.SettingsActivity
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.AppHelpers

class KeyBorderToggleListener(private val activity: SettingsActivity) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        // Called with the switch's new state, which is passed unchanged to keyBorder.
        AppHelpers.settings(activity).keyBorder = isChecked
    }
}
