package app.adapters;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertController;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;

import java.util.Objects;

/**
 * Handles swatch taps. A position equal to colors.size() is the extra trailing item that
 * ColorAdapter adds.
 */
public final class ColorItemClickListener implements View.OnClickListener {
    public final ColorAdapter adapter;
    public final int position;

    public ColorItemClickListener(ColorAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        // The last item opens the custom color picker dialog
        if (this.position == this.adapter.colors.size()) {

            Context context = this.adapter.context;
            m4.c_2 io = new m4.c_2(context);
            AlertController.b_2 dialogBuilder = io.a.a;
            dialogBuilder.e = "Choose color";

            // Seeds the first slot of the initial color array that is read back when the picker is
            // set up below.
            int parseColor = Color.parseColor("#80c040");
            io.h[0] = parseColor;
            m4.c_2 ioo = io;

            n4.c_2 renderer = a0.d_2.i(1);
            io.c.setRenderer(renderer);

            ColorItemClickListener clickListener = this;
            int density = 15;
            ioo.c.setDensity(density);
            // Colors reported through this callback go straight to applyColor. The OK and cancel
            // handlers add nothing further.
            l4.d_2 colorCallback = new l4.d_2() {
                @Override
                public final void a(int selectedColor) {
                    clickListener.adapter.applyColor(selectedColor, it);
                }
            };
            ioo.c.N.add(colorCallback);

            ColorDialogOkCallback okCallback = new ColorDialogOkCallback();
            ioo.a.b("ok", new m4.b_2(io, okCallback));

            ColorDialogCancelListener cancelListener = new ColorDialogCancelListener();
            dialogBuilder.j = "cancel";
            dialogBuilder.k = cancelListener;

            l4.b_2 pickerView = ioo.c;
            Integer[] initialColors = ioo.h;
            int initialIndex = ioo.c(initialColors);
            pickerView.E = initialColors;
            pickerView.F = initialIndex;
            Integer initialColor = initialColors[initialIndex];
            // A null slot falls back to -1, which is opaque white as an ARGB int.
            pickerView.c(initialColor == null ? -1 : initialColor, true);
            ioo.c.setShowBorder(true);

            Context dialogContext = dialogBuilder.a;
            int sliderHeightRes = R.dimen.default_slider_height;
            int sliderHeight = m4.c_2.a(dialogContext, sliderHeightRes);
            // -1 is MATCH_PARENT. The height comes from the default_slider_height dimension.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, sliderHeight);
            // Each slider is attached to the picker and started from the same initial color array.
            o4.c_2 lsBrightness = new o4.c_2(dialogContext);
            ioo.d = lsBrightness;
            lsBrightness.setLayoutParams(params);
            ioo.b.addView(ioo.d);
            ioo.c.setLightnessSlider(ioo.d);
            ioo.d.setColor(ioo.b(ioo.h));
            ioo.d.setShowBorder(true);

            dialogContext = dialogBuilder.a;
            sliderHeightRes = R.dimen.default_slider_height;
            sliderHeight = m4.c_2.a(dialogContext, sliderHeightRes);
            params = new LinearLayout.LayoutParams(-1, sliderHeight);
            o4.b_2 lsAlpha = new o4.b_2(dialogContext);
            ioo.e = lsAlpha;
            lsAlpha.setLayoutParams(params);
            ioo.b.addView(ioo.e);
            ioo.c.setAlphaSlider(ioo.e);
            ioo.e.setColor(ioo.b(ioo.h));
            ioo.e.setShowBorder(true);
            Dialog dialog = ioo.a.a();
            dialog.show();
        } else {
            // Preset swatch: record the selection and redraw every row so the previous frame is
            // hidden, then apply the color.
            Objects.requireNonNull(this.adapter);
            ColorAdapter colorAdapter = this.adapter;
            int selectedPosition = this.position;
            colorAdapter.selectedIndex = selectedPosition;
            colorAdapter.notifyDataSetChanged();
            int value = colorAdapter.target;
            // Color.parseColor throws IllegalArgumentException if the stored code is malformed.
            int colorCode = Color.parseColor(colorAdapter.colors.get(selectedPosition).getColorcode());
            colorAdapter.applyColor(colorCode, it);
        }

    }
}
