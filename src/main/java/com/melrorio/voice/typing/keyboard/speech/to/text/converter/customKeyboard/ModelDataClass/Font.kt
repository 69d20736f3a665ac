/*
 * Font entry; the JSON key font-file maps to font_file because a hyphen cannot appear in a Kotlin
 * name.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Font(
    @SerializedName("font-file") val font_file: String,
    val title:String,
    var isDownloaded:Boolean ?=false,
    var appearance_status:String =""

)
