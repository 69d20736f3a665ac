/*
 * Room entity for TRI_GRAM_MODEL: three words in order with their FREQUENCY, keyed by ID. All
 * columns are nullable, and equals and hashCode cover every column, ID included.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.predictions.predictiveModels

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "TRI_GRAM_MODEL")
class TriGramModel(
    @PrimaryKey @ColumnInfo(name = "ID") @JvmField var id: Int?,
    @ColumnInfo(name = "FIRST_WORD") @JvmField var firstWord: String?,
    @ColumnInfo(name = "FREQUENCY") @JvmField var frequency: Int?,
    @ColumnInfo(name = "SECOND_WORD") @JvmField var secondWord: String?,
    @ColumnInfo(name = "THIRD_WORD") @JvmField var thirdWord: String?
) {
    /**
     * No-argument constructor with ID and FREQUENCY 0 and the three words empty strings.
     */
    constructor() : this(0, "", 0, "", "")

    override fun toString(): String {
        return "TriGramModel(ID=$id, FIRST_WORD=$firstWord, FREQUENCY=$frequency, SECOND_WORD=$secondWord, THIRD_WORD=$thirdWord)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TriGramModel) return false

        if (id != other.id) return false
        if (firstWord != other.firstWord) return false
        if (frequency != other.frequency) return false
        if (secondWord != other.secondWord) return false
        if (thirdWord != other.thirdWord) return false

        return true
    }

    /**
     * Null fields contribute 0 and each step multiplies by 31. For example, ID 1 with every other
     * field null gives 1 → 31 → 961 → 29791 → 923521.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (firstWord?.hashCode() ?: 0)
        result = 31 * result + (frequency?.hashCode() ?: 0)
        result = 31 * result + (secondWord?.hashCode() ?: 0)
        result = 31 * result + (thirdWord?.hashCode() ?: 0)
        return result
    }
}
