/*
 * Displays one image page: the drawable resource ID rides in the fragment arguments, onCreateView
 * inflates fragment_slider and builds SliderBinding by hand, and onViewCreated reads the ID back
 * onto the image view's background. onViewCreated depends on onCreateView having set the binding
 * first.
 */
package onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import androidx.viewbinding.ViewBindings

import binding.SliderBinding

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R

class ImageSliderFragment() : Fragment() {

    // Kept in the arguments, so the fragment the system re-creates after a rotation or a process
    // restore shows the same image.
    constructor(drawable: Int) : this() {
        arguments = Bundle().apply { putInt("drawable", drawable) }
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SliderBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = layoutInflater.inflate(R.layout.fragment_slider, container, false)

        val iv_intro = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_intro)
        // Fails fast, naming the missing view by its resource name.
        if (iv_intro == null) {
            val missingId = view.resources.getResourceName(R.id.iv_intro)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        val root = view as ConstraintLayout
        binding = SliderBinding(
            root, iv_intro
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // getInt yields 0 if the key is absent, and a resource ID of 0 clears the background.
        binding.imageView.setBackgroundResource(requireArguments().getInt("drawable"))
    }
}
