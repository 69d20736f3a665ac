package com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One answer of the theme server's default themes (read) list, kept as a row of table
 * defaultkeyboarddataclass; body is stored as JSON text (Converters).
 * Field names are the JSON keys: id, body, itemcount.
 */
@Keep
@Entity(tableName = "defaultkeyboarddataclass")
data class DefaultKeyboardDataClass(
    @PrimaryKey(autoGenerate = true)
    var id: Int,
    val body: List<Body>?,
    val itemcount: Int?
)
