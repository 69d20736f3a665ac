/*
 * Named gradient background referenced by a url; both values are read-only.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass

import androidx.annotation.Keep

@Keep
data class BackgroundGradient(
    val title: String,
    val url: String
)
