/*
 * Speech recognizer callback that drives the keyboard's voice input. When the recognizer is ready,
 * the static listening indicator appears and the mic is disabled through the service. End of
 * speech or any error hides the indicator and re-enables the mic. Errors also raise a short toast
 * naming the cause. Results commit the top candidate to the input connection given at
 * construction.
 */
package app.keyboard.actions;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.widget.Toast;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.Mykeyboard.MyKeyboard_IME;

import java.util.ArrayList;

public final class SpeechRecognitionListener implements RecognitionListener {
    public final InputConnection connection;
    public final MyKeyboard_IME ime;

    public SpeechRecognitionListener(MyKeyboard_IME ime, InputConnection inputConnection) {
        this.ime = ime;
        this.connection = inputConnection;
    }

    @Override
    public final void onBeginningOfSpeech() {
        System.out.println("Speech starting");
    }

    @Override
    public final void onBufferReceived(byte[] buffer) {
    }

    @Override
    public final void onEndOfSpeech() {
        // Resets the indicator and mic state exactly as onError does, so either path ends the
        // listening state.
        MyKeyboard_IME.listeningIndicator.setVisibility(View.GONE);
        ime.setMicEnabled(Boolean.TRUE);
    }

    @Override
    public final void onError(int error) {
        // The attempt is over: the indicator goes and the mic works again, whatever the error.
        MyKeyboard_IME.listeningIndicator.setVisibility(View.GONE);
        ime.setMicEnabled(Boolean.TRUE);
        // The known codes are split over two switches. A code matched by neither ends quietly
        // after the reset, with no toast.
        switch (error) {
            case SpeechRecognizer.ERROR_AUDIO:
                Toast.makeText(ime.imeContext, "Audio error", Toast.LENGTH_SHORT).show();
                return;
            case SpeechRecognizer.ERROR_CLIENT:
                Toast.makeText(ime.imeContext, "Client Error", Toast.LENGTH_SHORT).show();
                return;
            case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
                Toast.makeText(ime.imeContext, "Audio permission is not granted", Toast.LENGTH_SHORT).show();
                return;
            case SpeechRecognizer.ERROR_NETWORK:
                Toast.makeText(ime.imeContext, "Network error", Toast.LENGTH_SHORT).show();
                return;
            case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
                Toast.makeText(ime.imeContext, "Network time out", Toast.LENGTH_SHORT).show();
                return;
            case SpeechRecognizer.ERROR_NO_MATCH:
                Toast.makeText(ime.imeContext, "No Match try again", Toast.LENGTH_SHORT).show();
                return;
            default:
                switch (error) {
                    case SpeechRecognizer.ERROR_RECOGNIZER_BUSY:
                        Toast.makeText(ime.imeContext, "Recognizer is busy", Toast.LENGTH_SHORT).show();
                        return;
                    case SpeechRecognizer.ERROR_SERVER:
                        Toast.makeText(ime.imeContext, "Server Error", Toast.LENGTH_SHORT).show();
                        return;
                    case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
                        Toast.makeText(ime.imeContext, "Speech time out", Toast.LENGTH_SHORT).show();
                        return;
                    default:
                        return;
                }
        }
    }

    @Override
    public final void onEvent(int eventType, Bundle bundle) {
    }

    @Override
    public final void onPartialResults(Bundle bundle) {
    }

    @Override
    public final void onReadyForSpeech(Bundle bundle) {
        MyKeyboard_IME.listeningIndicator.setVisibility(View.VISIBLE);
        // The mic stays disabled until onEndOfSpeech or onError passes TRUE back to setMicEnabled.
        ime.setMicEnabled(Boolean.FALSE);
    }

    @Override
    public final void onResults(Bundle bundle) {
        // Only the first candidate is used. A null or empty result list commits nothing.
        ArrayList<String> stringArrayList = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        if (stringArrayList != null && !stringArrayList.isEmpty() && connection != null) {
            // The leading space separates the dictated words from text already in the field, and
            // newCursorPosition 1 puts the cursor after the insert. Example: the result "hello
            // world" commits " hello world".
            connection.commitText(" " + stringArrayList.get(0), 1);
        }
    }

    @Override
    public final void onRmsChanged(float rmsdB) {
    }
}
