/*
 * Boolean option tied to one KeyboardSettings instance. setValue writes straight into that
 * instance's enabled field, so every object sharing the same settings sees the change.
 */
package app.keyboard.actions;

public final class BooleanSettingOption implements KeyboardSettings.BooleanOption {
    public final KeyboardSettings settings;

    public BooleanSettingOption(KeyboardSettings settings) {
        this.settings = settings;
    }

    @Override
    public final void onSelected() {
    }

    @Override
    public final boolean isValue() {
        return false;
    }

    @Override
    public final void setValue(boolean value) {
        settings.enabled = value;
    }
}
