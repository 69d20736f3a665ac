/*
 * String option whose default is the literal "0" and whose setValue parses the text as an Integer
 * into the shared settings' keyWidth.
 */
package app.keyboard.actions;

public final class PopupSetting implements KeyboardSettings.StringOption {

    public final KeyboardSettings settings;

    public PopupSetting(KeyboardSettings keyboardSettings) {
        this.settings = keyboardSettings;
    }

    @Override
    public final int getMaxLength() {
        return 0;
    }

    @Override
    public final String getDefaultValue() {
        return "0";
    }

    @Override
    public final void setValue(String str) {
        // Non-numeric text throws NumberFormatException and leaves keyWidth unchanged.
        this.settings.keyWidth = Integer.valueOf(str);
    }
}
