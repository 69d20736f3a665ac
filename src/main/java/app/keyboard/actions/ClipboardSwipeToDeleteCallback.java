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
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        // Read the text before removing it, because removal shifts later items down and the same
        // index would then name the next entry.
        String removedText = ime.clipboardAdapter.items.get(adapterPosition);
        ClipboardAdapter clipboardAdapter = ime.clipboardAdapter;
        clipboardAdapter.items.remove(adapterPosition);
        clipboardAdapter.notifyItemRemoved(adapterPosition);
        // The adapter shows the stored list newest first; the stored list (oldest first) loses the
        // same text and is saved with the removed text under fixed Hawk keys, so anything reading
        // them must use the same key strings.
        ime.clipboardList.remove(removedText);
        Hawk.put("clipboardlistkey", ime.clipboardList);
        Hawk.put("lastdeletedwordfromclipboard", removedText);
    }
}
