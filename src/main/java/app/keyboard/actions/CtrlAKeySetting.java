/*
 * Provides a string keyboard option with its default taken from the default_ctrl_a_override
 * resource and a maximum length of 8. A set value is parsed as an integer into the shared
 * KeyboardSettings candidateLimit field.
 */
package app.keyboard.actions;

import android.content.res.Resources;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;

public final class CtrlAKeySetting implements KeyboardSettings.StringOption {
    public final KeyboardSettings settings;
    public final Resources resources;

    @Override // app.keyboard.actions.KeyboardSettings.StringOption
    public final String getDefaultValue() {
        return this.resources.getString(R.string.default_ctrl_a_override);
    }

    @Override // app.keyboard.actions.KeyboardSettings.StringOption
    public final int getMaxLength() {
        return 8;
    }

    @Override // app.keyboard.actions.KeyboardSettings.StringOption
    public final void setValue(String value) {
        // Integer.valueOf throws NumberFormatException on non-numeric text, leaving candidateLimit
        // untouched; "5" stores 5.
        this.settings.candidateLimit = Integer.valueOf(value);
    }

    public CtrlAKeySetting(KeyboardSettings keyboardSettings, Resources resources) {
        this.settings = keyboardSettings;
        this.resources = resources;
    }
}
