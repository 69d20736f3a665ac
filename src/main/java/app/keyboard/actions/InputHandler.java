package app.keyboard.actions;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Base of the keyboard's composing handlers (DiacriticComposer): a table of key sequences and the
 * text each one composes, and the keys typed so far.
 */
public abstract class InputHandler {
    private static final HashMap<String, String> sequences = new HashMap<>();
    private static final HashSet<String> prefixes = new HashSet<>();

    public final EditorInfoProvider editorInfoProvider;
    /** The keys typed since the sequence began, in typing order. */
    public final StringBuilder composing = new StringBuilder(10);

    protected InputHandler(EditorInfoProvider editorInfoProvider) {
        this.editorInfoProvider = editorInfoProvider;
    }

    public static void addSequence(String keys, String result) {
        sequences.put(keys, result);
        for (int i = 1; i < keys.length(); i++) {
            prefixes.add(keys.substring(0, i));
        }
    }

    /**
     * Adds the key to the sequence. Returns the composed text when the sequence is complete, null
     * while it can still become one, and "" when it cannot.
     */
    public final String composeKey(int keyCode) {
        composing.append((char) keyCode);
        String typed = composing.toString();
        String result = sequences.get(typed);
        if (result != null) {
            return result;
        }
        return prefixes.contains(typed) ? null : "";
    }

    public final void reset() {
        composing.setLength(0);
    }

    /** Returns true while the key was kept for composing, false once text was committed. */
    public abstract boolean handleKey(int keyCode);
}
