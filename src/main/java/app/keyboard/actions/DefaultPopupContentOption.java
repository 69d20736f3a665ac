/*
 * String option whose text is parsed as an integer into the settings' popupLength. Its default
 * comes from a string resource and its length limit is eight.
 */
package app.keyboard.actions;

import android.content.res.Resources;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;

public final class DefaultPopupContentOption implements KeyboardSettings.StringOption {
    public final KeyboardSettings settings;
    public final Resources resources;

    public DefaultPopupContentOption(KeyboardSettings settings, Resources resources) {
        this.settings = settings;
        this.resources = resources;
    }

    @Override
    public final int getMaxLength() {
        return 8;
    }

    @Override
    public final String getDefaultValue() {
        return resources.getString(R.string.default_popup_content);
    }

    @Override
    public final void setValue(String value) {
        // Integer.valueOf throws NumberFormatException on empty or non-numeric text, and
        // popupLength then keeps its old value.
        settings.popupLength = Integer.valueOf(value);
    }
}
