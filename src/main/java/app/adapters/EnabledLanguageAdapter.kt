/*
 * Lists the user's chosen languages, each row showing its name, an on/off switch and a flag image,
 * and narrows the list by search text. Rows go through ListAdapter, so submitList diffs a new list
 * against the one shown using the nested callback. onBindViewHolder fills a row and hands switch
 * changes to a LanguageSwitchListener built from the holder and the item. The adapter only passes
 * listener on to each view holder. The filter reads LocalesSelectorActivity.selectedLanguages,
 * stores the matching subset in filteredLanguages and submits it as the new list.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.Switch
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.LanguageDataClass
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.LocalesSelectorActivity
import databinding.EnabledLanguageBinding
import java.util.ArrayList
import java.util.Locale

class EnabledLanguageAdapter(
    val listener: OnLanguageCheckedListener? = null
) : ListAdapter<LanguageDataClass, RecyclerView.ViewHolder>(
    EnabledLanguageDiffCallback()
), Filterable{
    /**
     * areItemsTheSame decides identity by languageName alone. An item whose other fields change
     * keeps its row and is rebound only when areContentsTheSame finds it unequal under
     * LanguageDataClass's equals.
     */
    private class EnabledLanguageDiffCallback : DiffUtil.ItemCallback<LanguageDataClass>() {
        override fun areItemsTheSame(
            oldItem: LanguageDataClass,
            newItem: LanguageDataClass
        ): Boolean {
            return oldItem.languageName == newItem.languageName
        }

        override fun areContentsTheSame(
            oldItem: LanguageDataClass,
            newItem: LanguageDataClass
        ): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Holds the last filter result. It is null until the filter first runs, and after that it is
     * the list most recently passed to submitList.
     */
    var filteredLanguages: List<LanguageDataClass>? = null


    /**
     * Receives the language and the switch of a row. The switch callback set in onBindViewHolder
     * is built from the holder that carries this instance.
     */
    interface OnLanguageCheckedListener {
        fun onLanguageChecked(language: LanguageDataClass,switch: Switch)
    }

    class EnabledLanguageViewHolder(
        val root: View,
        val binding: EnabledLanguageBinding,
        var listener: OnLanguageCheckedListener?
    ) : RecyclerView.ViewHolder(root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding = EnabledLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return  EnabledLanguageViewHolder(binding.root, binding, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val holder =holder as EnabledLanguageViewHolder
        val currentItem = getItem(position)
        with(holder.itemView) {
            currentItem?.let { language ->
                holder.binding.apply {
                    languageTv.text = language.languageName
                    // The listener is detached before isChecked is set because a recycled row
                    // still carries the previous item's listener. Setting the state would
                    // otherwise fire it for the wrong language. It is attached again at the end of
                    // the bind.
                    enableLanguageSwitch.setOnCheckedChangeListener(null)

                    // langEnabledInYourLanguages is a plain Boolean, so exactly one branch runs
                    // and the switch mirrors it.
                    if (language.langEnabledInYourLanguages){
                        enableLanguageSwitch.isChecked = true

                    }
                    else if (!language.langEnabledInYourLanguages){
                        enableLanguageSwitch.isChecked = false

                    }



                    // ignoreCase is false, so only the exact spellings "English" and "Arabic" get
                    // a flag; "english" falls to the else branch.
                    if (language.languageName.equals("English", false)) {
                        Glide.with(context).load(R.drawable.flag_us_english).into(flagImage)
                    }else if (language.languageName.equals("Arabic", false)){
                        Glide.with(context).load(R.drawable.flag_urdu_image).into(flagImage)

                    }else{
                        // Clearing the Glide request and the drawable stops a recycled row from
                        // keeping, or later receiving, the flag of the item it showed before.
                        Glide.with(context).clear(flagImage)
                        flagImage.setImageDrawable(null)
                    }


                    enableLanguageSwitch.setOnCheckedChangeListener(LanguageSwitchListener(holder,language))
                }
            }
        }
    }

    override fun getFilter(): Filter {

        return object : Filter() {
            /**
             * Android runs performFiltering on a worker thread and publishResults on the main
             * thread. For example, typing "AR" gives the pattern "ar", which keeps "Arabic" and
             * drops "English", while empty text keeps every selected language.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val filterPattern = charSequence.toString().lowercase(Locale.ROOT)

                if (filterPattern.isEmpty()) {
                    // A copy is taken so that later changes to the shared selectedLanguages list
                    // do not alter the list handed to submitList.
                    filteredLanguages = ArrayList(LocalesSelectorActivity.selectedLanguages)
                } else {
                    val filteredList = ArrayList<LanguageDataClass>()
                    filteredList.clear()
                    for (language in LocalesSelectorActivity.selectedLanguages) {
                        // A null languageName makes the safe calls yield null, which is not equal
                        // to true, so such entries are skipped.
                        if (language.languageName?.lowercase(Locale.ROOT)?.contains(filterPattern) == true) {
                            filteredList.add(language)
                        }
                    }
                    filteredLanguages = filteredList
                }

                val filterResults = FilterResults()
                filterResults.values = filteredLanguages
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // values is the list set in performFiltering, and both of its branches build an
                // ArrayList, so the cast holds. submitList then diffs it against the list shown.
                filteredLanguages = filterResults.values as ArrayList<LanguageDataClass>
                submitList(filteredLanguages)
            }
        }
    }
}
