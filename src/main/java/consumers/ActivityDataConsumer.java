package consumers;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.activity.SplashActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDbModel;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * The splash screen's consumer of the saved keyboards (actionId 2, the only one). When none is
 * saved yet, the first keyboard is seeded from the splash screen's default attributes.
 */
public final class ActivityDataConsumer implements Consumer<List<KeyboardDbModel>> {
    public final SplashActivity activity;
    public final int actionId;

    public ActivityDataConsumer(SplashActivity activity, int actionId) {
        this.activity = activity;
        this.actionId = actionId;
    }

    @Override
    public void accept(List<KeyboardDbModel> keyboards) {
        if (keyboards == null || keyboards.isEmpty()) {
            activity.globalClass.setnewkeyboardAtrributestoDB(activity.buildKeyboardDbModel(), activity);
        }
    }
}
