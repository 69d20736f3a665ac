package com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.Emojies_Model;

import java.util.ArrayList;

/**
 * Fills the keyboard's emoji lists (customKeyboard/Emojies).
 */
public final class EmojiCodes {
    private EmojiCodes() {
    }

    /** Adds the emoji of a "U+XXXX" code to the list. */
    public static void addEmoji(String code, ArrayList<Emojies_Model> list) {
        list.add(new Emojies_Model(code));
    }
}
