/*
 * Describes one keyboard sound entry with its source, title, download flag and appearance status.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass

import androidx.annotation.Keep

@Keep
data class Sound(
    @JvmField var sound: String?,
    @JvmField val title: String?,
    @JvmField var isDownloaded: Boolean? = false,
    @JvmField var appearance_status: String? = ""
)
