/*
 * Seeds the language table the first time it is found empty, then hands the stored languages to
 * the selector screen. If the DAO returns no rows, it inserts one row for each entry of the
 * switchLangArr string array. In both cases it then switches to the main dispatcher, copies all
 * rows into LocalesSelectorActivity.allLanguages, and calls setupLocalesList before loadLanguages.
 * The DAO calls before that switch run on the caller's dispatcher; languageClick launches this
 * function on Dispatchers.IO.
 */
package app.coroutines

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.LanguageDataClass
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.LocalesSelectorActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// para activity: LocalesSelectorActivity
suspend fun addLanguagesByChecking(activity: LocalesSelectorActivity){
    // A null result and an empty result are treated alike, so defaults are written only when
    // nothing is stored and existing rows are never inserted again.
    if (activity.keyboardDatabase.myKeyboardDao()!!.getAllLanguages().isNullOrEmpty()) {
        val defaultLang: Array<String> =
            activity.resources.getStringArray(R.array.switchLangArr)
        for (arg: String in defaultLang) {
            // Only an exact, case-sensitive match of "English" is stored with 1 and true; every
            // other entry is stored with 0 and false.
            if (arg == "English") {
                activity.keyboardDatabase.myKeyboardDao()!!.InsertLanguages(
                    LanguageDataClass(0, arg, 1, true)
                )
            } else {
                activity.keyboardDatabase.myKeyboardDao()!!.InsertLanguages(
                    LanguageDataClass(0, arg, 0, false)
                )
            }
        }
        // The list is read back after the inserts, so allLanguages holds what the DAO stored
        // rather than the raw array.
        withContext(Dispatchers.Main) {
            LocalesSelectorActivity.allLanguages =
                activity.keyboardDatabase.myKeyboardDao()!!.getAllLanguages().orEmpty().filterNotNull()
            activity.setupLocalesList()
            activity.loadLanguages()
        }
    } else {
        withContext(Dispatchers.Main) {
            LocalesSelectorActivity.allLanguages =
                activity.keyboardDatabase.myKeyboardDao()!!.getAllLanguages().orEmpty().filterNotNull()
            activity.setupLocalesList()
            activity.loadLanguages()
        }
    }
}
