/*
 * Room database for keyboard customization, holding seven tables behind one DAO: custom keyboards,
 * bookmarks, languages, default themes, new themes, featured themes and keyboard utility data.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb

import androidx.annotation.Keep
import androidx.room.Database
import androidx.room.RoomDatabase
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass.KeyboardUtilsDataClass
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.BookMarkedKeyboard
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.DefaultKeyboardDataClass
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.FeaturedThemes
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.LanguageDataClass
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.NewThemes

/**
 * Version 6 with no exported schema, so changing an entity needs a version bump plus a migration
 * or a fallback on the builder.
 */
@Keep
@Database(
    entities = [KeyboardDbModel::class, BookMarkedKeyboard::class,LanguageDataClass::class, DefaultKeyboardDataClass::class, NewThemes::class, FeaturedThemes::class, KeyboardUtilsDataClass::class],
    version = 6,
    exportSchema = false
)
abstract class KeyboardDatabase : RoomDatabase() {

    /**
     * Nullable in Kotlin, so callers unwrap it before each query.
     */
    abstract fun myKeyboardDao(): KeyboardDao?
}
