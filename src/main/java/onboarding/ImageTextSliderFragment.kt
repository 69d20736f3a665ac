/*
 * Displays one page of an image with a caption: the drawable ID and text ride in the fragment
 * arguments, onCreateView inflates fragment_slider_intro and builds SliderIntroBinding by hand
 * from its image and text views, and onViewCreated copies both argument values onto those views.
 * That copy relies on onCreateView having set the binding first.
 */
package onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import androidx.viewbinding.ViewBindings

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R

import binding.SliderIntroBinding

class ImageTextSliderFragment() : Fragment() {

    // Kept in the arguments, so the fragment the system re-creates after a rotation or a process
    // restore shows the same page.
    constructor(drawable: Int, text: String) : this() {
        arguments = Bundle().apply { putInt("drawable", drawable); putString("text", text) }
    }

    lateinit var binding: SliderIntroBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching, since the fragment manager adds the returned view to the
        // container.
        val view = layoutInflater.inflate(R.layout.fragment_slider_intro, container, false)

        val iv_intro = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_intro)
        if (iv_intro == null) {
            val missingId = view.resources.getResourceName(R.id.iv_intro)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        val pricetv = ViewBindings.findChildViewById<TextView>(view, R.id.pricetv)
        if (pricetv == null) {
            val missingId = view.resources.getResourceName(R.id.pricetv)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        val root = view as ConstraintLayout
        binding = SliderIntroBinding(
            root, iv_intro, pricetv
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws IllegalStateException when no arguments bundle was set, as after
        // the no-argument constructor alone.
        binding.imageView.setBackgroundResource(requireArguments().getInt("drawable"))
        // getString gives null when the arguments hold no "text" key.
        binding.priceText.text = requireArguments().getString("text")
    }
}
