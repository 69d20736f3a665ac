/*
 * Room entity for UNI_GRAM_MODEL: a single WORD with its FREQUENCY, keyed by ID. equals and
 * hashCode cover all three nullable columns.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.predictions.predictiveModels

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "UNI_GRAM_MODEL")
class UniGramModel(
    @PrimaryKey @ColumnInfo(name = "ID") @JvmField var id: Int?,
    @ColumnInfo(name = "FREQUENCY") @JvmField var frequency: Int?,
    @ColumnInfo(name = "WORD") @JvmField var word: String?
) {
    /**
     * No-argument constructor with ID and FREQUENCY 0 and an empty word.
     */
    constructor() : this(0, 0, "")

    override fun toString(): String {
        return "UniGramModel(ID=$id, FREQUENCY=$frequency, WORD=$word)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UniGramModel) return false

        if (id != other.id) return false
        if (frequency != other.frequency) return false
        if (word != other.word) return false

        return true
    }

    /**
     * Null fields add 0; for example, ID 1, FREQUENCY 2 and a null word give (1·31 + 2)·31 + 0 =
     * 1023.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (frequency?.hashCode() ?: 0)
        result = 31 * result + (word?.hashCode() ?: 0)
        return result
    }
}
