/*
 * String option whose default text comes from the default_click_method resource. setValue parses
 * the text as an Integer and stores it in the shared settings' repeatDelay field.
 */
package app.keyboard.actions;

import android.content.res.Resources;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;

public final class ClickMethodSetting implements KeyboardSettings.StringOption {

    public final KeyboardSettings settings;
    public final Resources resources;

    public ClickMethodSetting(KeyboardSettings keyboardSettings, Resources resources) {
        this.settings = keyboardSettings;
        this.resources = resources;
    }

    @Override
    public final int getMaxLength() {
        // A maximum length of zero is reported for this option.
        return 0;
    }

    @Override
    public final String getDefaultValue() {
        return this.resources.getString(R.string.default_click_method);
    }

    @Override
    public final void setValue(String str) {
        // Text that is not a decimal integer makes Integer.valueOf throw NumberFormatException,
        // and repeatDelay is then left unchanged.
        this.settings.repeatDelay = Integer.valueOf(str);
    }
}
