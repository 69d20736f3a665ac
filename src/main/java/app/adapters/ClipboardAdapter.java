/*
 * Lists saved clipboard texts as keyboard-styled rows and pastes the tapped one into the current
 * text field. Each row gets a rounded background in GlobalClass.globalKeyColor and text in
 * GlobalClass.globalkeytextcolor, read at bind time, so the rows follow the keyboard theme. A tap
 * is handled by the view holder, which needs selectionListener to be an ImeReferenceHolder. The
 * holder deletes the word being typed and then commits the clip followed by a space.
 */
package app.adapters;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;

import java.util.ArrayList;

import app.keyboard.actions.KeyboardCallback;
import app.keyboard.actions.ImeReferenceHolder;

public final class ClipboardAdapter extends RecyclerView.Adapter {
    /**
     * Must be set to an ImeReferenceHolder before any row is tapped, because onClick casts it and
     * uses its ime.
     */
    public KeyboardCallback selectionListener;
    public final ArrayList<String> items;

    public ClipboardAdapter(ArrayList<String> items) {
        this.items = items;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ClipboardViewHolder holder = (ClipboardViewHolder) viewHolder;
        // For a null or empty entry setText is not called, so a recycled row keeps the text of the
        // item it showed before.
        if (items.get(position) != null && !items.get(position).isEmpty()) {
            String text = items.get(position);
            holder.textView.setText(text);
        }

        // GradientDrawable takes the radius in raw pixels, so the corners are 20 px at every
        // screen density.
        int cornerRadius = 20;
        GradientDrawable drawable = new GradientDrawable();
        int keyColor = GlobalClass.globalKeyColor;
        drawable.setColor(keyColor);
        drawable.setCornerRadius((float) cornerRadius);
        holder.textView.setTextColor(GlobalClass.globalkeytextcolor);
        holder.textView.setBackground(drawable);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated without a parent, so the layout_ attributes on its root element
        // are not applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_clipboard_item, (ViewGroup) null);
        return new ClipboardViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so an item's id changes when an earlier item is removed.
        return (long) position;
    }

    public final class ClipboardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView textView;

        public ClipboardViewHolder(View itemView) {
            super(itemView);
            TextView textView = itemView.findViewById(R.id.txtclipboard);
            this.textView = textView;
            textView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            KeyboardCallback listener = ClipboardAdapter.this.selectionListener;
            // The text is read from this adapter's items, the rows as shown.
            int position = this.getAdapterPosition();
            // NO_POSITION means the row is no longer bound to a position, for example while it is
            // being removed, so the tap is ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            ImeReferenceHolder imeHolder = (ImeReferenceHolder) listener;
            String clip = ClipboardAdapter.this.items.get(position);

            // Placeholder entries are not pasted
            if (!clip.equalsIgnoreCase("Text you copy will automatically show here") && !clip.equalsIgnoreCase("Swipe to delete")) {
                InputConnection inputConnection = imeHolder.ime.getCurrentInputConnection();
                // Removes getCurrentWordLength() characters before the cursor, so the pasted text
                // replaces the partly typed word.
                inputConnection.deleteSurroundingText(imeHolder.ime.getCurrentWordLength(), 0);
                inputConnection = imeHolder.ime.getCurrentInputConnection();
                // A newCursorPosition of 1 puts the cursor just after the committed text and its
                // trailing space.
                inputConnection.commitText(clip + " ", 1);
            }

        }
    }
}
