/*
 * String option with an eight-character limit and default "1.0". Its setValue parses the text as a
 * float but stores the result nowhere. The parse still throws NumberFormatException on text that
 * is not a number, and a null settings reference throws NullPointerException.
 */
package app.keyboard.actions;

import java.util.Objects;

public final class NoOpFloatOption implements KeyboardSettings.StringOption {
    public final KeyboardSettings settings;

    public NoOpFloatOption(KeyboardSettings settings) {
        this.settings = settings;
    }

    @Override
    public final int getMaxLength() {
        return 8;
    }

    @Override
    public final String getDefaultValue() {
        return "1.0";
    }

    @Override
    public final void setValue(String value) {
        KeyboardSettings settings = this.settings;
        Float.valueOf(value).floatValue();
        Objects.requireNonNull(settings);
    }
}
