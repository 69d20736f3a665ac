package com.melrorio.voice.typing.keyboard.speech.to.text.converter.predictionsEnglish

/**
 * Table names of the English prediction database (see PredictiveDatabaseEnglish_Impl).
 */
object RoomTablesCompanion {
    const val DICTIONARY_TABLE = "english"
}
