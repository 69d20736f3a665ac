/*
 * String option that stores its text unchanged as the settings' suggested punctuation string. It
 * takes its default from a string resource and reports a length limit of two.
 */
package app.keyboard.actions;

import android.content.res.Resources;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;

public final class SuggestedPunctuationsOption implements KeyboardSettings.StringOption {
    public final KeyboardSettings settings;
    public final Resources resources;

    public SuggestedPunctuationsOption(KeyboardSettings settings, Resources resources) {
        this.settings = settings;
        this.resources = resources;
    }

    @Override
    public final int getMaxLength() {
        return 2;
    }

    @Override
    public final String getDefaultValue() {
        return resources.getString(R.string.suggested_punctuations_default);
    }

    @Override
    public final void setValue(String value) {
        // No parsing is done, so any text, even empty, replaces the "!?,." default held in
        // KeyboardSettings.
        settings.suggestedPunctuations = value;
    }
}
