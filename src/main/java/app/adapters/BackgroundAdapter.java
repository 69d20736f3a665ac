/*
 * Shows a grid of keyboard background images whose first slot is an upload button, hiding rows
 * with status "0" and gating status "2" rows behind a subscription. onCreateViewHolder picks a
 * layout from getItemViewType, and onBindViewHolder wires each row's click. Selections flow out
 * through notifyListener to whatever BackgroundAdapterListener the host sets. Ordinary taps and
 * subscribed premium taps use BackgroundPositionClickListener. Unsubscribed premium taps open a
 * PremiumDialog whose buy button runs UpgradeClickListener, which needs the activity field to
 * start the purchase screen.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.BillingManager;
import com.bumptech.glide.Glide;
import app.coroutines.PremiumDialog;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass.BackgroundImage;

import java.util.ArrayList;
import java.util.Objects;

public final class BackgroundAdapter extends RecyclerView.Adapter {
    /**
     * getItemCount counts every entry, including index 0, but onBindViewHolder never reads the
     * item stored at index 0 because that slot shows the upload button.
     */
    public ArrayList<BackgroundImage> backgrounds = new ArrayList<>();
    /**
     * Used as the context of the premium dialog, and by UpgradeClickListener to start the purchase
     * screen.
     */
    public final Activity activity;
    /**
     * Optional; while it is null, notifyListener does nothing.
     */
    public BackgroundAdapterListener listener;

    /**
     * Routes a tap by position: 0 asks the host to upload a picture, and any other index is
     * reported as is, e.g. position 3 calls onItemSelected(3). The field is read once into a
     * local, so the null check and the call use the same object.
     */
    public final void notifyListener(int position) {
        BackgroundAdapterListener listener = this.listener;
        if (listener != null) {
            if (position == 0) {
                listener.onUploadRequested();
            } else {
                listener.onItemSelected(position);
            }
        }
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to it show after a notify call.
     */
    public BackgroundAdapter(Activity activity, ArrayList<BackgroundImage> backgrounds) {
        this.activity = activity;
        this.backgrounds = backgrounds;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        BackgroundViewHolder holder2 = (BackgroundViewHolder) holder;
        // Slot 0 only gets the upload click; it uses the separate button layout, so it needs no
        // image, badge or visibility reset.
        if (i == 0) {
            holder2.uploadIcon.setOnClickListener(new BackgroundPositionClickListener(this, i));
        } else if (this.backgrounds.get(i).getAppearance_status().equals("0")) {
            holder2.itemView.setVisibility(View.GONE);
            holder2.itemView.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
        } else {
            // Holders are recycled, so a holder hidden for an earlier position must get its
            // visibility and the params captured at creation back here.
            holder2.itemView.setVisibility(View.VISIBLE);
            holder2.itemView.setLayoutParams(holder2.originalParams);
            Glide.with(holder2.itemView.getContext()).load(this.backgrounds.get(i).url).into(holder2.previewImage);
            // The download badge shows until a file named after the title plus ".webp" exists in
            // the "wallpapers" folder that FileUtils resolves, e.g. title "sky" checks sky.webp.
            if (FileUtils.getAnimationFile("wallpapers", this.backgrounds.get(i).getTitle() + ".webp").exists()) {
                holder2.downloadIcon.setVisibility(View.GONE);
            } else {
                holder2.downloadIcon.setVisibility(View.VISIBLE);
            }
            // The subscription flag is read while binding, so the listener chosen here stays until
            // the row is bound again.
            if (Objects.equals(this.backgrounds.get(i).getAppearance_status(), "2")) {
                if (BillingManager.subsChecked) {
                    // With a subscription, premium items are selected like the others
                    // instead of opening the upgrade dialog.
                    holder2.itemView.setOnClickListener(new BackgroundPositionClickListener(this, i));
                } else {
                    // Without a subscription, tapping a premium item offers the upgrade
                    holder2.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final PremiumDialog dialog;
                            dialog = new PremiumDialog(activity);
                            dialog.message = "Buy premium version to use premium themes";
                            dialog.setBuyListener(new UpgradeClickListener(BackgroundAdapter.this, dialog));
                            dialog.setCancelListener(new DismissClickListener(dialog));
                            dialog.setCloseListener(new DismissDialogClickListener(dialog));
                            dialog.show();
                        }
                    });
                }
            } else {
                // Any status other than "0" and "2" is selectable without a subscription.
                holder2.itemView.setOnClickListener(new BackgroundPositionClickListener(this, i));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view;

        // View type 0 is the upload button layout used only at position 0, and type 1 is the image
        // row used at every other position.
        switch (viewType) {
            case 0:
                view = layoutInflater.inflate(R.layout.addbtnlayout, parent, false);
                return new BackgroundViewHolder(view);
            case 1:
                view = layoutInflater.inflate(R.layout.row_wallpaper_on_color_item, parent, false);
                return new BackgroundViewHolder(view);
        }
        return null;
    }

    @Override
    public final int getItemCount() {
        return backgrounds.size();
    }

    @Override

    public final int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }
        return 1;
    }

    public interface BackgroundAdapterListener {
        void onItemSelected(int position);

        void onUploadRequested();
    }

    public final class BackgroundViewHolder extends RecyclerView.ViewHolder {
        public ImageView previewImage;
        public ImageView uploadIcon;
        public ImageView downloadIcon;
        /**
         * Captured before any binding can shrink the row to 0 by 0, so rows made visible again get
         * back their inflated size.
         */
        private final ViewGroup.LayoutParams originalParams;

        public BackgroundViewHolder(View itemView) {
            super(itemView);
            originalParams = itemView.getLayoutParams();

            previewImage = itemView.findViewById(R.id.keystyle_IV);
            uploadIcon = itemView.findViewById(R.id.uploadbackground);
            downloadIcon = itemView.findViewById(R.id.ivdownload);
            CardView gallery_card = itemView.findViewById(R.id.item_backgrounds);
            ImageView premiumIcon = itemView.findViewById(R.id.premiumImg);
        }
    }
}
