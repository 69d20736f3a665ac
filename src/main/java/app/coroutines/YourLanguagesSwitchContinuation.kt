/*
 * Saves a language's enabled switch and confirms it with a toast. It writes a copy of the row that
 * keeps the id, name and selected value and takes the enabled flag from mSwitch.isChecked. It then
 * shows "Enabled" or "Disabled" on the main dispatcher.
 */
package app.coroutines

import android.widget.Switch
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.LanguageDataClass
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.LocalesSelectorActivity
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.AppHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun yourLanguagesSwitch(activity: LocalesSelectorActivity, languageData: LanguageDataClass, mSwitch: Switch) {
    val languageSwitch = LanguageDataClass(languageData.id,languageData.languageName,languageData.selected,mSwitch.isChecked)
    // The whole rebuilt row is passed to the DAO, so the id, name and selected value from
    // languageData are written as they are.
    activity.keyboardDatabase.myKeyboardDao()!!.updateLanguageSwitch(languageSwitch)

    // Show the result on the main thread.
    withContext(Dispatchers.Main) {
        // The switch is read again here to pick the toast text.
        if (mSwitch.isChecked) {
            AppHelpers.toast(activity, "Enabled")
        } else {
            AppHelpers.toast(activity, "Disabled")
        }

    }
}
