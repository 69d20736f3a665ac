/*
 * Holds one keyboard theme as Gson reads it from JSON: font, key, popup, top-bar and background
 * colours, opacities, sizes, image references and identifiers. Nearly every value is a nullable
 * string that defaults to empty, so callers must handle both null and "". @SerializedName maps
 * JSON keys whose spelling differs from the property names. The downloaded flag and most styling
 * fields are var, so they can be changed after parsing.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Body(
    val font_color: String? = "",
    val font_name: String? = "",
    val key_opacity: String? = "",
    val key_radius: String? = "",
    val key_stroke: String? = "",
    var keyboard_image: String? = "",
    val theme_name: String? = "",
    val theme_status: String? = "",
    val name: String? = "",
    val imageUrl: String? = "",
    @SerializedName("isDownloaded") var downloaded: Boolean = false,

    var keycolorimgbg: String? = "",
    var themeid: Int? = 0,
    var topbgcolor: String? = "",
    var topiconbgcolor: String? = "",
    var topiconcolor: String? = "",
    var specialcolorimgbg: String? = "",
    var shiftcolorimgbg: String? = "",
    var spacecolorimgbg: String? = "",
    var poptextcolor: String? = "",
    var popcolorimgbg: String? = "",
    var animation: String? = "",
    var keytop_symbols_textcolor: String = "",
    var keybgopacity: String? = "",
    var barbgopacity: String? = "",
    var fontSize: String? = "",
    @SerializedName("Symbolfontsize") var symbolfontsize: String? = "",

    var keyboardBgColor: String? = "",
    @SerializedName("SpecialChartextcolor") var specialChartextcolor: String? = "",
    @SerializedName("ShiftColortextcolor") var shiftColortextcolor: String? = "",
    @SerializedName("SpaceColortextColor") var spaceColortextColor: String? = "",

    var category: String? = "",
    var theme_id: String? = ""
) {
    /** Whether the theme grid shows this theme as bookmarked (not part of the server's JSON). */
    @Transient
    var bookmarkCheck: Boolean = false
}
