/*
 * Boolean keyboard option bound to a shared KeyboardSettings instance. isValue reports the
 * default_caps_lock resource, setValue writes autoCapitalize, and onSelected does nothing.
 */
package app.keyboard.actions;

import android.content.res.Resources;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;

public final class CapsLockSetting implements KeyboardSettings.BooleanOption {

    public final KeyboardSettings settings;
    public final Resources resources;

    public CapsLockSetting(KeyboardSettings keyboardSettings, Resources resources) {
        this.settings = keyboardSettings;
        this.resources = resources;
    }

    @Override
    public final void onSelected() {
    }

    @Override
    public final boolean isValue() {
        // The settings field is not read here, so after setValue(false) this still returns the
        // resource default.
        return this.resources.getBoolean(R.bool.default_caps_lock);
    }

    @Override
    public final void setValue(boolean z) {
        this.settings.autoCapitalize = z;
    }
}
