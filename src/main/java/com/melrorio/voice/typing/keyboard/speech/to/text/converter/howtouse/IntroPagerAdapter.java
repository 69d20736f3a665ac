package com.melrorio.voice.typing.keyboard.speech.to.text.converter.howtouse;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;

/**
 * The intro's three pages: an image, a title and a line of text each.
 */
public final class IntroPagerAdapter extends RecyclerView.Adapter<IntroPagerAdapter.PageHolder> {
    private static final int[] IMAGES = {R.drawable.intro_page_one, R.drawable.intro_page_two, R.drawable.intro_page_three};
    private static final int[] TITLES = {R.string.intro_title_one, R.string.intro_title_two, R.string.intro_title_three};
    private static final int[] TEXTS = {R.string.intro_text_one, R.string.intro_text_two, R.string.intro_text_three};

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.intro_page_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        holder.image.setImageResource(IMAGES[position]);
        holder.title.setText(TITLES[position]);
        holder.text.setText(TEXTS[position]);
    }

    @Override
    public int getItemCount() {
        return IMAGES.length;
    }

    static final class PageHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;
        final TextView text;

        PageHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.intro_page_image);
            title = itemView.findViewById(R.id.intro_page_title);
            text = itemView.findViewById(R.id.intro_page_text);
        }
    }
}
