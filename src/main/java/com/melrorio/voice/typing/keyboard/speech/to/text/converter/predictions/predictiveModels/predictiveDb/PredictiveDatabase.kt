package com.melrorio.voice.typing.keyboard.speech.to.text.converter.predictions.predictiveModels.predictiveDb

import androidx.room.Database
import androidx.room.RoomDatabase
import ngram.dao.BiGramDao
import ngram.dao.DictionaryDao
import ngram.dao.EnglishDao
import ngram.dao.UniGramDao
import words.WordDao

/**
 * Each listed entity becomes a table. Changing any of them requires raising version, because Room
 * checks the stored schema hash on open.
 */
@Database(
    entities = [CorrectionModal::class, DictionaryModel::class, UniGramModel::class, BiGramModel::class, FourGramModel::class, BiAlphabetsModel::class],
    version = 1,
    exportSchema = false
)
abstract class PredictiveDatabase : RoomDatabase() {

    abstract fun getPredictionDao(): BiGramDao?
    abstract fun getDictionaryDao(): WordDao?
    abstract fun getLearnedWordDao(): DictionaryDao?
    abstract fun getSymbolDao(): EnglishDao?
    abstract fun getLanguageDao(): UniGramDao?

}
