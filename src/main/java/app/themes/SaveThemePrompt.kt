/*
 * Decides what happens when a user tries to save a gallery theme, given the list of matching saved
 * bookmarks. If a match exists, the gallery is reloaded and the user is told the theme is already
 * saved. Otherwise a yes/no dialog is shown, and its yes action is handled by
 * BookmarkClickListener.
 */
package app.themes

import android.widget.Toast
import app.coroutines.CustomAlertDialog
import app.base.DialogDismissListener
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.BookMarkedKeyboard
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.Body

class SaveThemePrompt(
    private val fragment: GalleryFragment,
    private val body: Body
) : (MutableList<BookMarkedKeyboard>) -> Unit {
    /**
     * Any non-empty list counts as already saved, whatever its contents.
     */
    override fun invoke(main: MutableList<BookMarkedKeyboard>) {
        if (main.size >= 1) {
            fragment.loadDefaultKeyboards(null)
            Toast.makeText(fragment.requireContext(), "Already Saved", Toast.LENGTH_SHORT).show()
        } else {
            val customAlertDialog = CustomAlertDialog(fragment.requireContext()).apply {
                message = "You want to Add to Saved Themes?"
                // The dialog passes itself to both listeners so they can act on or dismiss it.
                setYesListener(BookmarkClickListener(fragment, body, this))
                setNoListener(DialogDismissListener(this, 2))
            }
            customAlertDialog.show()
        }
    }
}
