/*
 * Shows emoji strings in a RecyclerView, and a tapped emoji is sent on to the keyboard. Each row's
 * TextView shows the item's emoji code in black and gets an EmojiItemClickListener holding the
 * adapter and the position. That listener reads the public context, emojis and vibrator fields to
 * give haptic feedback and to broadcast the emoji.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.Emojies_Model;

import java.util.ArrayList;

public final class EmojiAdapter extends RecyclerView.Adapter {
    public Context context;
    public LayoutInflater inflater;
    public ArrayList<Emojies_Model> emojis;
    public Vibrator vibrator;

    public EmojiAdapter(Context context, ArrayList<Emojies_Model> emojis) {
        this.context = context;
        this.emojis = emojis;
        this.inflater = LayoutInflater.from(context);
        // The vibrator is looked up once here so that taps can vibrate without another service
        // lookup; "vibrator" is the value of Context.VIBRATOR_SERVICE.
        this.vibrator = (Vibrator) context.getSystemService("vibrator");
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint({"RecyclerView"}) int position) {
        EmojiViewHolder holder = (EmojiViewHolder) viewHolder;
        String emojiCode = this.emojis.get(position).getEmoji_code();
        holder.emojiText.setText(emojiCode);
        // -16777216 equals 0xFF000000, opaque black.
        int textColor = -16777216;
        holder.emojiText.setTextColor(textColor);
        holder.emojiText.setOnClickListener(new EmojiItemClickListener(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the parent but not attached, so its root layout params are read
        // against the RecyclerView.
        View view = this.inflater.inflate(R.layout.emojies_item, parent, false);
        return new EmojiViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return this.emojis.size();
    }

    public final class EmojiViewHolder extends RecyclerView.ViewHolder {
        public TextView emojiText;

        public EmojiViewHolder(View itemView) {
            super(itemView);
            View view = itemView.findViewById(R.id.emoji);
            this.emojiText = (TextView) view;
        }
    }
}
