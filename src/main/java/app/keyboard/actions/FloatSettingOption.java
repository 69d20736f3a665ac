/*
 * String option that parses its text as a float into the settings' keyScale, with default "1.0"
 * and a limit of eight characters.
 */
package app.keyboard.actions;

public final class FloatSettingOption implements KeyboardSettings.StringOption {
    public final KeyboardSettings settings;

    public FloatSettingOption(KeyboardSettings settings) {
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
        // Text that is not a float throws NumberFormatException before keyScale is touched.
        settings.keyScale = Float.valueOf(value);
    }
}
