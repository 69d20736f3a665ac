package com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One answer of the theme server's new themes (getlatest) list, kept as a row of table
 * newThemes; body is stored as JSON text (Converters).
 * Field names are the JSON keys: id, body, itemcount.
 */
@Keep
@Entity(tableName = "newThemes")
data class NewThemes(
    @PrimaryKey(autoGenerate = true)
    var id: Int,
    val body: List<Body>?,
    val itemcount: Int?
)
