package listeners;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass.KeyboardUtilsDataClass;

/**
 * Receives the key-background/utility data fetched from the theme server (KeyboardUtilsRetryCallback
 * hands it on; KeyBgLoadCallback shows it on the key shape screen).
 */
public interface KeyBgCallback {
    void onDataLoaded(KeyboardUtilsDataClass keyboardUtilsDataClass);
}
