/*
 * Room entity for FOUR_GRAM_MODEL: four words in positions FIRST to FOURTH, with their FREQUENCY,
 * keyed by ID. Every column is nullable. equals and hashCode cover all six columns, so rows with
 * the same words but different IDs are unequal.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.predictions.predictiveModels

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "FOUR_GRAM_MODEL")
class FourGramModel(
    @PrimaryKey @ColumnInfo(name = "ID") @JvmField var id: Int?,
    @ColumnInfo(name = "FIRST_WORD") @JvmField var firstWord: String?,
    @ColumnInfo(name = "FOURTH_WORD") @JvmField var fourthWord: String?,
    @ColumnInfo(name = "FREQUENCY") @JvmField var frequency: Int?,
    @ColumnInfo(name = "SECOND_WORD") @JvmField var secondWord: String?,
    @ColumnInfo(name = "THIRD_WORD") @JvmField var thirdWord: String?
) {
    /**
     * No-argument constructor with ID and FREQUENCY 0 and all four words empty strings.
     */
    constructor() : this(0, "", "", 0, "", "")

    override fun toString(): String {
        return "FourGramModel(ID=$id, FIRST_WORD=$firstWord, FOURTH_WORD=$fourthWord, FREQUENCY=$frequency, SECOND_WORD=$secondWord, THIRD_WORD=$thirdWord)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FourGramModel) return false

        if (id != other.id) return false
        if (firstWord != other.firstWord) return false
        if (fourthWord != other.fourthWord) return false
        if (frequency != other.frequency) return false
        if (secondWord != other.secondWord) return false
        if (thirdWord != other.thirdWord) return false

        return true
    }

    /**
     * Each null field adds 0, and the running total is multiplied by 31 before each field, so
     * field order changes the value. The fields match equals, so equal rows hash alike.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (firstWord?.hashCode() ?: 0)
        result = 31 * result + (fourthWord?.hashCode() ?: 0)
        result = 31 * result + (frequency?.hashCode() ?: 0)
        result = 31 * result + (secondWord?.hashCode() ?: 0)
        result = 31 * result + (thirdWord?.hashCode() ?: 0)
        return result
    }
}
