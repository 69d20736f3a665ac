/*
 * Applies a bookmarked keyboard theme by copying its fields into the shared static state in
 * GlobalClass, then saving a snapshot of that state as a KeyboardDbModel. A progress dialog is
 * shown first, and the background image bytes are fetched before any shared state is changed. A
 * colour field is parsed only when it starts with "#". Fields starting with "http" go to download
 * helpers, and other values either get a fixed default or keep the value left by the previous
 * theme. On any exception the error is logged and the dialog is dismissed; on success this
 * function leaves the dialog open and calls downloadBackground after the save.
 */
package app.themes

import android.graphics.Color
import android.util.Log
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.BookMarkedKeyboard
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDbModel
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.Fragment.SavedFragment

/**
 * Must be called from a coroutine because fetchBytes suspends. It also needs the fragment to be
 * attached, since it uses requireActivity and requireContext.
 */
private suspend fun SavedFragment.applyBookmarkedKeyboard(keyboard: BookMarkedKeyboard) {
    val downloadingDialogFragment = DownloadingDialogFragment()
    // The dialog is shown outside the try block, so it is visible while the fetch runs. Inside
    // this function it is dismissed only in the catch block.
    downloadingDialogFragment.show(
        requireActivity().supportFragmentManager,
        "SettingUpKeyboardCustomDialog"
    )
    try {
        val str = keyboard.font_color
        // The fetch happens before any GlobalClass field is written. If it fails, the globals from
        // the previous theme are left untouched.
        val kbgImage = fetchBytes(keyboard.keyboard_image)

        val keyboardColor = keyboard.keyboardBgColor
        if (keyboardColor != null && keyboardColor.startsWith("#")) {
            GlobalClass.globalKeyboardColorCode =
                Color.parseColor(keyboard.keyboardBgColor)
        }
        GlobalClass.globalKeyRadius = keyboard.key_radius
        // These three branches choose between a key colour (flag 0) and a key image (flag 1). The
        // flag keyshapeorimagecheck tells later readers of GlobalClass which of the two to use.
        if (keyboard.keycolorimgbg != null && keyboard.keycolorimgbg!!.startsWith("#")) {
            GlobalClass.globalKeyColor = Color.parseColor(
                keyboard.keycolorimgbg
            )
            GlobalClass.keyshapeorimagecheck = 0
        } else if (keyboard.keycolorimgbg != null && keyboard.keycolorimgbg!!.startsWith("http")) {
            // In the image branch globalKeyColor is not reset, so it keeps the previous theme's
            // colour. The keyboard name is stored as the image reference.
            GlobalClass.globalKeyBgImage = keyboard.name
            GlobalClass.keyshapeorimagecheck = 1
            downloadKeyColorImage(keyboard)
        } else {
            // This fallback is used for null values and for strings that start with neither "#"
            // nor "http".
            GlobalClass.globalKeyColor = Color.parseColor("#0000ffff")
            GlobalClass.keyshapeorimagecheck = 0
        }

        GlobalClass.globalSoundName = ""
        GlobalClass.selview = 0
        // The value goes through its text form and is parsed as an Int. For example, 80 becomes
        // "80" and then 80. A value that is not a whole number throws NumberFormatException and is
        // handled by the catch.
        GlobalClass.globalBackgroundOpacity =
            keyboard.key_opacity.toString().toInt()
        GlobalClass.global_Select_KeybordbgColor_Or_keyboardbgImg =
            1
        GlobalClass.globalKeyOutlineColor =
            if (keyboard.key_stroke == null || !keyboard.key_stroke!!.startsWith("#")) {
                Color.parseColor("#0000ffff")
            } else {
                Color.parseColor(
                    keyboard.key_stroke
                )
            }
        GlobalClass.globaltopbgcolor =
            if (keyboard.topbgcolor == null || !keyboard.topbgcolor!!.startsWith("#")) {
                Color.parseColor("#2C2C2C")
            } else {
                Color.parseColor(
                    keyboard.topbgcolor
                )
            }
        GlobalClass.globaltopiconbgcolor =
            if (keyboard.topiconbgcolor == null || !keyboard.topiconbgcolor!!.startsWith("#")) {
                Color.parseColor("#C7C7CD")
            } else {
                Color.parseColor(
                    keyboard.topiconbgcolor
                )
            }
        GlobalClass.globaltopiconcolor =
            if (keyboard.topiconcolor == null || !keyboard.topiconcolor!!.startsWith("#")) {
                Color.parseColor("#000000")
            } else {
                Color.parseColor(
                    keyboard.topiconcolor
                )
            }
        // The popup colours have no else branch. An invalid or missing value keeps whatever popup
        // colour was set before.
        if (keyboard.poptextcolor != null && keyboard.poptextcolor!!.startsWith("#")) {
            GlobalClass.globalpopuptextcolor =
                Color.parseColor(keyboard.poptextcolor)
        }
        if (keyboard.popcolorimgbg != null && keyboard.popcolorimgbg!!.startsWith("#")) {
            GlobalClass.globalPopupbgcolor =
                Color.parseColor(keyboard.popcolorimgbg)
        }
        if (keyboard.popcolorimgbg != null && keyboard.popcolorimgbg!!.startsWith("#")) {
            GlobalClass.globalPopupbgcolor =
                Color.parseColor(keyboard.popcolorimgbg)
        }
        if (keyboard.specialcolorimgbg != null && keyboard.specialcolorimgbg!!.startsWith("#")) {
            GlobalClass.globalspecialKeycolor =
                Color.parseColor(keyboard.specialcolorimgbg)
        } else if (keyboard.specialcolorimgbg != null && keyboard.specialcolorimgbg!!.startsWith("http")) {
            // For an image URL, globalspecialKeycolor is left unchanged and the download helper
            // takes over. The same pattern applies to the shift and space keys below.
            downloadSpecialColorImage(keyboard)
        } else {
            GlobalClass.globalspecialKeycolor = Color.parseColor("#0000ffff")
        }
        if (keyboard.shiftcolorimgbg != null && keyboard.shiftcolorimgbg!!.startsWith("#")) {
            GlobalClass.globalshiftKeycolor =
                Color.parseColor(keyboard.shiftcolorimgbg)
        } else if (keyboard.shiftcolorimgbg != null && keyboard.shiftcolorimgbg!!.startsWith("http")) {
            downloadShiftColorImage(keyboard)
        } else {
            GlobalClass.globalshiftKeycolor = Color.parseColor("#0000ffff")
        }
        if (keyboard.spacecolorimgbg != null && keyboard.spacecolorimgbg!!.startsWith("#")) {
            GlobalClass.globalspaceKeycolor =
                Color.parseColor(keyboard.spacecolorimgbg)
        } else if (keyboard.spacecolorimgbg != null && keyboard.spacecolorimgbg!!.startsWith("http")) {
            downloadSpaceColorImage(keyboard)
        } else {
            GlobalClass.globalspaceKeycolor = Color.parseColor("#0000ffff")
        }
        GlobalClass.globalkeytextcolor = Color.parseColor(str)
        GlobalClass.globalkeyFontName = keyboard.font_name
        GlobalClass.globalkeyboardBguri = ""
        GlobalClass.globalkeyboardBgByteArray = kbgImage
        // The animation is downloaded only for an "http" URL. This function does not set
        // globalAnimationName, so the value saved later is whatever GlobalClass holds at that
        // moment.
        if (keyboard.animation != null && keyboard.animation.startsWith("http")) {
            keyboard.animation?.let {
                downloadAnimation(keyboard)
            }
        }
        if (keyboard.keytop_symbols_textcolor != null && keyboard.keytop_symbols_textcolor.startsWith(
                "#"
            )
        ) {
            GlobalClass.globalkeytop_symbols_textcolor =
                Color.parseColor(keyboard.keytop_symbols_textcolor)
        } else {
            GlobalClass.globalkeytop_symbols_textcolor = Color.parseColor("#FFFFFF")
        }
        GlobalClass.globalkeybgopacity = keyboard.keybgopacity
        GlobalClass.globaltopbarbgopacity = keyboard.barbgopacity

        GlobalClass.globalfontSize =
            keyboard.fontSize.toString().toInt()
        GlobalClass.globalSymbolfontsize =
            keyboard.symbolfontsize.toString().toInt()

        if (keyboard.specialChartextcolor != null && keyboard.specialChartextcolor.startsWith("#")) {
            GlobalClass.globalSpecialChartextcolor =
                Color.parseColor(keyboard.specialChartextcolor)
        } else {
            GlobalClass.globalSpecialChartextcolor = Color.parseColor(keyboard.font_color)
        }
        if (keyboard.shiftColortextcolor != null && keyboard.shiftColortextcolor.startsWith("#")) {
            GlobalClass.globalShiftColortextcolor =
                Color.parseColor(keyboard.shiftColortextcolor)
        } else {
            GlobalClass.globalShiftColortextcolor = Color.parseColor(keyboard.font_color)
        }
        if (keyboard.spaceColortextColor != null && keyboard.spaceColortextColor.startsWith("#")) {
            GlobalClass.globalSpaceColortextColor =
                Color.parseColor(keyboard.spaceColortextColor)
        } else {
            GlobalClass.globalSpaceColortextColor = Color.parseColor(keyboard.font_color)
        }

        // The model is built only after every GlobalClass write above, so the saved record matches
        // the theme just applied. Moving this earlier would save a mix of the old and new themes.
        val keyboardDbModel = KeyboardDbModel(
            0, GlobalClass.globalKeyboardColorCode,
            GlobalClass.globalKeyRadius,
            GlobalClass.globalKeyColor,
            false,
            GlobalClass.globalSoundName,
            GlobalClass.selview,
            GlobalClass.globalBackgroundOpacity,
            GlobalClass.global_Select_KeybordbgColor_Or_keyboardbgImg,
            GlobalClass.keyshapeorimagecheck,
            GlobalClass.globalKeyBgImage,
            GlobalClass.globalKeyOutlineColor,
            GlobalClass.globalkeytextcolor,
            GlobalClass.globalkeyFontName,
            GlobalClass.globalKeyBgImage,
            GlobalClass.globalkeyboardBguri,
            GlobalClass.globalkeyboardBgByteArray,
            GlobalClass.globalAnimationName,
            GlobalClass.globaltopbgcolor,
            GlobalClass.globaltopiconbgcolor,
            GlobalClass.globaltopiconcolor,
            GlobalClass.globalspecialKeycolor,
            GlobalClass.globalshiftKeycolor,
            GlobalClass.globalspaceKeycolor,
            GlobalClass.globalpopuptextcolor,
            GlobalClass.globalPopupbgcolor,
            -1,
            GlobalClass.globalkeytop_symbols_textcolor,
            GlobalClass.globalkeybgopacity,
            GlobalClass.globaltopbarbgopacity,
            GlobalClass.globalfontSize,
            GlobalClass.globalSymbolfontsize,
            GlobalClass.globalSpecialChartextcolor,
            GlobalClass.globalShiftColortextcolor,
            GlobalClass.globalSpaceColortextColor
        )
        // If globalClass is null, the safe call skips the save without throwing.
        // downloadBackground still runs afterwards.
        globalClass?.setnewkeyboardAtrributestoDB(
            keyboardDbModel,
            requireContext()
        )
        // apply required background
        downloadBackground(keyboard)
    } catch (e: Exception) {
        // Every failure in the try block ends here: a parse error, a failed fetch, or an exception
        // from a download helper. GlobalClass fields written before the failure stay changed.
        Log.e("SavedFragment", "Applying bookmarked keyboard failed", e)
        downloadingDialogFragment.dismissAllowingStateLoss()
    }
}
