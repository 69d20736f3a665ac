package callbacks;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDbModel;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.MyKeyboardsMainActivity;

import java.util.ArrayList;
import java.util.List;

import app.adapters.KeyboardThemeAdapter;
import io.reactivex.functions.Consumer;

/**
 * Receives the saved keyboards on the "my keyboards" screen and lists them with
 * KeyboardThemeAdapter (kept in the activity's adManager field).
 */
public final class RefreshAction implements Consumer<List<KeyboardDbModel>> {
    public final MyKeyboardsMainActivity activity;
    public final int actionId;

    public RefreshAction(MyKeyboardsMainActivity activity, int actionId) {
        this.activity = activity;
        this.actionId = actionId;
    }

    @Override
    public final void accept(List<KeyboardDbModel> list) {
        RecyclerView recyclerView = activity.findViewById(R.id.mykeyboardsRv);
        activity.adManager = new KeyboardThemeAdapter(activity, new ArrayList<>(list));
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(activity.adManager);
    }
}
