/*
 * Room entity for the BI_GRAM_MODEL table: one row per word pair, with its FREQUENCY and an ID
 * primary key. Unlike the other n-gram entities, both word fields here are non-null Strings.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.predictions.predictiveModels

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "BI_GRAM_MODEL")
class BiGramModel(
    @PrimaryKey @ColumnInfo(name = "ID") @JvmField var id: Int?,
    @ColumnInfo(name = "FIRST_WORD") @JvmField var firstWord: String,
    @ColumnInfo(name = "FREQUENCY") @JvmField var frequency: Int?,
    @ColumnInfo(name = "SECOND_WORD") @JvmField var secondWord: String
) {
    /**
     * No-argument constructor setting ID and FREQUENCY to 0 and both words to empty strings.
     */
    constructor() : this(0, "", 0, "")

    override fun toString(): String {
        return "BiGramModel(ID=$id, FIRST_WORD=$firstWord, FREQUENCY=$frequency, SECOND_WORD=$secondWord)"
    }

    /**
     * Uses the same four fields as equals, with a null ID or FREQUENCY hashing as 0, so equal rows
     * give equal hashes.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + firstWord.hashCode()
        result = 31 * result + (frequency?.hashCode() ?: 0)
        result = 31 * result + secondWord.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BiGramModel) return false

        if (id != other.id) return false
        if (firstWord != other.firstWord) return false
        if (frequency != other.frequency) return false
        if (secondWord != other.secondWord) return false

        return true
    }
}
