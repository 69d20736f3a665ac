package com.melrorio.voice.typing.keyboard.speech.to.text.converter.suggestions

import androidx.annotation.Keep

/**
 * Because every parameter has a default, a no-argument constructor exists; the fields stay
 * nullable anyway.
 */
@Keep
 data class DictionaryModel(
    var word: String? = "",
    var freq: Int? = 0,
    var id: Int? = 0
)
