/*
 * Builds a settings row by inflating its layout into itself and copying styled attributes onto the
 * child views. Index 0 picks the icon, 1 tints the icon background, 2 shows the arrow, 3 shows the
 * delimiter and 4 supplies the label. The label goes to two text views, and enabling the row
 * reaches only the icon and the first label.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.settings.custom_views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R
import androidx.appcompat.content.res.AppCompatResources
import styling.StyleableArrays

class IconButtonNoEndTextWithDelimiter(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, -1) {

    /**
     * Declared before init, so the layout is already inflated when init looks up the children.
     */
    @JvmField
    val layoutView: View = LayoutInflater.from(context).inflate(
        R.layout.layout_icon_button_no_end_text_with_delimiter,
        this,
        true
    )

    init {
        val ta = context.theme.obtainStyledAttributes(attrs, StyleableArrays.itemAttrs, 0, 0)
        val imageResourceId = ta.getResourceId(0, -1)
        val image = AppCompatResources.getDrawable(context, imageResourceId)
        // Index 0 must name a drawable; the -1 fallback is not a resource id.
        layoutView.findViewById<ImageView>(R.id.image_view_schema)!!.setImageDrawable(image)

        // mutate() makes the tint change only this view's background, not every drawable sharing
        // its state; the background must be a GradientDrawable or the cast throws.
        val imageColor =
            ta.getColor(1, context.resources.getColor(R.color.colorPrimary))
        (layoutView.findViewById<FrameLayout>(R.id.layout_image)!!.background.mutate() as
                GradientDrawable).setColor(
            imageColor
        )


        layoutView.findViewById<TextView>(R.id.text_view)!!.text = ta.getString(4) ?: ""
        layoutView.findViewById<TextView>(R.id.frequency_auto_correction_tv)!!.text = ta.getString(4) ?: ""
        layoutView.findViewById<View>(R.id.image_view_arrow)!!.isVisible = ta.getBoolean(2, false)
        // The delimiter is shown by default and, when hidden, keeps its space, whereas a hidden
        // arrow is removed from layout.
        layoutView.findViewById<View>(R.id.delimiter)!!.isInvisible = !ta.getBoolean(3, true)
        ta.recycle()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        layoutView.findViewById<ImageView>(R.id.image_view_schema)!!.isEnabled = enabled
        layoutView.findViewById<TextView>(R.id.text_view)!!.isEnabled = enabled
    }
}
