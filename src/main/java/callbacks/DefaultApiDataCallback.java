package callbacks;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass.KeyboardUtilsDataClass;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Receives the saved keyboard utilities (backgrounds, colours, fonts, sounds, key backgrounds) on
 * the splash screen and refills each shared GlobalClass list from them. A null field keeps the
 * previous list.
 */
public final class DefaultApiDataCallback implements Consumer<List<KeyboardUtilsDataClass>> {
    public final Object target;
    public final int actionId;

    public DefaultApiDataCallback(Object target, int actionId) {
        this.target = target;
        this.actionId = actionId;
    }

    @Override
    public void accept(List<KeyboardUtilsDataClass> list) {
        if (list == null) {
            return;
        }
        for (KeyboardUtilsDataClass utils : list) {
            if (utils == null) {
                continue;
            }
            if (utils.getBackground_gradients() != null) {
                GlobalClass.gradientsModels.clear();
                GlobalClass.gradientsModels.addAll(utils.getBackground_gradients());
            }
            if (utils.getBackground_animations() != null) {
                GlobalClass.animationModels.clear();
                GlobalClass.animationModels.addAll(utils.getBackground_animations());
            }
            if (utils.getBackground_colors() != null) {
                GlobalClass.colorsModels.clear();
                GlobalClass.colorsModels.addAll(utils.getBackground_colors());
            }
            if (utils.getBackground_images() != null) {
                GlobalClass.wallpapersModels.clear();
                GlobalClass.wallpapersModels.addAll(utils.getBackground_images());
            }
            if (utils.getSounds() != null) {
                GlobalClass.soundModel.clear();
                GlobalClass.soundModel.addAll(utils.getSounds());
            }
            if (utils.getFonts() != null) {
                GlobalClass.fontsstyle_model.clear();
                GlobalClass.fontsstyle_model.addAll(utils.getFonts());
            }
            if (utils.getKey_bg() != null) {
                GlobalClass.keyBgModel.clear();
                GlobalClass.keyBgModel.addAll(utils.getKey_bg());
            }
        }
    }
}
