/*
 * Describes one string keyboard option backed by the default_chording_ctrl_key resource, limited
 * to 8 characters. A new value is parsed to an integer and stored in the shared KeyboardSettings
 * object's maxRetries field.
 */
package app.keyboard.actions;

import android.content.res.Resources;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;

public final class ChordingCtrlKeySetting implements KeyboardSettings.StringOption {
    public final KeyboardSettings settings;
    public final Resources resources;

    @Override // app.keyboard.actions.KeyboardSettings.StringOption
    public final String getDefaultValue() {
        return this.resources.getString(R.string.default_chording_ctrl_key);
    }

    @Override // app.keyboard.actions.KeyboardSettings.StringOption
    public final int getMaxLength() {
        return 8;
    }

    @Override // app.keyboard.actions.KeyboardSettings.StringOption
    public final void setValue(String value) {
        // Non-numeric input such as "ab" makes Integer.valueOf throw NumberFormatException before
        // maxRetries is assigned; "3" stores 3.
        this.settings.maxRetries = Integer.valueOf(value);
    }

    public ChordingCtrlKeySetting(KeyboardSettings keyboardSettings, Resources resources) {
        this.settings = keyboardSettings;
        this.resources = resources;
    }
}
