package listeners;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.DefaultKeyboardDataClass;

/** Told when a refresh of the default keyboards from the theme server has been saved. */
public interface KeyboardListener {
    void onDefaultKeyboardsLoaded(DefaultKeyboardDataClass defaultKeyboards);
}
