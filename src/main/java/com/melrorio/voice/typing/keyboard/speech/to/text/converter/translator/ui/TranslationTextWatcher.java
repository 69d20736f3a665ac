/*
 * Watches edits to the translation input, but only onTextChanged has a body. It reads
 * TranslationActivity's static inputText, which onCreate must already have set, and tests for
 * non-blank text with no action on either outcome.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.translator.ui;

import android.text.Editable;
import android.text.TextWatcher;

public final class TranslationTextWatcher implements TextWatcher {

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (!TranslationActivity.inputText.getText().toString().trim().equals("")) {
        }
    }
}
