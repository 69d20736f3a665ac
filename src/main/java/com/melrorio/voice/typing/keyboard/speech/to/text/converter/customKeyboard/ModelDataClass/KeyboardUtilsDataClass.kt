/*
 * Groups keyboard customization assets by kind; each list is nullable, so an absent category
 * differs from an empty one.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass

import androidx.annotation.Keep

@Keep
data class KeyboardUtilsDataClass(
    var id: Int,
    val background_animations: ArrayList<BackgroundAnimation>?,
    val background_colors: ArrayList<BackgroundColor>?,
    val background_gradients: ArrayList<BackgroundGradient>?,
    val background_images: ArrayList<BackgroundImage>?,
    val fonts: ArrayList<Font>?,
    val sounds: ArrayList<Sound>?,
    val key_bg: ArrayList<KeyBg>?
)
