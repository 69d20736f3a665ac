/*
 * Inflates a settings row with a title, an optional hint and a switch, and exposes the switch
 * state and its change events. Attribute index 0 is the hint, 1 decides whether the switch is
 * shown and 2 is the title. When the switch is shown at construction, tapping anywhere on the row
 * toggles it.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.settings.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isVisible
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R
import styling.StyleableArrays

class SettingsButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, -1) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Declared before init, so the views exist when the hint setter first runs there.
     */
    @JvmField
    val layoutView: View = LayoutInflater.from(context).inflate(R.layout.layout_settings_button, this, true)
    /**
     * An empty hint hides the hint view so it takes no space; any exception in the setter is
     * swallowed, and the previous hint stays.
     */
    var hint: String
        set(value) {
            try {
                with(findViewById<TextView>(R.id.text_view_hint)!!) {
                    text = value
                    isVisible = text.isNullOrEmpty().not()
                }
            } catch (e: Exception) {
            }
        }
        get() = findViewById<TextView>(R.id.text_view_hint)!!.text.toString()

    init {
        val ta = context.theme.obtainStyledAttributes(attrs, StyleableArrays.switchAttrs, 0, 0)
        findViewById<TextView>(R.id.text_view_text)!!.text = ta.getString(2) ?: ""
        hint = ta.getString(0) ?: ""
        findViewById<View>(R.id.switch_button)!!.isVisible = ta.getBoolean(1, true)
        // The click listener is attached only if the switch is visible at construction; showing
        // the switch later does not make the row clickable.
        if (findViewById<View>(R.id.switch_button)!!.isVisible) {
            // Tapping the whole row toggles the switch
            layoutView.setOnClickListener { findViewById<SwitchCompat>(R.id.switch_button)!!.toggle() }
        }

        ta.recycle()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        findViewById<TextView>(R.id.text_view_text)!!.isEnabled = enabled
    }

    /**
     * Changing the value from code also fires the listener set through setCheckedChangedListener,
     * as a row tap does.
     */
    var isChecked: Boolean
        get() = findViewById<SwitchCompat>(R.id.switch_button)!!.isChecked
        set(value) {
            findViewById<SwitchCompat>(R.id.switch_button)!!.isChecked = value
        }

    /**
     * Replaces any earlier listener on the switch and passes on only the new checked state.
     */
    fun setCheckedChangedListener(listener: (Boolean) -> Unit) {
        findViewById<SwitchCompat>(R.id.switch_button)!!.setOnCheckedChangeListener { buttonView, isChecked ->
            listener(isChecked)
        }
    }
}
