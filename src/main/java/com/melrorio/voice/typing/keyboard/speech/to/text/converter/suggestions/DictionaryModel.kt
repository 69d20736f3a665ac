package com.melrorio.voice.typing.keyboard.speech.to.text.converter.suggestions

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Because every parameter has a default, a no-argument constructor exists; the fields stay
 * nullable anyway.
 */
@Keep
@Entity(tableName = "urdu")
 data class DictionaryModel(
    var word: String? = "",
    var freq: Int? = 0,
    @PrimaryKey var id: Int? = 0
)
