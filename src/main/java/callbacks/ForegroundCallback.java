package callbacks;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.NewThemes;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Receives the saved new themes on the splash screen. As on the main screen, the first row's body
 * replaces the shared keyboard list; an empty list or a row without a body leaves it as it is.
 */
public final class ForegroundCallback implements Consumer<List<NewThemes>> {
    public final Object target;

    public ForegroundCallback(Object target) {
        this.target = target;
    }

    @Override
    public void accept(List<NewThemes> list) {
        if (list != null && !list.isEmpty() && list.get(0) != null && list.get(0).getBody() != null) {
            GlobalClass.defaultKeyboardlist.clear();
            GlobalClass.defaultKeyboardlist.addAll(list.get(0).getBody());
        }
    }
}
