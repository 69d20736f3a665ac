package listeners;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.DefaultKeyboardDataClass;

/**
 * Receives the default keyboards (the gallery's themes) once the theme server's answer is stored
 * (DefaultKeyboardsRetryCallback; GalleryThemesRefresher reloads the gallery).
 */
public interface KeyboardListener {
    void onDefaultKeyboardsLoaded(DefaultKeyboardDataClass defaultKeyboardDataClass);
}
