/*
 * String option for the portrait keyboard mode that takes its default text from the
 * default_keyboard_mode_portrait resource. It stores the parsed value on the KeyboardSettings
 * instance passed to the constructor, which other options share.
 */
package app.keyboard.actions;

import android.content.res.Resources;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;

public final class PortraitModeSetting implements KeyboardSettings.StringOption {

    public final KeyboardSettings settings;
    public final Resources resources;

    public PortraitModeSetting(KeyboardSettings keyboardSettings, Resources resources) {
        this.settings = keyboardSettings;
        this.resources = resources;
    }

    @Override
    public final int getMaxLength() {
        return 24;
    }

    @Override
    public final String getDefaultValue() {
        // The resource text is handed back as is, so it must be decimal-integer text for setValue
        // to accept it without throwing.
        return this.resources.getString(R.string.default_keyboard_mode_portrait);
    }

    @Override
    public final void setValue(String str) {
        // getMaxLength is 24. Integer.valueOf throws NumberFormatException for non-numeric text,
        // and the parsed value is stored in portraitKeyboardMode.
        this.settings.portraitKeyboardMode = Integer.valueOf(str);
    }
}
