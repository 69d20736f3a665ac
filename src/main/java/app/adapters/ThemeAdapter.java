/*
 * Shows keyboard background themes. Each row loads the theme's image url with Glide, and themes
 * whose .webp file is not yet in the default_keyboard_bg folder get a download icon and a blur
 * overlay. When showProIcon is set, the download icon shows the pro badge instead, still only on
 * themes not yet saved. Tapping a row opens ThemesActivity through ThemeOpenClickListener.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.Body;

import java.io.File;
import java.util.ArrayList;

public final class ThemeAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Set once per adapter in the constructor; when true, every row's download icon image becomes
     * the pro badge.
     */
    public boolean showProIcon;
    public ArrayList<Body> themes = new ArrayList<>();

    public ThemeAdapter(Context context, ArrayList<Body> themes, boolean showProIcon) {
        this.context = context;
        this.themes = themes;
        this.showProIcon = showProIcon;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint({"RecyclerView"}) int position) {
        ThemeViewHolder holder = (ThemeViewHolder) viewHolder;
        Body body = this.themes.get(position);
        Context itemContext = holder.itemView.getContext();
        Glide.with(itemContext).load(body.getImageUrl()).into(holder.styleImage);
        // A view keeps only one click listener, so the ThemeOpenClickListener set at the end of
        // this method replaces this one.
        holder.itemView.setOnClickListener(new ThemeItemClickListener(this, position));

        // Themes not downloaded yet show the download icon
        String pathname = FileUtils.getWebpFile(body.getName(), "default_keyboard_bg", this.context).toString();
        if (!new File(pathname).exists()) {
            holder.downloadIcon.setVisibility(View.VISIBLE);
            holder.blurImage.setVisibility(View.VISIBLE);
        } else {
            holder.downloadIcon.setVisibility(View.GONE);
            holder.blurImage.setVisibility(View.GONE);
        }

        // Only the image changes and the visibility set above is kept, so the badge appears only
        // on themes that are not saved yet.
        if (showProIcon) {
            holder.downloadIcon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.pro_theme_icon));
        }

        holder.itemView.setOnClickListener(new ThemeOpenClickListener(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_background_theme, parent, false);
        return new ThemeViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return this.themes.size();
    }

    public final class ThemeViewHolder extends RecyclerView.ViewHolder {
        public ImageView styleImage;
        public ImageView downloadIcon;
        public TextView blurImage;

        public ThemeViewHolder(View itemView) {
            super(itemView);
            View view = itemView.findViewById(R.id.keystyle_IV);
            this.styleImage = (ImageView) view;
            view = itemView.findViewById(R.id.ivdownload);
            this.downloadIcon = (ImageView) view;
            view = itemView.findViewById(R.id.item);
            CardView cardView = (CardView) view;
            View blurImageView = itemView.findViewById(R.id.blurr_image);
            this.blurImage = (TextView) blurImageView;
        }
    }
}
