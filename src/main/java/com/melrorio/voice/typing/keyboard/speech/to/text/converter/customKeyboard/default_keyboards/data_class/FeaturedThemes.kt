package com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One answer of the theme server's featured themes (getpro) list, kept as a row of table
 * featuredThemes; body is stored as JSON text (Converters).
 * Field names are the JSON keys: id, body, itemcount.
 */
@Keep
@Entity(tableName = "featuredThemes")
data class FeaturedThemes(
    @PrimaryKey(autoGenerate = true)
    var id: Int,
    val body: List<Body>?,
    val itemcount: Int?
)
