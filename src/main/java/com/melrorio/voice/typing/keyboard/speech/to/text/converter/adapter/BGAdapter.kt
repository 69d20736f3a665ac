/*
 * Shows a list of theme images, each with an Apply button, and keeps the chosen theme's drawable
 * id in Hawk under the "theme" key. While binding, each row's drawable id is compared with the
 * stored id to style its button as Apply or Applied. A click stores the new id and rebinds both
 * the previously applied row and the new one. lastPos links these two steps.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.orhanobut.hawk.Hawk
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R

class BGAdapter(val context: Context, val themes: List<Int>) :
    RecyclerView.Adapter<BGAdapter.MyViewHolder>() {
    /**
     * Adapter position of the row now shown as Applied. It is -1 until a bind or a click sets it,
     * and setTheme uses it to refresh the old row.
     */
    var lastPos: Int = -1
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgBG = itemView.findViewById<ImageView>(R.id.img)!!
        val btnApply = itemView.findViewById<Button>(R.id.btn_apply)!!
    }

    /**
     * Hawk is initialized here so that onBindViewHolder can read the stored theme.
     */
    init {
        Hawk.init(context).build()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_themes_item, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return themes.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        Glide.with(context).load(themes[position])
            .into(holder.imgBG)

        // The stored value is a drawable id, not a position, so rows match by themes[position].
        // For example, a stored id equal to themes[3] marks row 3 Applied and sets lastPos to 3.
        // With no stored key, the button's state is left as it is.
        if (Hawk.contains("theme")) {
            val pos = themes[position]
            val themePos: Int? = Hawk.get<Int>("theme",-1)

            if (pos != themePos) {
                holder.btnApply.isEnabled = true
                holder.btnApply.text = "Apply"
                holder.btnApply.setBackgroundColor(context.resources.getColor(R.color.colorPrimary))
            }
            else{
                holder.btnApply.isEnabled = false
                holder.btnApply.text = "Applied"
                holder.btnApply.setBackgroundColor(Color.GRAY)
                lastPos = position
            }
        }

        holder.btnApply.setOnClickListener {
            // The position is read at click time, so a recycled or moved holder uses its current
            // position.
            setTheme(holder.adapterPosition, holder)
        }

    }

    private fun setTheme(pos: Int, holder: MyViewHolder) {
        Hawk.init(context).build()
        Hawk.put("theme", themes[pos])
        Toast.makeText(context, "Theme applied", Toast.LENGTH_SHORT).show()
        holder.btnApply.isEnabled = false
        holder.btnApply.text = "Applied"
        // Rebinding the old row re-enables its button because its id no longer matches. Rebinding
        // pos gives the new row the grey Applied style.
        notifyItemChanged(lastPos)
        notifyItemChanged(pos)
        lastPos = pos
    }

}
