/*
 * Background image entry whose url and download flag can change; isDownloaded is nullable and
 * defaults to false.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass

import androidx.annotation.Keep

@Keep
data class BackgroundImage(
    val title: String,
    @JvmField var url: String,
    var isDownloaded:Boolean ?=false,
    var appearance_status:String =""
)
