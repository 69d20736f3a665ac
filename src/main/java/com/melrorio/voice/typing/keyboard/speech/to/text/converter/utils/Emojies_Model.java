/*
 * Holds one emoji string built from a code such as "U+1F600", whose "U+" is swapped for "0x" so
 * Integer.decode reads it as hex.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils;

import androidx.annotation.Keep;

@Keep
public class Emojies_Model {

    public String emoji_code;

    public Emojies_Model(String code) {
        try {
            emoji_code = unicodetoemoji(code);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String unicodetoemoji(String unicode) {

        unicode = unicode.replace("U+", "0x");
        Integer codePoint = Integer.decode(unicode);
        return new StringBuilder().appendCodePoint(codePoint).toString();

    }

    public String getEmoji_code() {
        return emoji_code;
    }

    public void setEmoji_code(String emoji_code) {
        this.emoji_code = emoji_code;
    }
}
