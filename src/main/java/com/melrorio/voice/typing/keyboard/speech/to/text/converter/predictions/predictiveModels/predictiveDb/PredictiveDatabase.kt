/*
 * Room database for word prediction, declaring one dictionary table and four n-gram tables
 * (unigram to four-gram) at schema version 4, with abstract DAO getters that Room fills in with
 * its generated subclass.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.predictions.predictiveModels.predictiveDb

import androidx.room.Database
import androidx.room.RoomDatabase
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.predictions.predictiveModels.BiGramModel
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.predictions.predictiveModels.FourGramModel
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.predictions.predictiveModels.TriGramModel
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.predictions.predictiveModels.UniGramModel
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.suggestions.DictionaryModel
import ngram.dao.BiGramDao
import ngram.dao.DictionaryDao
import ngram.dao.EnglishDao
import ngram.dao.UniGramDao
import words.WordDao

/**
 * With exportSchema false, no schema file is written, so raising the version needs a migration or
 * a destructive fallback on the builder, or opening the database fails.
 */
@Database(
    entities = [DictionaryModel::class, UniGramModel::class, BiGramModel::class, TriGramModel::class, FourGramModel::class],
    version = 4,
    exportSchema = false
)
abstract class PredictiveDatabase : RoomDatabase() {

    abstract fun getPredictionDao(): BiGramDao?
    abstract fun getDictionaryDao(): WordDao
    abstract fun getLearnedWordDao(): DictionaryDao?
    abstract fun getSymbolDao(): EnglishDao?
    abstract fun getLanguageDao(): UniGramDao?

}
