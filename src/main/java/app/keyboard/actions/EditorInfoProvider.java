/*
 * Lets input handlers such as DiacriticComposer read the current editor's EditorInfo.
 */
package app.keyboard.actions;

import android.view.inputmethod.EditorInfo;

public interface EditorInfoProvider {
    EditorInfo getCurrentInputEditorInfo();
}
