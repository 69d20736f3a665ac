package com.melrorio.voice.typing.keyboard.speech.to.text.converter.predictionsEnglish

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving id null lets Room assign the key on insert.
 */
@Entity(tableName = RoomTablesCompanion.DICTIONARY_TABLE)
@Keep
data class DictionaryModelEnglish(
    @ColumnInfo(name = "word")
    var word: String? = "",

    @ColumnInfo(name = "freq")
    var freq: Int? = 0,

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int? = null

)
