package app.themelist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.Body;

import java.io.File;
import java.util.Objects;

/**
 * Theme grid of a ThemesActivity page: preview (the saved background once downloaded), name,
 * download mark and bookmark toggle. Taps go to the page through Listener.
 */
public final class ThemeAdapter extends ListAdapter<Body, ThemeAdapter.ThemeViewHolder> {

    public interface Listener {
        void onItemDownloadClick(int position, Body body);

        void bookmarkTheme(Body item);
    }

    public final Listener listener;

    public ThemeAdapter(Listener listener) {
        super(DIFF);
        this.listener = listener;
    }

    private static final DiffUtil.ItemCallback<Body> DIFF = new DiffUtil.ItemCallback<Body>() {
        @Override
        public boolean areItemsTheSame(@NonNull Body oldItem, @NonNull Body newItem) {
            return Objects.equals(oldItem.getName(), newItem.getName());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Body oldItem, @NonNull Body newItem) {
            return oldItem.equals(newItem);
        }
    };

    @NonNull
    @Override
    public ThemeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ThemeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_theme_grid_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ThemeViewHolder holder, int position) {
        Body body = getItem(position);
        if (body.getDownloaded()) {
            Glide.with(holder.itemView.getContext()).load(new File(body.getKeyboard_image())).into(holder.themeImage);
        } else {
            Glide.with(holder.itemView.getContext()).load(body.getImageUrl()).into(holder.themeImage);
        }
        holder.themeName.setText(body.getTheme_name());
        holder.downloadIcon.setVisibility(body.getDownloaded() ? View.GONE : View.VISIBLE);
        holder.bookmarkIcon.setImageResource(body.getBookmarkCheck() ? R.drawable.ms_bookmarked : R.drawable.ms_bookmark);
        holder.itemView.setOnClickListener(v -> listener.onItemDownloadClick(holder.getBindingAdapterPosition(), body));
        holder.bookmarkIcon.setOnClickListener(v -> listener.bookmarkTheme(body));
    }

    public static final class ThemeViewHolder extends RecyclerView.ViewHolder {
        public final ImageView themeImage;
        public final TextView themeName;
        public final ImageView downloadIcon;
        public final ImageView bookmarkIcon;

        public ThemeViewHolder(View itemView) {
            super(itemView);
            themeImage = itemView.findViewById(R.id.theme_image);
            themeName = itemView.findViewById(R.id.theme_name);
            downloadIcon = itemView.findViewById(R.id.theme_download);
            bookmarkIcon = itemView.findViewById(R.id.theme_bookmark);
        }
    }
}
