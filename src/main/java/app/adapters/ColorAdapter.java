/*
 * Shows a palette of color swatches plus a trailing "more" item. The chosen color is written into
 * one GlobalClass field picked by the target code, and the host screen is asked to redraw its
 * keyboard preview. Binding gives row 0 a fixed swatch, draws the other rows from their color
 * codes, outlines the row at selectedIndex and attaches a ColorItemClickListener. That listener
 * either selects the row and calls applyColor with its color, or, on the last item, opens a color
 * picker whose changes also go through applyColor. Because applyColor casts the view's context to
 * an activity chosen by target, the adapter must live in the activity that matches its target.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass.BackgroundColor;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.CreateThemeStepTwoMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.TopbarcolorselectionMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.keycolorMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.keyoutlinecolorMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.keytextcolorMianActivity;

import java.util.ArrayList;

public final class ColorAdapter extends RecyclerView.Adapter {
    /**
     * Position of the outlined swatch; it stays -1 until a swatch is tapped, so no row is outlined
     * at first.
     */
    public int selectedIndex;
    /**
     * Picks the GlobalClass field that applyColor writes: 0 keyboard background; 1 key; 2 key
     * outline; 3 to 7 the text colors of keys, shift, special characters, space and top symbols; 8
     * to 10 the shift, special and space key colors; 11 to 15 the top bar and popup colors. Any
     * other value stores nothing.
     */
    public int target;
    public ArrayList<BackgroundColor> colors = new ArrayList<>();
    public Context context;


    public ColorAdapter(ArrayList<BackgroundColor> colors, Context context, int target) {
        this.colors = colors;
        this.context = context;
        this.selectedIndex = -1;
        this.target = target;
    }

    // Stores the chosen color for the part of the keyboard this adapter edits and refreshes the preview
    public final void applyColor(int color, View it) {
        // Targets 1 to 15 cast it.getContext() to the activity that edits that part, and a view
        // from another activity makes the cast throw ClassCastException. Target 0 checks the type
        // first, so it works from any host.
        int target = this.target;
        if (target == 0) {
            // Target 0 also sets selview to 1 and resets the background selection flag to 0 before
            // storing the color. KeyCustomizeMainActivity uses target 0 too; it has no preview, and
            // the tapped row redraws itself.
            GlobalClass.selview = 1;
            GlobalClass.global_Select_KeybordbgColor_Or_keyboardbgImg = 0;
            GlobalClass.globalKeyboardColorCode = color;
            if (it.getContext() instanceof CreateThemeStepTwoMainActivity) {
                ((CreateThemeStepTwoMainActivity) it.getContext()).globalClass.setChangeskeyboard();
            }
        } else if (target == 1) {
            GlobalClass.globalKeyColor = color;
            ((keycolorMainActivity) it.getContext()).refreshKeyboard();
        } else if (target == 2) {
            GlobalClass.globalKeyOutlineColor = color;
            ((keyoutlinecolorMainActivity) it.getContext()).keyboardHelper.setChangeskeyboard();
        } else if (target == 3) {
            GlobalClass.globalkeytextcolor = color;
            ((keytextcolorMianActivity) it.getContext()).refreshKeyboardStyle();
        } else if (target == 4) {
            GlobalClass.globalShiftColortextcolor = color;
            ((keytextcolorMianActivity) it.getContext()).refreshKeyboardStyle();
        } else if (target == 5) {
            GlobalClass.globalSpecialChartextcolor = color;
            ((keytextcolorMianActivity) it.getContext()).refreshKeyboardStyle();
        } else if (target == 6) {
            GlobalClass.globalSpaceColortextColor = color;
            ((keytextcolorMianActivity) it.getContext()).refreshKeyboardStyle();
        } else if (target == 7) {
            GlobalClass.globalkeytop_symbols_textcolor = color;
            ((keytextcolorMianActivity) it.getContext()).refreshKeyboardStyle();
        } else if (target == 8) {
            GlobalClass.globalshiftKeycolor = color;
            ((keycolorMainActivity) it.getContext()).refreshKeyboard();
        } else if (target == 9) {
            GlobalClass.globalspecialKeycolor = color;
            ((keycolorMainActivity) it.getContext()).refreshKeyboard();
        } else if (target == 10) {
            GlobalClass.globalspaceKeycolor = color;
            ((keycolorMainActivity) it.getContext()).refreshKeyboard();
        } else if (target == 11) {
            GlobalClass.globaltopbgcolor = color;
            ((TopbarcolorselectionMainActivity) it.getContext()).refreshKeyboard();
        } else if (target == 12) {
            GlobalClass.globaltopiconbgcolor = color;
            ((TopbarcolorselectionMainActivity) it.getContext()).refreshKeyboard();
        } else if (target == 13) {
            GlobalClass.globaltopiconcolor = color;
            ((TopbarcolorselectionMainActivity) it.getContext()).refreshKeyboard();
        } else if (target == 14) {
            // The popup targets 14 and 15 are the only targets that set popupshowornotFlag, and
            // they set it before storing the color.
            GlobalClass.popupshowornotFlag = true;
            GlobalClass.globalPopupbgcolor = color;
            ((TopbarcolorselectionMainActivity) it.getContext()).refreshKeyboard();
        } else if (target == 15) {
            GlobalClass.popupshowornotFlag = true;
            GlobalClass.globalpopuptextcolor = color;
            ((TopbarcolorselectionMainActivity) it.getContext()).refreshKeyboard();
        }

    }

    @Override
    @SuppressLint({"ResourceType"})
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ColorViewHolder holder = (ColorViewHolder) viewHolder;
        GradientDrawable gd = new GradientDrawable();
        float cornerRadius = 75.0F;
        gd.setCornerRadius(cornerRadius);
        // Row 0 always gets the fixed translucent swatch, whatever colors.get(0) holds.
        if (position == 0) {
            int defaultColor = Color.parseColor("#2DA09494");
            gd.setColor(defaultColor);
            holder.colorImage.setImageDrawable(gd);
        } else if (position != this.colors.size() && this.colors.get(position).getColorcode() != null) {
            String colorCode = this.colors.get(position).getColorcode();
            int color = Color.parseColor(colorCode);
            gd.setColor(color);
            holder.colorImage.setImageDrawable(gd);
        }

        // After notifyDataSetChanged every row is rebound, so the old outline is cleared because
        // every other row goes to GONE.
        if (this.selectedIndex == position) {
            holder.selectionFrame.setBackground(this.context.getDrawable(R.drawable.circle_image));
            holder.selectionFrame.setVisibility(View.VISIBLE);
        } else {
            holder.selectionFrame.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new ColorItemClickListener(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType comes from getItemViewType: 0 for swatches and 1 for the trailing more item.
        if (viewType == 0) {
            view = inflater.inflate(R.layout.row_color_item, parent, false);
            return new ColorViewHolder(view);
        } else {
            if (viewType == 1) {
                view = inflater.inflate(R.layout.showmoreitem, parent, false);
                return new ColorViewHolder(view);
            } else {
                return null;
            }
        }
    }

    @Override
    public final int getItemCount() {
        // Adds one row for the more item, so an empty color list still shows that one item.
        return this.colors.size() + 1;
    }

    // The extra last item is the "more colors" button
    @Override
    public final int getItemViewType(int position) {
        // With 5 colors, positions 0 to 4 return 0 (swatches) and position 5 returns 1.
        return position == this.colors.size() ? 1 : 0;
    }

    public final class ColorViewHolder extends RecyclerView.ViewHolder {
        public ImageView colorImage;
        public FrameLayout selectionFrame;

        public ColorViewHolder(View itemView) {
            super(itemView);
            View view = itemView.findViewById(R.id.ivColor);
            this.colorImage = (ImageView) view;
            View frameView = itemView.findViewById(R.id.flBg);
            this.selectionFrame = (FrameLayout) frameView;
        }
    }
}
