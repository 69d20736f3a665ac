/*
 * Marks a clicked language as selected and then refreshes the lists. It writes a copy of the row
 * with selected set to 1 and the enabled flag set to false, then on the main dispatcher starts a
 * reload and calls loadLanguages.
 */
package app.coroutines

import androidx.lifecycle.lifecycleScope
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.LanguageDataClass
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.LocalesSelectorActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun languageClick(activity: LocalesSelectorActivity, languageData: LanguageDataClass) {
    // mark the clicked language as selected
    val languageSwitch = LanguageDataClass(languageData.id,languageData.languageName,1,false)
    activity.keyboardDatabase.myKeyboardDao()!!.updateLanguageSwitch(languageSwitch)
    withContext(Dispatchers.Main) {
        // The job is tied to the activity's lifecycle and is not awaited. The loadLanguages call
        // below runs before the reload finishes, and addLanguagesByChecking calls loadLanguages
        // again when it is done.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            addLanguagesByChecking(activity)
        }
        activity.loadLanguages()
    }
}
