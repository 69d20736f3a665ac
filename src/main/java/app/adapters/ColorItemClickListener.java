/*
 * Handles a tap on one ColorAdapter row. The trailing item opens a flower-wheel color picker that
 * sends every color change straight to ColorAdapter.applyColor, so the preview updates live and
 * the OK and cancel buttons do no extra work. Any other row becomes the selected one. The list is
 * redrawn to move the outline, and that row's stored color code is applied.
 */
package app.adapters;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorChangedListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

import java.util.Objects;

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
            ColorItemClickListener clickListener = this;
            Dialog dialog = ColorPickerDialogBuilder.with(context)
                    .setTitle("Choose color")
                    .initialColor(Color.parseColor("#80c040"))
                    .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                    .density(15)
                    .setOnColorChangedListener(new OnColorChangedListener() {
                        @Override
                        public final void onColorChanged(int selectedColor) {
                            // Passes the view of the tapped more item, so the cast inside
                            // applyColor reaches the same host activity.
                            clickListener.adapter.applyColor(selectedColor, it);
                        }
                    })
                    .setPositiveButton("ok", new ColorDialogOkCallback())
                    .setNegativeButton("cancel", new ColorDialogCancelListener())
                    // Both sliders start from the initial color.
                    .showLightnessSlider(true)
                    .showAlphaSlider(true)
                    .build();
            dialog.show();
        } else {
            Objects.requireNonNull(this.adapter);
            ColorAdapter colorAdapter = this.adapter;
            int selectedPosition = this.position;
            colorAdapter.selectedIndex = selectedPosition;
            // Redraws every row, which removes the previous outline and draws the new one.
            colorAdapter.notifyDataSetChanged();
            int value = colorAdapter.target;
            // Parses the list's code for this position, so tapping row 0 applies the code in
            // colors.get(0), not the fixed swatch drawn there.
            int colorCode = Color.parseColor(colorAdapter.colors.get(selectedPosition).getColorcode());
            colorAdapter.applyColor(colorCode, it);
        }

    }
}
