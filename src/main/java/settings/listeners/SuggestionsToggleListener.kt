/*
 * Handles the suggestions switch: while the activity's download flag is false it launches
 * downloadSuggestions on the main dispatcher and shows a message; otherwise it stores the switch
 * state in settings and mirrors it into the Urdu and English suggestion preferences.
 */
package settings.listeners

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.settings.SettingsActivity
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.AppHelpers
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.Utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SuggestionsToggleListener(private val activity: SettingsActivity) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        val suggestionsDownloaded = activity.suggestionsDownloaded
        // While suggestions are not downloaded, the switch state is ignored: a download starts,
        // which switches suggestions on when it ends.
        if (!suggestionsDownloaded) {
            // Each toggle made before the flag becomes true launches its own download in a fresh
            // scope.
            CoroutineScope(Dispatchers.Main).launch {
                downloadSuggestions(activity)
            }
            // Shown right away, since the launched coroutine is dispatched and runs only after
            // this call returns.
            Utils.showMessage("Suggestions are downloading...", activity.context)
        } else if (suggestionsDownloaded) {
            // The keyboard reads Settings.suggestions.
            AppHelpers.settings(activity).suggestions = isChecked
            // Both language keys always receive the same value as the switch.
            if (isChecked) {
                GlobalClass.setPrefrenceBoolean(activity.applicationContext, "URDU_SUGGESTIONS", true)
                GlobalClass.setPrefrenceBoolean(activity.applicationContext, "ENGLISH_SUGGESTIONS", true)
            } else {
                GlobalClass.setPrefrenceBoolean(activity.applicationContext, "URDU_SUGGESTIONS", false)
                GlobalClass.setPrefrenceBoolean(activity.applicationContext, "ENGLISH_SUGGESTIONS", false)
            }
        }
    }
}
