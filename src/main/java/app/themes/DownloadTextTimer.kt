/*
 * Every 500 ms for six seconds, puts a random entry of downloadingArray into the textSwitcher
 * view. When time runs out it dismisses the fragment's dialog and shows a success toast.
 */
package app.themes

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R
import java.util.Random

class DownloadTextTimer(
    private val rootView: View,
    private val downloadingArray: Array<String>,
    private val downloadingDialogFragment: DownloadingDialogFragment,
) : CountDownTimer(6000, 500) {
    override fun onTick(millisUntilFinished: Long) {
        // nextInt(5) yields 0 to 4, so downloadingArray needs at least five entries or the lookup
        // below throws.
        val myRandom: Int = Random().nextInt(5)
        val downloadingTitle = rootView.findViewById<TextView>(R.id.textSwitcher)!!
        val myText: String = downloadingArray[myRandom]
        downloadingTitle.text = myText
    }

    override fun onFinish() {
        downloadingDialogFragment.dialog?.dismiss()

        try {
            Toast.makeText(rootView.context, "Downloaded Successfully", Toast.LENGTH_SHORT).show()
        } catch (ignored: Exception) {

        }
    }
}
