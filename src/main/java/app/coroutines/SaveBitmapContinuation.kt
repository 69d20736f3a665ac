/*
 * Sets a chosen bitmap as the keyboard background and opens the cropper. For a non-null bitmap it
 * stores the bitmap in ChooseBackgrounds' selectedBitmap and rotatedBitmap. It also puts a WEBP
 * encoding at quality 50 into GlobalClass, clears the uri, sets the mode flag and calls
 * setChangeskeyboard. It then encodes the bitmap again into a private file with a random UUID
 * name, and starts CropActivity only if that write succeeds. A null bitmap does nothing.
 */
package app.coroutines

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.ChooseBackgrounds
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.image_cropper.CropActivity
import kotlinx.coroutines.CoroutineScope
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.UUID

// para activity: ChooseBackgrounds, actSaveBitmap: Bitmap?
suspend fun CoroutineScope.saveBitmap(actSaveBitmap: Bitmap?, activity: ChooseBackgrounds) {
    actSaveBitmap?.let { bitmap ->
        val filename = UUID.randomUUID().toString()
        ChooseBackgrounds.selectedBitmap = bitmap
        ChooseBackgrounds.rotatedBitmap = bitmap
        val bos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.WEBP, 50, bos)
        val byteArray: ByteArray = bos.toByteArray()
        // This in-memory copy is made separately from the file written below, so it is set even if
        // the file write fails.
        GlobalClass.globalkeyboardBgByteArray = byteArray
        GlobalClass.globalkeyboardBguri = null
        GlobalClass.global_Select_KeybordbgColor_Or_keyboardbgImg = 1

        activity.globalClass?.setChangeskeyboard()

        try {
            // MODE_PRIVATE creates or overwrites the file in the app's internal storage, and use
            // closes the stream even when the throw below happens.
            activity.openFileOutput("$filename.webp", Context.MODE_PRIVATE).use { stream ->
                if (!bitmap.compress(Bitmap.CompressFormat.WEBP, 50, stream)) {
                    // A failed encode becomes an IOException, so control goes to the catch and
                    // CropActivity is not started.
                    throw IOException("Couldn't save bitmap.")
                }
            }
            activity.startActivity(Intent(activity, CropActivity::class.java))
        } catch (e: IOException) {
            // The failure is only printed; the globals set above keep the new background.
            e.printStackTrace()
        }
    }
}
