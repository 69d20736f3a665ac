/*
 * Inflates an icon row into itself and applies styled attributes: a drawable at index 0, a
 * background tint at 1 that falls back to colorPrimary, arrow visibility at 2, delimiter
 * visibility at 3 and the label at 4. Disabling the row greys out only the icon and the label.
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

class IconButtonWithDelimiter(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, -1) {

    /**
     * Initialised before init runs, so the init block's child lookups find the inflated views.
     */
    @JvmField
    val layoutView: View = LayoutInflater.from(context).inflate(
        R.layout.layout_icon_button_with_delimiter,
        this,
        true
    )

    init {
        val ta = context.theme.obtainStyledAttributes(attrs, StyleableArrays.itemAttrs, 0, 0)
        // The drawable attribute is required, because -1 is not a valid resource id.
        val imageResourceId = ta.getResourceId(0, -1)
        val image = AppCompatResources.getDrawable(context, imageResourceId)
        layoutView.findViewById<ImageView>(R.id.image_view_schema)!!.setImageDrawable(image)

        // The layout_image background must be a GradientDrawable; mutate() keeps the new colour
        // from spreading to other users of the same drawable.
        val imageColor =
            ta.getColor(1, context.resources.getColor(R.color.colorPrimary))
        (layoutView.findViewById<FrameLayout>(R.id.layout_image)!!.background.mutate() as
                GradientDrawable).setColor(
            imageColor
        )


        layoutView.findViewById<TextView>(R.id.text_view)!!.text = ta.getString(4) ?: ""
        layoutView.findViewById<View>(R.id.image_view_arrow)!!.isVisible = ta.getBoolean(2, false)
        // With no attribute set, the delimiter stays visible; hiding it uses INVISIBLE, so the row
        // height does not change.
        layoutView.findViewById<View>(R.id.delimiter)!!.isInvisible = !ta.getBoolean(3, true)
        // The TypedArray goes back to the pool here and must not be read afterwards.
        ta.recycle()
    }

    /**
     * The arrow and the delimiter keep their look whatever the enabled state.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        layoutView.findViewById<ImageView>(R.id.image_view_schema)!!.isEnabled = enabled
        layoutView.findViewById<TextView>(R.id.text_view)!!.isEnabled = enabled
    }
}
