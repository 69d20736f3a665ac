package app.themes

import android.view.View
import listeners.KeyboardListener
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.DefaultKeyboardDataClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GalleryThemesRefresher(
    private val gallery: GalleryFragment
) : KeyboardListener {
    override fun onDefaultKeyboardsLoaded(allThemes: DefaultKeyboardDataClass) {
        // hide the loading overlay on the main thread
        GlobalScope.launch(Dispatchers.Main) {
            gallery.binding.loadingLayout.root.visibility = View.GONE
        }
        // loadDefaultKeyboards runs immediately on the calling thread. It does not wait for the
        // launched block that hides the overlay.
        gallery.loadDefaultKeyboards(null)
    }
}
