/*
 * Routes clicks by action number, casting the stored ContextWrapper per branch. Action 0, on the
 * IME, swaps the partly typed word for the suggestion view's text and refreshes suggestions.
 * Action 1 clears the translation screen, and 2 opens setKeyboardActivity from the main screen.
 * Any other value starts TranslationActivity from the overlay permission dialog and closes that
 * dialog.
 */
package app.keyboard.actions;

import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputConnection;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.Mykeyboard.MyKeyboard_IME;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.translator.ui.TranslationActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.MainScreenActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.activityDialog.OverlayPermissionDialog;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.Utils;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.setKeyboardActivity;

public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    public final ContextWrapper context;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Replaces the word being typed with the suggestion
                MyKeyboard_IME ime = (MyKeyboard_IME) this.context;
                InputConnection currentInputConnection = ime.getCurrentInputConnection();
                if (currentInputConnection != null) {
                    // Deleting getCurrentWordLength characters before the cursor comes first, so
                    // the suggestion replaces the partial word instead of following it. For
                    // example, "hel" with suggestion "hello" becomes "hello ", with the cursor
                    // after the space because newCursorPosition is 1.
                    currentInputConnection.deleteSurroundingText(ime.getCurrentWordLength(), 0);
                    currentInputConnection.commitText(MyKeyboard_IME.suggestionView.getText().toString() + " ", 1);
                    // The suggestion text is read again and reported to onSuggestionCommitted
                    // before suggestions are refreshed. With a null input connection, nothing in
                    // this branch runs.
                    ime.onSuggestionCommitted(MyKeyboard_IME.suggestionView.getText().toString());
                    ime.refreshSuggestions();
                    return;
                }
                return;
            case 1:
                TranslationActivity.clearTexts((TranslationActivity) this.context);
                return;
            case 2:
                MainScreenActivity mainScreenActivity = (MainScreenActivity) this.context;
                mainScreenActivity.startActivity(new Intent(mainScreenActivity, setKeyboardActivity.class));
                return;
            default:
                OverlayPermissionDialog overlayPermissionDialog = (OverlayPermissionDialog) this.context;
                OverlayPermissionDialog dialogContext = overlayPermissionDialog.context;
                // The screen is started from the dialog's own context field, and finish runs
                // afterwards to close the dialog.
                Utils.startScreen(TranslationActivity.class, dialogContext);
                overlayPermissionDialog.finish();
                return;
        }
    }

    public NavigationClickListener(ContextWrapper contextWrapper, int i) {
        this.action = i;
        this.context = contextWrapper;
    }
}
