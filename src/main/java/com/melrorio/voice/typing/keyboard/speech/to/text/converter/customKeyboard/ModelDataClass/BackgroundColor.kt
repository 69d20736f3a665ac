/*
 * Named background colour carried as a colour-code string, both read-only.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass

import androidx.annotation.Keep

@Keep
data class BackgroundColor(
   val title:String,
    val colorcode: String

)
