package com.melrorio.voice.typing.keyboard.speech.to.text.converter.predictionsEnglish

import androidx.room.Database
import androidx.room.RoomDatabase
import ngram.dao.BiGramDao
import ngram.dao.DictionaryDao
import ngram.dao.EnglishDao
import ngram.dao.UniGramDao
import prediction.FourGramDao

/**
 * This lists the same entities as PredictiveDatabase, except DictionaryModelEnglish in place of
 * DictionaryModel. A schema change here needs its own version raise.
 */
@Database(
    entities = [CorrectionModal::class, DictionaryModelEnglish::class, UniGramModel::class, BiGramModel::class, FourGramModel::class, BiAlphabetsModel::class],
    version = 1,
    exportSchema = false
)
abstract class PredictiveDatabaseEnglish : RoomDatabase() {

    abstract fun getPredictionDao(): BiGramDao?
    abstract fun getDictionaryDao(): FourGramDao?
    abstract fun getLearnedWordDao(): DictionaryDao?
    abstract fun getSymbolDao(): EnglishDao?
    abstract fun getLanguageDao(): UniGramDao?

}
