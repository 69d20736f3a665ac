/*
 * Feeds speech recognizer callbacks into the service overlay: it shows the sound animation when
 * the recognizer is ready and hides it at the end of speech or on an error. It also adds each
 * final transcript to the service's spoken text and mirrors it into the input field.
 */
package app.overlay

import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.SpeechRecognizer
import android.view.View

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.service.InstantTranslateService

class SpeechResultListener(val service: InstantTranslateService) :
    RecognitionListener {
    override fun onReadyForSpeech(params: Bundle) {
        service.soundAnimation?.visibility = View.VISIBLE
    }

    override fun onBeginningOfSpeech() {
        println("Speech starting")
    }

    override fun onRmsChanged(rmsdB: Float) {
    }

    override fun onBufferReceived(buffer: ByteArray) {
    }

    override fun onEndOfSpeech() {
        service.soundAnimation?.visibility = View.GONE
    }

    override fun onError(error: Int) {
        service.soundAnimation?.visibility = View.GONE
    }

    override fun onResults(results: Bundle) {
        // Uses only the first, top-ranked candidate, and appends a space so successive results
        // stay separated.
        val result = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
        if (result != null) {
            service.spokenText?.append(result[0])?.append(" ")
            service.inputText?.setText(service.spokenText)
            // Moves the cursor to the end of the replaced text so further input continues after
            // it.
            service.inputText!!.setSelection(service.inputText!!.text.length)
        }
    }

    override fun onPartialResults(partialResults: Bundle) {
    }

    override fun onEvent(eventType: Int, params: Bundle) {
    }
}
