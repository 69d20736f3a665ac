/*
 * Shows every available language with its name, an added/not-added icon and a flag, and narrows
 * the rows by search text. submitList diffs rows by language name. The filter submits the subset
 * of LocalesSelectorActivity.allLanguages whose name contains the lowercased text. A tap on a row
 * goes to a LanguageClickListener built from the holder, the item and the value 1, while listener
 * is only stored in each view holder.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.LanguageDataClass
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.LocalesSelectorActivity
import ads.LanguageClickListener
import databinding.LanguageItemBinding
import java.util.ArrayList
import java.util.Locale

class LanguageAdapter(
    val listener: OnLanguageSelectedListener? = null
) : ListAdapter<LanguageDataClass, RecyclerView.ViewHolder>(
    LanguageDiffCallback()
), Filterable {

    /**
     * Callback taking the chosen language. The adapter passes it to each view holder, but the row
     * click itself is wired to LanguageClickListener.
     */
    interface OnLanguageSelectedListener {
        fun onLanguageSelected(language: LanguageDataClass)
    }
    /**
     * Holds the latest filter result and is null before any filtering.
     */
    var filteredLanguages: List<LanguageDataClass>? = null
    /**
     * Identity is the language name, so a row whose selected value changes is rebound in place
     * when LanguageDataClass's equals sees the difference.
     */
    private class LanguageDiffCallback : DiffUtil.ItemCallback<LanguageDataClass>() {
        override fun areItemsTheSame(oldItem: LanguageDataClass, newItem: LanguageDataClass): Boolean {
            return oldItem.languageName == newItem.languageName
        }

        override fun areContentsTheSame(oldItem: LanguageDataClass, newItem: LanguageDataClass): Boolean {
            return oldItem == newItem
        }
    }

    class LanguageViewHolder(
        val root: View,
        val binding: LanguageItemBinding,
        var listener: OnLanguageSelectedListener?
    ) : RecyclerView.ViewHolder(root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LanguageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return  LanguageViewHolder(binding.root, binding, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val holder =holder as LanguageViewHolder
        val currentItem = getItem(position)
        with(holder.itemView) {
            currentItem?.let { language ->
                holder.binding.apply {
                    languageTv.text = language.languageName

                    // selected is read as 1 for added and 0 for not added. Any other value leaves
                    // whatever image the recycled view already held.
                    if (language.selected == 1){
                        addedIv.setImageResource(R.drawable.added_language_done)
                    }
                    else if (language.selected == 0){
                         addedIv.setImageResource(R.drawable.add_language)
                    }



                    // An exact, case-sensitive name match picks a bundled flag; other names get no
                    // flag.
                    if (language.languageName.equals("English", false)) {
                        Glide.with(context).load(R.drawable.flag_us_english).into(flagImage)
                    }else if (language.languageName.equals("Arabic", false)){
                        Glide.with(context).load(R.drawable.flag_urdu_image).into(flagImage)

                    }else{
                        // Clearing the pending Glide load and the drawable keeps a recycled row
                        // from showing the earlier item's flag.
                        Glide.with(context).clear(flagImage)
                        flagImage.setImageDrawable(null)
                    }
                    // The click listener is replaced on each bind so that a recycled row reports
                    // the language it now shows.
                    rowLayout.setOnClickListener(LanguageClickListener(holder, language,1))
                }
            }
        }
    }
    override fun getFilter(): Filter = LanguageFilter()

    /**
     * Declared inner so it can write filteredLanguages and call submitList on this adapter. For
     * example, "Eng" becomes "eng" and keeps "English", while empty text yields a copy of all
     * languages.
     */
    inner class LanguageFilter : Filter() {
        override fun performFiltering(charSequence: CharSequence): FilterResults {
            val filterPattern = charSequence.toString().lowercase(Locale.ROOT)

            if (filterPattern.isEmpty()){
                filteredLanguages = ArrayList(LocalesSelectorActivity.allLanguages)
            }else{
                val filteredList = ArrayList<LanguageDataClass>()
                filteredList.clear()
                for (language in LocalesSelectorActivity.allLanguages){
                    // Entries with a null languageName give null here, which is not true, so they
                    // are left out.
                    if (language.languageName?.lowercase(Locale.ROOT)?.contains(filterPattern) == true){
                        filteredList.add(language)
                    }
                }
                filteredLanguages = filteredList
            }

            return FilterResults().apply {
                this.values = filteredLanguages
            }
        }

        override fun publishResults(
            charSequence: CharSequence,
            filterResults: FilterResults
        ) {
            // Both branches of performFiltering store an ArrayList, so the cast holds. submitList
            // then computes the differences and updates the rows.
            filteredLanguages = filterResults.values as ArrayList<LanguageDataClass>
            submitList(filteredLanguages)
        }

    }
}
