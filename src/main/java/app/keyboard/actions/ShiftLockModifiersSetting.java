/*
 * One of the boolean options bound to the KeyboardSettings instance and app Resources given at
 * construction. Writes go to the shared settings object, while reads come only from resources.
 */
package app.keyboard.actions;

import android.content.res.Resources;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;

/**
 * Boolean setting. isValue always returns the default_shift_lock_modifiers resource value,
 * setValue writes shiftLockModifiers, and onSelected does nothing.
 */
public final class ShiftLockModifiersSetting implements KeyboardSettings.BooleanOption {

    public final KeyboardSettings settings;
    public final Resources resources;

    public ShiftLockModifiersSetting(KeyboardSettings keyboardSettings, Resources resources) {
        this.settings = keyboardSettings;
        this.resources = resources;
    }

    @Override
    public final void onSelected() {
    }

    @Override
    public final boolean isValue() {
        // The stored shiftLockModifiers flag is not read here, so after setValue(true) or
        // setValue(false) this still returns the resource value.
        return this.resources.getBoolean(R.bool.default_shift_lock_modifiers);
    }

    @Override
    public final void setValue(boolean z) {
        // The flag is written on the KeyboardSettings object other options share, so any code
        // holding that instance sees the change.
        this.settings.shiftLockModifiers = z;
    }
}
