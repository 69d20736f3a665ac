package ads

import android.app.Activity
import android.graphics.Bitmap
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.coroutines.saveBitmap
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.ChooseBackgrounds
import kotlinx.coroutines.launch

/**
 * Result of the camera (LaunchClickListener): the photo's thumbnail goes through saveBitmap,
 * which stores it and opens the crop screen. A cancelled camera changes nothing.
 */
class ResultCallback(private val activity: ChooseBackgrounds) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        @Suppress("DEPRECATION")
        val bitmap = result.data?.extras?.get("data") as? Bitmap
        activity.lifecycleScope.launch { saveBitmap(bitmap, activity) }
    }
}
