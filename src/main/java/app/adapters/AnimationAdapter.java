/*
 * Shows downloadable background animations in a RecyclerView. Each row loads its thumbnail from
 * the item's url with Glide, shows the title, and shows a download icon unless a file named after
 * the title already exists in the animations folder. Rows are inflated in onCreateViewHolder and
 * filled in onBindViewHolder. Each row gets an AnimationItemClickListener holding the adapter and
 * the row's position, and that listener opens the download-and-apply screen for the item. The
 * context and list fields are public because that listener reads them.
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
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass.BackgroundAnimation;

import java.util.ArrayList;

public final class AnimationAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * The constructor replaces this with the caller's list object, so the adapter reads the
     * caller's list and changes made there show after a notify call.
     */
    public ArrayList<BackgroundAnimation> animations = new ArrayList<>();

    public AnimationAdapter(Context context, ArrayList<BackgroundAnimation> animations) {
        this.context = context;
        this.animations = animations;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AnimationViewHolder holder = (AnimationViewHolder) viewHolder;
        View itemView = holder.itemView;
        Glide.with(itemView.getContext()).load(animations.get(position).url).into(holder.thumbnail);
        holder.titleText.setText(animations.get(position).title);
        // The file checked is <title>.webp in the nested animations folder built by
        // FileUtils.getAnimationFile, which needs GlobalClass.context to be set. For the title
        // "Rain" it looks for Rain.webp.
        if (FileUtils.getAnimationFile("animations", animations.get(position).title + ".webp").exists()) {
            // The file is present, so no download is offered.
            holder.downloadIcon.setVisibility(View.GONE);
        } else {
            holder.downloadIcon.setVisibility(View.VISIBLE);
        }
        // The listener keeps the position from bind time, and each rebind attaches a new listener
        // with the current position.
        holder.itemView.setOnClickListener(new AnimationItemClickListener(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_animation_effect_item, parent, false);
        return new AnimationViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return this.animations.size();
    }

    public final class AnimationViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public ImageView downloadIcon;
        public TextView titleText;

        public AnimationViewHolder(View itemView) {
            super(itemView);
            this.thumbnail = itemView.findViewById(R.id.ivAnimationEffectItem);
            this.downloadIcon = itemView.findViewById(R.id.download_animation);
            this.titleText = itemView.findViewById(R.id.Animationname_tv);
        }
    }
}
