package com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui

import kotlinx.coroutines.delay

/** A short pause before the crop screen opens. */
object DelayHelper {
    suspend fun delay() {
        delay(100L)
    }
}
