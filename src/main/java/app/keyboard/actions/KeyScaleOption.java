/*
 * String option that parses its text, at most four characters long, as a float into the settings'
 * fontScale, with "1.0" as default.
 */
package app.keyboard.actions;

public final class KeyScaleOption implements KeyboardSettings.StringOption {
    public final KeyboardSettings settings;

    public KeyScaleOption(KeyboardSettings settings) {
        this.settings = settings;
    }

    @Override
    public final int getMaxLength() {
        return 4;
    }

    @Override
    public final String getDefaultValue() {
        return "1.0";
    }

    @Override
    public final void setValue(String value) {
        // Unparseable text throws NumberFormatException before the assignment.
        settings.fontScale = Float.valueOf(value);
    }
}
