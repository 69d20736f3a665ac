/*
 * Mutable set of keyboard settings held in public fields with defaults, plus a bit-flag word and
 * two string-keyed registries of options. The option classes hold a reference to an instance and
 * write parsed values straight into its fields.
 */
package app.keyboard.actions;

import java.util.HashMap;
import java.util.Locale;

public final class KeyboardSettings {
    public int flags = 0;
    public int popupLength = 1;
    public float keyScale = 1.0f;
    public boolean enabled = false;
    public String suggestedPunctuations = "!?,.";
    public int portraitKeyboardMode = 0;
    public int landscapeKeyboardMode = 2;
    public int candidateLimit = 0;
    public int maxRetries = 0;
    public int lastIndex = 0;
    public int bufferSize = 0;
    public float swipeThreshold = 0.0f;
    public int repeatDelay = 0;
    public boolean autoCapitalize = true;
    public boolean shiftLockModifiers = false;
    public float fontScale = 1.0f;
    public int keyWidth = 0;
    public int keyHeight = 0;
    public boolean soundEnabled = false;
    public float popupOffset = 40.0f;
    public int animationMode = 0;
    public int languageIndex = 1;
    public int longPressDelay = 400;
    public Locale locale = Locale.getDefault();
    public HashMap booleanOptions = new HashMap();
    public HashMap stringOptions = new HashMap();

    public interface BooleanOption {
        void onSelected();

        boolean isValue();

        void setValue(boolean value);
    }

    public interface StringOption {
        int getMaxLength();

        String getDefaultValue();

        void setValue(String value);
    }

    // Clears the given flag bits and reports whether any of them were set.
    public final boolean consumeFlag(int mask) {
        // Example: flags 0b0110 with mask 0b0010 leaves 0b0100 and returns true. Mask 0b1000
        // shares no bit, so flags stay as they were and false comes back. A mask of 0 always
        // returns false.
        int current = this.flags;
        if ((mask & current) == 0) {
            return false;
        }
        this.flags = (~mask) & current;
        return true;
    }

    public final void registerBooleanOption(String key, BooleanOption booleanOption) {
        // A second registration under the same key replaces the first, since HashMap.put
        // overwrites.
        booleanOptions.put(key, booleanOption);
    }

    public final void registerStringOption(String key, StringOption stringOption) {
        // Same rule as registerBooleanOption: a repeated key keeps only the latest option.
        stringOptions.put(key, stringOption);
    }
}
