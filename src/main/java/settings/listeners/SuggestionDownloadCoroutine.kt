/*
 * Runs the suggestion download on the IO dispatcher, then reads the IS_SUGGESTIONS_DOWNLOADED
 * preference into the activity and sets the suggestion button's hint.
 */
package settings.listeners

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.App
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.settings.SettingsActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import suggestions.DownloadSuggestionsCallback

suspend fun downloadSuggestions(activity: SettingsActivity){
    val suggestionCallBack = DownloadSuggestionsCallback(activity.application as App)
    // The callback object is itself the block run on IO, and this function suspends until it
    // returns.
    withContext(Dispatchers.IO, suggestionCallBack)
    // Read after the download finishes, defaulting to false.
    activity.suggestionsDownloaded =
        GlobalClass.getPrefrenceBoolean(activity, "IS_SUGGESTIONS_DOWNLOADED", false)
    activity.settingsBinding.suggestionBtn.hint = "Suggestions are downloading..."
}
