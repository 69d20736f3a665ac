/*
 * String option whose default text comes from the default_click_volume resource. setValue parses
 * the text as a Float and stores it in the shared settings' swipeThreshold field.
 */
package app.keyboard.actions;

import android.content.res.Resources;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;

public final class ClickVolumeSetting implements KeyboardSettings.StringOption {

    public final KeyboardSettings settings;
    public final Resources resources;

    public ClickVolumeSetting(KeyboardSettings keyboardSettings, Resources resources) {
        this.settings = keyboardSettings;
        this.resources = resources;
    }

    @Override
    public final int getMaxLength() {
        return 0;
    }

    @Override
    public final String getDefaultValue() {
        return this.resources.getString(R.string.default_click_volume);
    }

    @Override
    public final void setValue(String str) {
        // Float.valueOf accepts forms such as "0.5" or "1e-3". Non-numeric text throws
        // NumberFormatException and null throws NullPointerException, and swipeThreshold is then
        // left unchanged.
        this.settings.swipeThreshold = Float.valueOf(str);
    }
}
