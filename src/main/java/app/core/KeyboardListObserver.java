package app.core;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDbModel;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.MainScreenActivity;

import java.util.ArrayList;
import java.util.List;

import adapters.KeyboardListHolder;
import app.adapters.KeyboardThemeAdapter;
import io.reactivex.functions.Consumer;

/**
 * Receives the saved keyboards on the main screen, shows them in a horizontal list and sets
 * keyboardListAdapter.
 */
public final class KeyboardListObserver implements Consumer<List<KeyboardDbModel>> {
    public final MainScreenActivity activity;

    public KeyboardListObserver(MainScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(List<KeyboardDbModel> list) {
        KeyboardThemeAdapter adapter = new KeyboardThemeAdapter(activity, new ArrayList<>(list));
        RecyclerView recyclerView = activity.findViewById(R.id.rv_my_keyboards);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        activity.keyboardListAdapter = new KeyboardListHolder(adapter);
    }
}
