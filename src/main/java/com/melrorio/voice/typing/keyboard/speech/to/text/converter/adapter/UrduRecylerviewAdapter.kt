package com.melrorio.voice.typing.keyboard.speech.to.text.converter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R

/**
 * Lists the poems of one category, one row per UrduModel.
 */
class UrduRecylerviewAdapter(private val urduList: List<UrduModel>, private val context: Context) :
    RecyclerView.Adapter<UrduRecylerviewAdapter.MyViewHolder>() {

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvUrduText: TextView = itemView.findViewById<TextView>(R.id.tvUrduText)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_urdu_poem_item, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return urduList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.tvUrduText.text = urduList[position].urduText
    }
}
