package data;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.Body;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.NewThemes;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.MainScreenActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.adapters.ThemeAdapter;
import io.reactivex.functions.Consumer;

/**
 * Receives the stored new themes on the main screen and shows them in rv_new_themes
 * (the body that app.core.ProxyCallback.d delegates to).
 */
public final class NewThemesObserver implements Consumer<List<NewThemes>> {
    public final MainScreenActivity activity;

    public NewThemesObserver(MainScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(List<NewThemes> list) {
        MainScreenActivity mainScreenActivity = this.activity;
        // An empty list leaves the global list and the view untouched. Only the first element's
        // body is used.
        if (list.size() > 0) {
            GlobalClass.defaultKeyboardlist.clear();
            ArrayList<Body> defaultKeyboards = GlobalClass.defaultKeyboardlist;
            List<Body> body = list.get(0).getBody();
            // A null body throws here, after the global list has already been cleared.
            Objects.requireNonNull(body);
            defaultKeyboards.addAll(body);
            ArrayList<Body> keyboards = GlobalClass.defaultKeyboardlist;
            RecyclerView recyclerView = (RecyclerView) mainScreenActivity.findViewById(R.id.rv_new_themes);
            mainScreenActivity.featuredThemesAdapter = new ThemeAdapter(mainScreenActivity, keyboards, false);
            // Orientation 0 is LinearLayoutManager.HORIZONTAL, and the layout is not reversed.
            recyclerView.setLayoutManager(new LinearLayoutManager(mainScreenActivity, 0, false));
            recyclerView.setAdapter(mainScreenActivity.featuredThemesAdapter);
            mainScreenActivity.featuredThemesAdapter.notifyDataSetChanged();
        }
    }
}
