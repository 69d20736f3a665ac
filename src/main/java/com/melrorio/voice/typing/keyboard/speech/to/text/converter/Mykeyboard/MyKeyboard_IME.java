package com.melrorio.voice.typing.keyboard.speech.to.text.converter.Mykeyboard;

import android.inputmethodservice.InputMethodService;

import app.keyboard.actions.EditorInfoProvider;

/**
 * The app's input method service. The keyboard itself is written by a later issue; for now this
 * class only names the service (GlobalClass.KeyboardIsSet compares the system default input
 * method with it). getCurrentInputEditorInfo comes from InputMethodService.
 */
public class MyKeyboard_IME extends InputMethodService implements EditorInfoProvider {
}
