package app.keyboard.actions;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.Mykeyboard.MyKeyboard_IME;

import app.adapters.ClipboardAdapter;
import app.swipe.SwipeToDeleteCallback;

public final class ClipboardSwipeToDeleteCallback extends SwipeToDeleteCallback {
    public final MyKeyboard_IME ime;

    public ClipboardSwipeToDeleteCallback(MyKeyboard_IME ime, Context context) {
        super(context);
        this.ime = ime;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int adapterPosition = viewHolder.getAdapterPosition();
        // Read the text before removing it, because removal shifts later items down and the same
        // index would then name the next entry.
        String removedText = ime.clipboardAdapter.items.get(adapterPosition);
        ClipboardAdapter clipboardAdapter = ime.clipboardAdapter;
        clipboardAdapter.items.remove(adapterPosition);
        clipboardAdapter.notifyItemRemoved(adapterPosition);
        // The whole remaining list and the removed text are saved under fixed Hawk keys, so
        // anything reading them must use the same key strings.
        Hawk.put("clipboardlistkey", ime.clipboardAdapter.items);
        Hawk.put("lastdeletedwordfromclipboard", removedText);
    }
}
