/*
 * Shows one sample shape per entry in radii, each a GradientDrawable with that corner radius, and
 * ticks the sample whose radius text equals GlobalClass.globalKeyRadius. Taps go to
 * KeyColorClickListener, which stores the new radius and rebinds the list so the tick moves.
 */
package app.adapters;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;

import java.util.Objects;

public final class KeyColorAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Holds the caller's array itself; its length is the row count, and each value is a corner
     * radius in pixels.
     */
    public int[] radii;

    public KeyColorAdapter(Context context, int[] radii) {
        this.context = context;
        this.radii = radii;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        KeyColorViewHolder holder1 = (KeyColorViewHolder) holder;

        int radius = this.radii[position];

        GradientDrawable gradientDrawable = new GradientDrawable();
        // An int radius such as 12 becomes a 12.0 pixel corner on the sample shape.
        gradientDrawable.setCornerRadius(this.radii[position]);

        // Context.getColor exists from API 23 on, so older devices draw no outline; where it runs,
        // the outline is 5 pixels wide.
        if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.M) {
            gradientDrawable.setStroke(5, context.getColor(R.color.black));
        }

        holder1.previewImage.setImageDrawable(gradientDrawable);
        // The global holds the radius as text, so radius 12 matches only the string "12", not
        // "12.0".
        if (Objects.equals(GlobalClass.globalKeyRadius, String.valueOf(this.radii[position]))) {
            holder1.tickIcon.setVisibility(View.VISIBLE);
        } else {
            holder1.tickIcon.setVisibility(View.GONE);
        }
        holder1.itemView.setOnClickListener(new KeyColorClickListener(this, position));

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new KeyColorAdapter.KeyColorViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_key_color_item, parent, false));
    }

    @Override
    public final int getItemCount() {
        return radii.length;
    }

    public final class KeyColorViewHolder extends RecyclerView.ViewHolder {
        public ImageView previewImage;
        public ImageView tickIcon;

        public KeyColorViewHolder(View itemView) {
            super(itemView);

            previewImage = itemView.findViewById(R.id.keystyle_IV);
            TextView styleNameText = itemView.findViewById(R.id.keystylename_tv);
            tickIcon = itemView.findViewById(R.id.tickiv);
            TextView coinsText = itemView.findViewById(R.id.coinstv);


        }
    }
}
