package data;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass.KeyboardUtilsDataClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.MainScreenActivity;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Receives the stored server data on the main screen and shows its wallpapers
 * (the body that app.core.ActivityCallback.d delegates to).
 */
public final class BackgroundsObserver implements Consumer<List<KeyboardUtilsDataClass>> {
    public final MainScreenActivity activity;

    public BackgroundsObserver(MainScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(List<KeyboardUtilsDataClass> list) {
        MainScreenActivity mainScreenActivity = this.activity;
        // Each entry with images replaces the whole global wallpaper list. With several such
        // entries only the last entry's images remain, while showBackgrounds runs once per entry.
        for (KeyboardUtilsDataClass keyboardUtilsDataClass : list) {
            if (keyboardUtilsDataClass.getBackground_images() != null) {
                GlobalClass.wallpapersModels.clear();
                GlobalClass.wallpapersModels.addAll(keyboardUtilsDataClass.getBackground_images());
                mainScreenActivity.showBackgrounds(keyboardUtilsDataClass.getBackground_images());
            }
        }
    }
}
