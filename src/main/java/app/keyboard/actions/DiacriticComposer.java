/*
 * Builds accented and spacing characters from typed combining marks. The static block fills the
 * inherited sequence table through addSequence. handleKey asks composeKey for a match; when
 * composeKey returns an empty string, handleKey NFC-normalizes the reversed buffer, and it commits
 * the result through the IME after resetting.
 */
package app.keyboard.actions;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.Mykeyboard.MyKeyboard_IME;

import java.text.Normalizer;

public final class DiacriticComposer extends InputHandler {
    public static final int DEFAULT_FLAGS = 0;

    // Maps a combining mark followed by a space, by itself or by the dotted circle to its standalone form
    public static void addComposition(String combining, String spacing, String fallback) {
        if (fallback == null) {
            addSequence(combining + " ", spacing);
        } else {
            addSequence(combining + " ", fallback);
        }
        addSequence(combining + combining, spacing);
        addSequence("\u25cc" + combining, spacing);
    }

    static {
        addComposition("\u0300", "\u02cb", "`");
        addComposition("\u0301", "\u02ca", "\u00b4");
        addComposition("\u0302", "\u02c6", "^");
        addComposition("\u0303", "\u02dc", "~");
        addComposition("\u0304", "\u02c9", "\u00af");
        addComposition("\u0305", "\u00af", "\u00af");
        addComposition("\u0306", "\u02d8", null);
        addComposition("\u0307", "\u02d9", null);
        addComposition("\u0308", "\u00a8", "\u00a8");
        addComposition("\u0309", "\u02c0", null);
        addComposition("\u030a", "\u02da", "\u00b0");
        addComposition("\u030b", "\u02dd", "\"");
        addComposition("\u030c", "\u02c7", null);
        addComposition("\u030d", "\u02c8", null);
        addComposition("\u030e", "\"", "\"");
        addComposition("\u0313", "\u02bc", null);
        addComposition("\u0314", "\u02bd", null);
        // Each Greek result is registered under both orders of its two marks and under one mark
        // before the already-marked letter, so all three typing paths give the same character.
        addSequence("\u0308\u0301\u03b9", "\u0390");
        addSequence("\u0301\u0308\u03b9", "\u0390");
        addSequence("\u0301\u03ca", "\u0390");
        addSequence("\u0308\u0301\u03c5", "\u03b0");
        addSequence("\u0301\u0308\u03c5", "\u03b0");
        addSequence("\u0301\u03cb", "\u03b0");
    }

    @Override // app.keyboard.actions.InputHandler
    public final boolean handleKey(int keyCode) {
        String result = composeKey(keyCode);
        // A null match commits nothing and returns true; only the commit path below returns false.
        if (result == null) {
            return true;
        }
        if (result.equals("")) {
            StringBuilder text = composing;
            // Keep composing while the last typed character is a non-spacing mark
            if (Character.getType(text.codePointAt(text.length() - 1)) == 6) {
                return true;
            }
            // NFC composes a base letter followed by its marks, so the buffer is reversed first. A
            // buffer holding a mark and then a letter becomes letter then mark, which can
            // normalize to one precomposed character.
            result = Normalizer.normalize(new StringBuilder(10).append(composing).reverse().toString(), Normalizer.Form.NFC);
            if (result.equals("")) {
                return true;
            }
        }
        reset();
        ((MyKeyboard_IME) this.editorInfoProvider).commitComposedText(result);
        return false;
    }

    /**
     * The provider must be a MyKeyboard_IME, because handleKey casts it to commit text.
     */
    public DiacriticComposer(EditorInfoProvider editorInfoProvider) {
        super(editorInfoProvider);
    }
}
