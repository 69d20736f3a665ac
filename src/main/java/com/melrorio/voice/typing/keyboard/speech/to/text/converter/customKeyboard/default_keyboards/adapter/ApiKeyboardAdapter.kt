package com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.billing.BillingManager
import com.bumptech.glide.Glide
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.Body

/**
 * Grid of the theme server's keyboards (GalleryFragment, DefaultKeyboardActivity). A tap on an item
 * goes to [Listener.onItemDownloadClick], the heart to [Listener.checkBookmarkStatus]; [Filter]
 * keeps the items whose name contains the query.
 */
class ApiKeyboardAdapter(private val listener: Listener) :
    ListAdapter<Body, ApiKeyboardAdapter.KeyboardViewHolder>(DIFF) {

    interface Listener {
        fun onItemSelected(item: Body) {}
        fun onItemDownloadClick(position: Int, body: Body)
        fun checkBookmarkStatus(item: Body) {}
    }

    /** The last list submitted from outside, which the filter searches. */
    private var allItems: List<Body> = emptyList()

    override fun submitList(list: List<Body>?) {
        allItems = list ?: emptyList()
        super.submitList(list)
    }

    private fun showFiltered(list: List<Body>) {
        super.submitList(list)
    }

    inner class Filter : android.widget.Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val query = constraint?.toString()?.trim().orEmpty()
            val found = if (query.isEmpty()) ArrayList(allItems)
            else allItems.filter { it.name?.contains(query, ignoreCase = true) == true }
            return FilterResults().apply { values = found; count = found.size }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            showFiltered((results?.values as? List<Body>) ?: emptyList())
        }
    }

    inner class KeyboardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById<ImageView>(R.id.api_keyboard_img)!!
        val name: TextView = view.findViewById<TextView>(R.id.api_keyboard_name)!!
        val download: ImageView = view.findViewById<ImageView>(R.id.api_keyboard_download)!!
        val bookmark: ImageView = view.findViewById<ImageView>(R.id.api_keyboard_bookmark)!!
        val pro: ImageView = view.findViewById<ImageView>(R.id.api_keyboard_pro)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeyboardViewHolder =
        KeyboardViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_api_keyboard, parent, false)
        )

    override fun onBindViewHolder(holder: KeyboardViewHolder, position: Int) {
        val item = getItem(position)
        holder.name.text = item.name
        Glide.with(holder.itemView.context).load(item.imageUrl).into(holder.image)
        holder.download.visibility = if (item.downloaded) View.GONE else View.VISIBLE
        holder.pro.visibility =
            if (item.theme_status == "2" && !BillingManager.subsChecked) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            listener.onItemSelected(item)
            listener.onItemDownloadClick(holder.adapterPosition, item)
        }
        holder.bookmark.setOnClickListener { listener.checkBookmarkStatus(item) }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Body>() {
            override fun areItemsTheSame(oldItem: Body, newItem: Body) = oldItem.name == newItem.name
            override fun areContentsTheSame(oldItem: Body, newItem: Body) = oldItem == newItem
        }
    }
}
