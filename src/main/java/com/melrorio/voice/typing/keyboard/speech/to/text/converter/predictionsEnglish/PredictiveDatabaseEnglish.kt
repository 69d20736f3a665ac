/*
 * Room database for English prediction that uses the same four n-gram tables as the general
 * prediction database, with the English dictionary entity in place of the general one and a
 * dictionary getter typed as FourGramDao.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.predictionsEnglish

import androidx.room.Database
import androidx.room.RoomDatabase
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.predictions.predictiveModels.BiGramModel
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.predictions.predictiveModels.FourGramModel
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.predictions.predictiveModels.TriGramModel
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.predictions.predictiveModels.UniGramModel
import ngram.dao.BiGramDao
import ngram.dao.DictionaryDao
import ngram.dao.EnglishDao
import ngram.dao.UniGramDao
import prediction.FourGramDao

/**
 * Schema version 4 with no exported schema, so a version change needs a migration or fallback on
 * the builder.
 */
@Database(
    entities = [DictionaryModelEnglish::class, UniGramModel::class, BiGramModel::class, TriGramModel::class, FourGramModel::class],
    version = 4,
    exportSchema = false
)
abstract class PredictiveDatabaseEnglish : RoomDatabase() {

    /**
     * The getters are declared nullable, so Kotlin callers must unwrap each DAO before use.
     */
    abstract fun getPredictionDao(): BiGramDao?
    abstract fun getDictionaryDao(): FourGramDao?
    abstract fun getLearnedWordDao(): DictionaryDao?
    abstract fun getSymbolDao(): EnglishDao?
    abstract fun getLanguageDao(): UniGramDao?

}
