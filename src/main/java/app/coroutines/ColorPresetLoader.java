package app.coroutines;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass.BackgroundColor;

import java.util.ArrayList;

/**
 * Fills the preset colour lists of the colour screens.
 */
public final class ColorPresetLoader {
    private ColorPresetLoader() {
    }

    /** Appends a preset colour, e.g. addColor("color2", "#FF0000", list). */
    public static void addColor(String title, String colorCode, ArrayList<BackgroundColor> list) {
        list.add(new BackgroundColor(title, colorCode));
    }
}
