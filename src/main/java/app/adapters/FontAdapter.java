/*
 * Lists downloadable fonts, with each row asking a font provider for its title as a Typeface to
 * render a preview, and lets a tap make that font the keyboard's. Binding starts a background
 * HandlerThread, fires a preview request through FontTypefaceCallback, and ticks the row whose
 * title matches GlobalClass.globalkeyFontName. Taps go to FontItemClickListener, which either
 * calls applyFont or shows the premium dialog. applyFont reuses whatever handler the most recent
 * bind created. The selected font lives in GlobalClass statics, not in the adapter.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass.Font;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.FontMainActivity;

import java.util.ArrayList;

public final class FontAdapter extends RecyclerView.Adapter {
    public ArrayList<Font> fonts = new ArrayList<>();
    public final Context context;
    /**
     * Replaced on every bind; preview requests and applyFont run their fetch on the latest one.
     */
    public Handler handler;
    /**
     * Only the thread started by the most recent bind is kept here.
     */
    public HandlerThread thread;

    /**
     * Requests the row's title as a font. When the callback receives a Typeface, it becomes
     * the keyboard font and is saved according to FontMainActivity.createOrUpdateFlag.
     */
    public final void applyFont(int position, FontViewHolder holder, View view) {
        String title = (this.fonts.get(position)).getTitle();
        // The query is the row title exactly as stored, so it must name a family the provider
        // knows; otherwise the request ends in the failure callback.
        FontRequest request = new FontRequest("com.google.android.gms.fonts", "com.google.android.gms", title, R.array.com_google_android_gms_fonts_certs);
        FontsContractCompat.FontRequestCallback callback = new FontsContractCompat.FontRequestCallback() {
            // A failure code leaves the current keyboard font and the globals unchanged.
            @Override
            public final void onTypefaceRequestFailed(int code) {
            }

            @Override
            @SuppressLint({"ResourceAsColor"})
            public final void onTypefaceRetrieved(Typeface typeface) {
                holder.previewText.setText(fonts.get(position).getTitle());
                holder.previewText.setTypeface(typeface);
                GlobalClass.globalFontName_typeface_ = typeface;
                GlobalClass.globalkeyFontName = fonts.get(position).getTitle();
                // Rebinding every row moves the tick to the newly chosen title.
                notifyDataSetChanged();
                // Flag 0 applies the change through the activity, so the clicked view's context
                // must be a FontMainActivity. Flag 1 saves it onto the keyboard with id
                // GlobalClass.keyboard_Id. Any other value leaves the choice only in the globals.
                if (FontMainActivity.createOrUpdateFlag == 0) {
                    ((FontMainActivity) view.getContext()).globalClass.setChangeskeyboard();
                } else if (FontMainActivity.createOrUpdateFlag == 1) {
                    new GlobalClass(context).editkeyboardAtrributes(context, GlobalClass.keyboard_Id);
                }
            }
        };
        FontsContractCompat.requestFont(this.context, request, callback, this.handler);
    }


    /**
     * Keeps the caller's list; the context serves the font requests, the premium dialog and
     * saving.
     */
    public FontAdapter(ArrayList<Font> fonts, Context context) {
        this.fonts = fonts;
        this.context = context;

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FontViewHolder holder2 = (FontViewHolder) holder;
        // Each bind starts another thread, so binding 30 rows starts 30; the field keeps only the
        // newest thread and its handler.
        HandlerThread handlerThread = new HandlerThread("FontThread");
        this.thread = handlerThread;
        handlerThread.start();
        this.handler = new Handler(this.thread.getLooper());
        holder2.nameText.setText(this.fonts.get(position).getTitle());
        // Status "2" marks a premium font, and FontItemClickListener requires a subscription
        // before a tap on it applies the font.
        if ((this.fonts.get(position)).getAppearance_status().equals("2")) {
            holder2.premiumIcon.setVisibility(View.VISIBLE);
        }
        String title = (this.fonts.get(position)).getTitle();
        FontRequest request = new FontRequest("com.google.android.gms.fonts", "com.google.android.gms", title, R.array.com_google_android_gms_fonts_certs);
        // This request only paints the preview; unlike applyFont, it leaves the globals alone.
        FontsContractCompat.FontRequestCallback callback = new FontTypefaceCallback(this, holder2, position);
        FontsContractCompat.requestFont(this.context, request, callback, this.handler);

        // The comparison ignores case, so a saved name "roboto" ticks the row titled "Roboto".
        if (GlobalClass.globalkeyFontName.equalsIgnoreCase((this.fonts.get(position)).getTitle())) {
            holder2.tickIcon.setVisibility(View.VISIBLE);
        } else {
            holder2.tickIcon.setVisibility(View.GONE);
        }
        holder2.itemView.setOnClickListener(new FontItemClickListener(this, position, holder2));
        // Status "0" hides the row's card, while the row itself still counts in getItemCount.
        if (this.fonts.get(position).getAppearance_status().equals("0")) {
            holder2.itemCard.setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_for_fonts, parent, false);

        return new FontViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return fonts.size();
    }

    public final class FontViewHolder extends RecyclerView.ViewHolder {
        /**
         * previewText shows the title in its own typeface once a request succeeds; nameText gets
         * the plain title straight away during bind.
         */
        public TextView previewText;
        public TextView nameText;
        public ImageView tickIcon;
        public ImageView premiumIcon;
        public CardView itemCard;

        public FontViewHolder(View itemView) {
            super(itemView);
            previewText = itemView.findViewById(R.id.textviewfont);
            nameText = itemView.findViewById(R.id.fontnametv);
            tickIcon = itemView.findViewById(R.id.tickiv);
            premiumIcon = itemView.findViewById(R.id.premiumImg);
            TextView coinsText = itemView.findViewById(R.id.coinstv);
            itemCard = itemView.findViewById(R.id.font_item);

        }
    }
}
