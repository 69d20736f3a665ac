/*
 * Shows a non-cancellable dialog with a transparent background, sized in onStart to 85% of screen
 * width and 45% of screen height. In onViewCreated it attaches ModeDialogClickListener with code 1
 * to the close image and starts a DownloadTextTimer that cycles the five titles and, when it
 * finishes, dismisses the dialog.
 */
package app.themes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import app.keyboard.actions.ModeDialogClickListener
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R

class DownloadingDialogFragment : DialogFragment() {
    private var closeButton: ImageView? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Set the background to transparent for the dialog
        val window = dialog?.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val view = inflater.inflate(R.layout.downloading_custom_dialog, container, false)
        // closeButton stays null if the layout has no cancel_dialog_, and then no click listener
        // is attached.
        closeButton = view.findViewById(R.id.cancel_dialog_)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        return view
    }

    override fun onStart() {
        super.onStart()
        // A 1080x1920 display gives a 918x864 pixel window.
        val screenWidth = (resources.displayMetrics.widthPixels * 0.85).toInt()
        val screenHeight = (resources.displayMetrics.heightPixels * 0.45).toInt()

        val window = dialog?.window
        window?.setLayout(screenWidth, screenHeight)
        dialog?.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        closeButton?.setOnClickListener(ModeDialogClickListener(this, 1))
        // Exactly five entries, matching the 0 to 4 range DownloadTextTimer picks from.
        val downloadingTitles = arrayOf(
            "Please wait",
            "Downloading",
            "Please wait",
            "Downloading",
            "Please wait"
        )
        DownloadTextTimer(view, downloadingTitles, this).start()
        dialog?.dismiss()
    }
}
