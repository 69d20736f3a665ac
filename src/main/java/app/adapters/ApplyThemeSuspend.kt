/*
 * Applies the bookmarked keyboard at a given position in the adapter's list as the current theme
 * by writing its settings into GlobalClass's shared fields. It first fetches the theme's
 * background image bytes through the adapter's downloadBytes. It then copies the radius, opacity,
 * outline, font colour and font name, and sets key colour, sound, animation and image fields to
 * blank or transparent values. The GlobalClass values are then gathered into a KeyboardDbModel
 * with id 0. Everything runs inside one try, so an exception from an out-of-range position or a
 * parse stops the remaining assignments without reporting anything.
 */
package app.adapters

import android.graphics.Color
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDbModel

// Downloads the saved theme's background and copies its settings into GlobalClass.
suspend fun applyTheme(adapter: SavedThemeAdapter, position: Int) {
                    try
                        {var inp =  adapter.downloadBytes(adapter.keyboards[position].keyboard_image)
                        // "#00000000" has alpha 00, so the keyboard colour, like the key colour
                        // set a few lines down, becomes fully transparent.
                        GlobalClass.globalKeyboardColorCode = Color.parseColor("#00000000")

                        GlobalClass.globalKeyRadius =  adapter.keyboards[position].key_radius
                        GlobalClass.globalKeyColor = Color.parseColor("#00000000")
                        GlobalClass.globalSoundName = ""
                        GlobalClass.selview = 0

                        // key_opacity is turned into text and parsed back as an Int, e.g. 80 →
                        // "80" → 80; text such as "0.5" throws NumberFormatException, which the
                        // catch swallows with every later assignment skipped.
                        GlobalClass.globalBackgroundOpacity = (Integer.parseInt(java.lang.String.valueOf( adapter.keyboards[position].key_opacity)))
                        GlobalClass.global_Select_KeybordbgColor_Or_keyboardbgImg = 1

                        GlobalClass.keyshapeorimagecheck = 0
                        GlobalClass.globalKeyBgImage = ""
                        GlobalClass.globalKeyOutlineColor = (Integer.parseInt(java.lang.String.valueOf( adapter.keyboards[position].key_stroke)))
                        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and
                        // throws IllegalArgumentException for others, e.g. "#FFF", which also ends
                        // the block here.
                        GlobalClass.globalkeytextcolor = (Color.parseColor( adapter.keyboards[position].font_color))
                        GlobalClass.globalkeyFontName =  adapter.keyboards[position].font_name
                        GlobalClass.globalKeyBgImage = ""
                        GlobalClass.globalkeyboardBguri = ""
                        GlobalClass.globalkeyboardBgByteArray = inp

                        GlobalClass.globalAnimationName = ""
                        // The model reads the GlobalClass values just assigned, so it has to be
                        // built after them. The top bar, popup, special, shift and space key
                        // colours, opacities and font sizes are not set in this function and carry
                        // whatever GlobalClass already holds. globalVibratesecs takes selview and
                        // globalkeyshapebgJsoncolorvalue takes globalKeyBgImage.
                        val h = KeyboardDbModel(
                            id = 0,
                            globalKeyboardColorCode = GlobalClass.globalKeyboardColorCode,
                            globalKeyRadius = GlobalClass.globalKeyRadius,
                            globalKeyColor = GlobalClass.globalKeyColor,
                            isCustomKeyboard = false,
                            globalSoundName = GlobalClass.globalSoundName,
                            globalVibratesecs = GlobalClass.selview,
                            globalBackgroundOpacity = GlobalClass.globalBackgroundOpacity,
                            global_Select_KeybordbgColor_Or_keyboardbgImg = GlobalClass.global_Select_KeybordbgColor_Or_keyboardbgImg,
                            keyshapeorimagecheck = GlobalClass.keyshapeorimagecheck,
                            globalKeyBgImage = GlobalClass.globalKeyBgImage,
                            globalKeyOutlineColor = GlobalClass.globalKeyOutlineColor,
                            globalkeytextcolor = GlobalClass.globalkeytextcolor,
                            globalkeyFontName = GlobalClass.globalkeyFontName,
                            globalkeyshapebgJsoncolorvalue = GlobalClass.globalKeyBgImage,
                            globalkeyboardBguri = GlobalClass.globalkeyboardBguri,
                            globalkeyboardBguriBG = GlobalClass.globalkeyboardBgByteArray,
                            globalAnimationName = GlobalClass.globalAnimationName,
                            globaltopbgcolor = GlobalClass.globaltopbgcolor,
                            globaltopiconbgcolor = GlobalClass.globaltopiconbgcolor,
                            globaltopiconcolor = GlobalClass.globaltopiconcolor,
                            globalspecialKeycolor = GlobalClass.globalspecialKeycolor,
                            globalshiftKeycolor = GlobalClass.globalshiftKeycolor,
                            globalspaceKeycolor = GlobalClass.globalspaceKeycolor,
                            globalpopuptextcolor = GlobalClass.globalpopuptextcolor,
                            globalpopup_bgcolor = GlobalClass.globalPopupbgcolor,
                            globalKeyboardPreview = -1,
                            globalkeytop_symbols_textcolor = GlobalClass.globalkeytop_symbols_textcolor,
                            globalkeybgopacity = GlobalClass.globalkeybgopacity,
                            globaltopbarbgopacity = GlobalClass.globaltopbarbgopacity,
                            globalfontSize = GlobalClass.globalfontSize,
                            globalSymbolfontsize = GlobalClass.globalSymbolfontsize,
                            globalSpecialChartextcolor = GlobalClass.globalSpecialChartextcolor,
                            globalShiftColortextcolor = GlobalClass.globalShiftColortextcolor,
                            globalSpaceColortextColor = GlobalClass.globalSpaceColortextColor
                        )



                    }catch (e:Exception){
                    }
                }
