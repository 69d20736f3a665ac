package observers;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.FeaturedThemes;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.MainScreenActivity;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Receives the stored featured themes on the main screen: fills GlobalClass.featuredThemeslist
 * (the cache onResume checks) and shows it.
 */
public final class FeaturedThemesObserver implements Consumer<List<FeaturedThemes>> {
    public final MainScreenActivity activity;

    public FeaturedThemesObserver(MainScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(List<FeaturedThemes> list) {
        // Like the new themes, only the first stored answer is used; no row, or no body, leaves
        // the list as it is.
        if (!list.isEmpty() && list.get(0).getBody() != null) {
            GlobalClass.featuredThemeslist.clear();
            GlobalClass.featuredThemeslist.addAll(list.get(0).getBody());
            activity.showFeaturedThemes(GlobalClass.featuredThemeslist);
        }
    }
}
