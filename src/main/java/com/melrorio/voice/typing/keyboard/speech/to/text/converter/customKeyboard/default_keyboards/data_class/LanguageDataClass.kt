package com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One keyboard language, a row of LanguageDataClass. selected is 1 for a language the user picked
 * and 0 otherwise; langEnabledInYourLanguages is its switch in the "your languages" list.
 */
@Keep
@Entity
data class LanguageDataClass(
    @PrimaryKey(autoGenerate = true)
    var id: Int,
    val languageName: String?,
    val selected: Int?,
    val langEnabledInYourLanguages: Boolean
)
