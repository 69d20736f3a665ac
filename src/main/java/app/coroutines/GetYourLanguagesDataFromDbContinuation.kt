/*
 * Shows the languages that getLanguageBySelection returns in the your_languages_rv list. Null rows
 * are dropped, and each remaining row is rebuilt with the same four fields. On the main dispatcher
 * the result becomes LocalesSelectorActivity.selectedLanguages, the RecyclerView gets the adapter,
 * a vertical layout manager and a fixed size, and the same list is submitted to
 * selectedLocalesAdapter.
 */
package app.coroutines

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.LanguageDataClass
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.LocalesSelectorActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getYourLanguagesDataFromDb(activity: LocalesSelectorActivity) {
    val userItems = activity.keyboardDatabase.myKeyboardDao()!!.getLanguageBySelection()
    // Each row becomes a new object with the same values, so the submitted list holds no
    // references to the objects the DAO returned.
    val converted: List<LanguageDataClass> = userItems.filterNotNull().map {
        LanguageDataClass(
            it.id,
            it.languageName,
            it.selected,
            it.langEnabledInYourLanguages
        )
    }
    // Update the list on the main thread.
    withContext(Dispatchers.Main) {
        LocalesSelectorActivity.selectedLanguages = converted
        // The !! throws if the activity's current layout has no view with this id.
        val yourLanguagesRv: RecyclerView = activity.findViewById<RecyclerView>(R.id.your_languages_rv)!!
        yourLanguagesRv.adapter = activity.selectedLocalesAdapter
        yourLanguagesRv.layoutManager?.isItemPrefetchEnabled = true
        yourLanguagesRv.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        yourLanguagesRv.setHasFixedSize(true)
        // A zero change duration makes item updates redraw at once instead of cross-fading.
        yourLanguagesRv.itemAnimator?.changeDuration = 0L

        activity.selectedLocalesAdapter.submitList(LocalesSelectorActivity.selectedLanguages)
    }
}
