package handlers;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.activity.SplashActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.DefaultKeyboardDataClass;

import io.reactivex.functions.Consumer;

/**
 * Receives the saved default keyboards on the splash screen and fills the shared keyboard list
 * with them. A row without a body leaves the list as it is.
 */
public final class RefreshCallback implements Consumer<DefaultKeyboardDataClass> {
    public final SplashActivity activity;

    public RefreshCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(DefaultKeyboardDataClass defaultKeyboards) {
        if (defaultKeyboards != null && defaultKeyboards.getBody() != null) {
            GlobalClass.defaultKeyboardlist.clear();
            GlobalClass.defaultKeyboardlist.addAll(defaultKeyboards.getBody());
        }
    }
}
