/*
 * Copies the look of a saved keyboard into the shared GlobalClass fields, then snapshots those
 * fields into a KeyboardDbModel and hands it to setnewkeyboardAtrributestoDB. Each color field is
 * parsed only when its string starts with "#"; key, special, shift and space values starting with
 * "http", plus the animation, go to SavedFragment download helpers instead; most other values fall
 * back to fixed colors. The model is built only after every assignment, so it stores the values
 * set here or left over from earlier. Any exception stops the run, dismisses the progress dialog
 * and shows a toast.
 */
package app.themes

import android.graphics.Color
import android.widget.Toast
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.BookMarkedKeyboard
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDbModel

/**
 * Applies a saved [BookMarkedKeyboard] to the live GlobalClass fields and DB,
 * shows a progress dialog while setting up.
 */
internal class SavedKeyboardApplier(
    private val savedFragment: SavedFragment,
    private val keyboard: BookMarkedKeyboard
) {
    fun apply() {
        // The dialog is shown before any work so it stays visible while the fields are set and the
        // downloads are started.
        val settingUpKeyboardCustomDialogFragment = DownloadingDialogFragment()
        settingUpKeyboardCustomDialogFragment.show(
            savedFragment.requireActivity().supportFragmentManager,
            "SettingUpKeyboardCustomDialog"
        )
        try {
            keyboard.font_color

            // The bytes are fetched before any GlobalClass field changes, so if this throws, the
            // catch block runs with the globals untouched.
            val keyboard_image = savedFragment.fetchBytes(keyboard.keyboard_image)

            // Setting Keyboard Theme
            if (keyboard.keyboardBgColor?.startsWith("#") == true) {
                // The "#" check does not prove the string is valid; parseColor throws
                // IllegalArgumentException on something like "#12", which lands in the catch after
                // the earlier fields were already changed. Without "#", the previous color is
                // kept.
                GlobalClass.globalKeyboardColorCode = Color.parseColor(keyboard.keyboardBgColor)

            }

            //Setting key stroke Radius
            GlobalClass.globalKeyRadius = keyboard.key_radius

            //Setting Keys Color.
            if (keyboard.keycolorimgbg?.startsWith("#") == true) {
                GlobalClass.globalKeyColor = Color.parseColor(keyboard.keycolorimgbg)
                GlobalClass.keyshapeorimagecheck = 0 // 0 keyColorcheck, 1 shapecheck
            } else if (keyboard.keycolorimgbg?.startsWith("http") == true) {
                // The image is identified by the keyboard's name rather than its URL, and the
                // download helper receives the whole keyboard.
                GlobalClass.globalKeyBgImage = keyboard.name
                GlobalClass.keyshapeorimagecheck = 1 // 0 keyColorcheck, 1 shapecheck
                SavedFragment.downloadKeyColorImage(savedFragment, keyboard)
            } else {
                // An eight-digit code is read as AARRGGBB, so the alpha byte 00 makes this
                // fallback fully transparent.
                GlobalClass.globalKeyColor = Color.parseColor("#0000ffff")
                GlobalClass.keyshapeorimagecheck = 0
            }


            // These two values come from no field of the keyboard; they are reset to fixed values
            // before the snapshot is taken.
            GlobalClass.globalSoundName = ""
            GlobalClass.selview = 0

            //Setting Background Img Opacity
            GlobalClass.globalBackgroundOpacity = (keyboard.key_opacity.toString().toInt())

            // This is always 1 here, whatever the keyboard holds, matching the background byte
            // array set further down.
            GlobalClass.global_Select_KeybordbgColor_Or_keyboardbgImg =
                1

            //Setting Keyboard Key Stroke
            if (keyboard.key_stroke?.startsWith("#") == true) {
                GlobalClass.globalKeyOutlineColor = Color.parseColor(keyboard.key_stroke)
            } else {
                GlobalClass.globalKeyOutlineColor = Color.parseColor("#0000ffff")
            }


            // Top Background Color
            if (keyboard.topbgcolor?.startsWith("#") == true) {
                GlobalClass.globaltopbgcolor = Color.parseColor(keyboard.topbgcolor)
            } else {
                // When no "#" value is given, the top bar gets an opaque six-digit default instead
                // of keeping its previous color.
                GlobalClass.globaltopbgcolor = Color.parseColor("#2C2C2C")
            }


            // Top Icon Background Color
            if (keyboard.topiconbgcolor?.startsWith("#") == true) {
                GlobalClass.globaltopiconbgcolor = Color.parseColor(keyboard.topiconbgcolor)
            } else {
                GlobalClass.globaltopiconbgcolor = Color.parseColor("#C7C7CD")
            }


            // Top Icon Color
            if (keyboard.topiconcolor?.startsWith("#") == true) {
                GlobalClass.globaltopiconcolor = Color.parseColor(keyboard.topiconcolor)
            } else {
                GlobalClass.globaltopiconcolor = Color.parseColor("#000000")
            }

            // Pop-up Text Color
            if (keyboard.poptextcolor?.startsWith("#") == true) {
                // Unlike most fields, the popup colors have no else branch, so a non-"#" value
                // keeps whatever color was set before.
                GlobalClass.globalpopuptextcolor = Color.parseColor(keyboard.poptextcolor)
            }


            // Pop-up Background Color
            if (keyboard.popcolorimgbg?.startsWith("#") == true) {
                GlobalClass.globalPopupbgcolor = Color.parseColor(keyboard.popcolorimgbg)
            }


            if (keyboard.popcolorimgbg?.startsWith("#") == true) {
                GlobalClass.globalPopupbgcolor = Color.parseColor(keyboard.popcolorimgbg)
            }

            // Special Key Color
            if (keyboard.specialcolorimgbg?.startsWith("#") == true) {
                GlobalClass.globalspecialKeycolor = Color.parseColor(keyboard.specialcolorimgbg)
            } else if (keyboard.specialcolorimgbg?.startsWith("http") == true) {
                // In this branch globalspecialKeycolor is not assigned, so the snapshot carries
                // its previous value; the same holds for the shift and space branches below.
                SavedFragment.downloadSpecialColorImage(savedFragment, keyboard)
            } else {
                GlobalClass.globalspecialKeycolor = Color.parseColor("#0000ffff")
            }

            // Shift Key Color
            if (keyboard.shiftcolorimgbg?.startsWith("#") == true) {
                GlobalClass.globalshiftKeycolor = Color.parseColor(keyboard.shiftcolorimgbg)
            } else if (keyboard.shiftcolorimgbg?.startsWith("http") == true) {
                SavedFragment.downloadShiftColorImage(savedFragment, keyboard)
            } else {
                GlobalClass.globalshiftKeycolor = Color.parseColor("#0000ffff")
            }


            // Space Key Color
            if (keyboard.spacecolorimgbg?.startsWith("#") == true) {
                GlobalClass.globalspaceKeycolor = Color.parseColor(keyboard.spacecolorimgbg)
            } else if (keyboard.spacecolorimgbg?.startsWith("http") == true) {
                SavedFragment.downloadSpaceColorImage(savedFragment, keyboard)
            } else {
                GlobalClass.globalspaceKeycolor = Color.parseColor("#0000ffff")
            }


            //Setting Keyboard Key Text Color
            GlobalClass.globalkeytextcolor = Color.parseColor(keyboard.font_color)

            //Setting Keyboard Key Text Style
            GlobalClass.globalkeyFontName = keyboard.font_name

            //Setting Background Keyboard image
            GlobalClass.globalkeyboardBguri = ""
            // The background comes from the bytes fetched at the start, and the URI just above is
            // cleared to an empty string.
            GlobalClass.globalkeyboardBgByteArray = keyboard_image

            //Setting Keys Animation.
            if (keyboard.animation?.startsWith("http") == true) {
                // When the animation is not an "http" value, globalAnimationName is left as it was
                // and goes into the snapshot unchanged.
                SavedFragment.downloadAnimation(savedFragment, keyboard)
            }


            //Setting Key Top Symbol and text Color
            if (keyboard.keytop_symbols_textcolor?.startsWith("#") == true) {
                GlobalClass.globalkeytop_symbols_textcolor =
                    Color.parseColor(keyboard.keytop_symbols_textcolor)
            } else {
                // White is the default when no "#" value is given.
                GlobalClass.globalkeytop_symbols_textcolor = Color.parseColor("#FFFFFF")
            }

            //Setting Key Background Opacity
            GlobalClass.globalkeybgopacity = keyboard.keybgopacity




            //Setting Top Bar ...Background Opacity
            GlobalClass.globaltopbarbgopacity = keyboard.barbgopacity

            keyboard.symbolfontsize

            //Setting Key Font Size
            GlobalClass.globalfontSize = keyboard.fontSize.toString().toInt()
            // The same string-to-int conversion applies here, so a non-integer value throws and
            // ends in the catch.
            GlobalClass.globalSymbolfontsize = keyboard.symbolfontsize.toString().toInt()

            //spcial cahr Colors


            //Setting globalSpecialChartextcolor
            if (keyboard.specialChartextcolor?.startsWith("#") == true) {
                GlobalClass.globalSpecialChartextcolor = Color.parseColor(keyboard.specialChartextcolor)
            } else {
                // Font color is the fallback; it was already parsed once above, so a malformed
                // value would have thrown there first.
                GlobalClass.globalSpecialChartextcolor = Color.parseColor(keyboard.font_color)
            }

            //Setting globalShiftColortextcolor
            if (keyboard.shiftColortextcolor?.startsWith("#") == true) {
                GlobalClass.globalShiftColortextcolor = Color.parseColor(keyboard.shiftColortextcolor)
            } else {
                GlobalClass.globalShiftColortextcolor = Color.parseColor(keyboard.font_color)
            }

            //Setting globalSpaceColortextColor
            if (keyboard.spaceColortextColor?.startsWith("#") == true) {
                GlobalClass.globalSpaceColortextColor = Color.parseColor(keyboard.spaceColortextColor)
            } else {
                GlobalClass.globalSpaceColortextColor = Color.parseColor(keyboard.font_color)
            }

            // The arguments are positional and must follow KeyboardDbModel's parameter order.
            // Apart from the literal 0, false and -1, each value is read from GlobalClass now.
            // globalKeyBgImage fills two positions.
            val keyboardDbModel = KeyboardDbModel(
                0,

                GlobalClass.globalKeyboardColorCode,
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
                GlobalClass.globalSpaceColortextColor,


                           )


            // insert recent keyboard attributes to db
            savedFragment.globalClass?.setnewkeyboardAtrributestoDB(
                keyboardDbModel,
                savedFragment.requireContext()
            )

            // This runs only if every step above succeeded, after the model was handed to the
            // database call.
            SavedFragment.downloadBackground(savedFragment, keyboard)

        } catch (e: Exception) {
            // dismissAllowingStateLoss avoids the IllegalStateException that dismiss can throw
            // once the activity has saved its state.
            settingUpKeyboardCustomDialogFragment.dismissAllowingStateLoss()
            // apply() runs on the IO dispatcher, and a toast needs the main thread.
            savedFragment.activity?.let {
                // If the fragment is no longer attached, activity is null and no toast is shown.
                it.runOnUiThread { Toast.makeText(it, "Could not apply this keyboard", Toast.LENGTH_SHORT).show() }
            }
        }
    }
}
