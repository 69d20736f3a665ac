package styling;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;

/** The attribute arrays of the settings rows (res/values/settings.xml). */
public final class StyleableArrays {
    private StyleableArrays() {
    }

    /** 0 icon, 1 icon colour, 2 show arrow, 3 show delimiter, 4 text. */
    public static final int[] itemAttrs = R.styleable.SettingsItem;

    /** 0 hint, 1 show switch, 2 text. */
    public static final int[] switchAttrs = R.styleable.SettingsSwitch;
}
