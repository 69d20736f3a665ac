/*
 * Finishes the app-open ad callback by doing nothing, for callers without follow-up work.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter

class NoOpAdCompleteListener : App.OnShowAdCompleteListener {
    override fun onShowAdComplete() {
    }
}
