/*
 * Animated background entry; url and isDownloaded stay mutable and are exposed to Java as plain
 * fields.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass

import androidx.annotation.Keep

@Keep
data class BackgroundAnimation(
    @JvmField val title: String,
    @JvmField var url: String,
    @JvmField var isDownloaded: Boolean = false
)
