/*
 * Shared click handler in which the actionId fixed at construction picks a branch, and the target
 * is cast to the type that branch expects. Pairing an id with the wrong target therefore throws
 * ClassCastException on click. Branch 0 commits the second suggestion in the keyboard service, and
 * branch 1 starts a translation in TranslationActivity. Branch 2 opens the keyboard theme designer
 * once the keyboard is both enabled and set, and branch 3 closes the overlay permission dialog.
 */
package app.keyboard.actions;

import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.Mykeyboard.MyKeyboard_IME;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.translator.ui.TranslationActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.DesignYourKeybardThemeTabMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.MainScreenActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.activityDialog.OverlayPermissionDialog;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.settings.SettingsActivity;

public final class DeleteTranslateClickListener implements View.OnClickListener {

    public final int actionId;
    public final ContextWrapper target;

    /**
     * mainTarget must be the service or activity that actionId's branch casts to.
     */
    public DeleteTranslateClickListener(ContextWrapper mainTarget, int actionId) {
        this.actionId = actionId;
        this.target = mainTarget;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId){
            case 0:{
                MyKeyboard_IME mykeyboard_ime = (MyKeyboard_IME) target;
                // When no editor is bound there is no input connection, and the click does
                // nothing.
                InputConnection inputConnection = mykeyboard_ime.getCurrentInputConnection();
                if (inputConnection != null) {
                    // Replace the word being typed with the chosen suggestion
                    inputConnection.deleteSurroundingText(mykeyboard_ime.getCurrentWordLength(), 0);
                    // Example: with "helo" being typed (length 4) and the suggestion "hello", four
                    // characters before the cursor are removed and "hello " is committed.
                    // onWordCommitted then receives "hello" without the space.
                    inputConnection.commitText(MyKeyboard_IME.secondSuggestionView.getText().toString() + " ", 1);
                    mykeyboard_ime.onWordCommitted(MyKeyboard_IME.secondSuggestionView.getText().toString());
                    mykeyboard_ime.refreshSuggestions();
                    return;
                }
                return;
            }
            case 1:
                TranslationActivity translationActivity = (TranslationActivity) target;
                // Hiding the soft keyboard is best effort. getCurrentFocus may be null, and any
                // exception is swallowed so the translation still proceeds.
                try {
                    ((InputMethodManager) translationActivity.getSystemService("input_method"))
                            .hideSoftInputFromWindow(translationActivity.getCurrentFocus().getWindowToken(), 0);
                } catch (Exception unused) {
                }
                // The input is read into lastTranslation. Empty text shows an "Empty!" toast
                // instead of translating.
                translationActivity.lastTranslation = TranslationActivity.inputText.getText().toString();
                if (!translationActivity.lastTranslation.isEmpty()) {
                    try {
                        translationActivity.progressBar.setVisibility(View.VISIBLE);
                        // The text is read a second time after the progress bar appears.
                        // translateText runs only if the text is still non-empty; otherwise the
                        // field gets a "Required" error.
                        translationActivity.lastTranslation = TranslationActivity.inputText.getText().toString();
                        if (!translationActivity.lastTranslation.isEmpty()) {
                            translationActivity.translateText();
                            return;
                        } else {
                            TranslationActivity.inputText.setError("Required");
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } else {
                    Toast.makeText(translationActivity.getApplicationContext(), "Empty!", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 2:
                MainScreenActivity mainScreenActivity = (MainScreenActivity) target;
                // Enabled is checked before set. A keyboard that is not enabled gets dialog mode
                // 0, one that is enabled but not set gets mode 1, and only when both hold does the
                // designer open.
                boolean keyboardEnabled = GlobalClass.KeyboardIsEnabled(mainScreenActivity);
                boolean keyboardSet = GlobalClass.KeyboardIsSet(mainScreenActivity);
                if (!keyboardEnabled) {
                    mainScreenActivity.showKeyboardSetupDialog("Enable", "Please Enable Keyboard First", 0);
                } else if (!keyboardSet) {
                    mainScreenActivity.showKeyboardSetupDialog("Set Keyboard", "Please Set Keyboard First", 1);
                } else {
                    // The static tab selection is written before the activity starts, so it is
                    // already in place when the designer screen reads shared state.
                    GlobalClass.globalTabSelectionOfDesignYourKeyboard = 1;
                    mainScreenActivity.startActivity(new Intent(mainScreenActivity, DesignYourKeybardThemeTabMainActivity.class));
                }
                return;
            case 3:
                OverlayPermissionDialog overlayPermissionDialog = (OverlayPermissionDialog) target;
                overlayPermissionDialog.finish();
                return;
            default:
                SettingsActivity settingsActivity = (SettingsActivity) target;
        }
    }
}
