/*
 * Shows key background images and ticks the one whose title equals GlobalClass.globalKeyBgImage.
 * Each row shows a download badge depending on whether its .webp file is already on disk. Preview
 * images load with Glide from each item's url. Each row's tap goes to KeyBgClickListener, which
 * informs the optional KeyBgSelectionListener, updates the globals and selectedPosition, and then
 * rebinds every row.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass.KeyBg;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

public final class KeyBgAdapter extends RecyclerView.Adapter {
    public ArrayList<KeyBg> backgrounds = new ArrayList<>();
    public Context context;

    /**
     * Optional; KeyBgClickListener skips it while null.
     */
    public KeyBgSelectionListener listener;
    /**
     * -1 matches no row until a tap sets it.
     */
    public int selectedPosition = -1;

    public KeyBgAdapter(Context context, ArrayList<KeyBg> backgrounds) {
        this.context = context;
        this.backgrounds = backgrounds;
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        KeyBgViewHolder holder1 = (KeyBgViewHolder) holder;

        Glide.with(holder1.itemView.getContext()).load(backgrounds.get(i).url).into(holder1.previewImage);

        // The file is the title plus ".webp" in the "keyshape" folder, e.g. title "wood" checks
        // wood.webp.
        File file = FileUtils.getAnimationFile("keyshape", this.backgrounds.get(i).getTitle() + ".webp");
        if (file.exists()) {
            holder1.downloadIcon.setImageDrawable(this.context.getDrawable(R.drawable.downloadedtextimg));
            // This tick choice only lasts until the check below, which sets the tick again for
            // every row.
            if (i == this.selectedPosition) {
                holder1.tickIcon.setVisibility(View.VISIBLE);
            } else {
                holder1.tickIcon.setVisibility(View.GONE);
            }
        } else {
            holder1.downloadIcon.setImageDrawable(this.context.getDrawable(R.drawable.downloadbtn));
        }
        // This decides the final tick for every row, replacing any visibility set above;
        // Objects.equals also copes with a null global without throwing.
        if (Objects.equals(GlobalClass.globalKeyBgImage, backgrounds.get(i).getTitle())) {
            holder1.tickIcon.setVisibility(View.VISIBLE);
        } else {
            holder1.tickIcon.setVisibility(View.GONE);
        }
        holder1.itemView.setOnClickListener(new KeyBgClickListener(this, i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new KeyBgAdapter.KeyBgViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_key_shape_item, parent, false));

    }

    @Override
    public final int getItemCount() {
        return backgrounds.size();
    }

    /**
     * Told by KeyBgClickListener which row was tapped.
     */
    public interface KeyBgSelectionListener {
        void onItemSelected(int position);
    }

    public final class KeyBgViewHolder extends RecyclerView.ViewHolder {
        public ImageView previewImage;
        public ImageView downloadIcon;

        public ImageView tickIcon;

        public KeyBgViewHolder(View itemView) {
            super(itemView);

            previewImage = itemView.findViewById(R.id.keystyle_IV);
            downloadIcon = itemView.findViewById(R.id.keystyle_downlaod);
            tickIcon = itemView.findViewById(R.id.tickiv);
            TextView styleNameText = itemView.findViewById(R.id.keystylename_tv);
            TextView coinsText = itemView.findViewById(R.id.coinstv);

        }
    }
}
