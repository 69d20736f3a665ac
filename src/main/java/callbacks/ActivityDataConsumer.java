package callbacks;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.NewThemes;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.MainScreenActivity;

import java.util.List;

import data.NewThemesObserver;
import io.reactivex.functions.Consumer;

/**
 * Receives the stored new themes when the main screen refreshes (MainScreenActivity.refreshData,
 * action 3) and redraws the new-themes row through NewThemesObserver.
 */
public final class ActivityDataConsumer implements Consumer<List<NewThemes>> {
    public final MainScreenActivity activity;
    public final int actionId;

    public ActivityDataConsumer(MainScreenActivity activity, int actionId) {
        this.activity = activity;
        this.actionId = actionId;
    }

    @Override
    public final void accept(List<NewThemes> list) {
        new NewThemesObserver(activity).accept(list);
    }
}
