/*
 * Key background set holding separate strings for normal, shift, space and special keys, plus a
 * download flag.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass

import androidx.annotation.Keep

@Keep
data class KeyBg(
    var title: String,
    @JvmField var url:String ,

    @JvmField var shiftbg:String ,
    @JvmField var spacebg:String,
    @JvmField var specialkeybg:String,
    var isDownloaded:Boolean = false
    )
