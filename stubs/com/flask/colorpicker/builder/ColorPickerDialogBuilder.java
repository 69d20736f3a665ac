// Stand-in for QuadFlask's colour picker (com.github.QuadFlask:colorpicker, not served here): the
// builder calls the app makes. The dialog shows the served skydoves ColorPickerView
// (com.github.skydoves:colorpickerview) with its brightness and alpha slide bars; the wheel type and
// density are accepted and not used (skydoves draws an HSV palette).
package com.flask.colorpicker.builder;

import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorChangedListener;
import com.skydoves.colorpickerview.listeners.ColorListener;
import com.skydoves.colorpickerview.sliders.AlphaSlideBar;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

public class ColorPickerDialogBuilder {
    private final AlertDialog.Builder builder;
    private final com.skydoves.colorpickerview.ColorPickerView pickerView;
    private final LinearLayout layout;
    private boolean lightnessSlider = true;
    private boolean alphaSlider = false;

    private ColorPickerDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(context, 16);
        layout.setPadding(pad, pad, pad, 0);
        pickerView = new com.skydoves.colorpickerview.ColorPickerView(context, null);
        layout.addView(pickerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 240)));
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int initialColor) {
        pickerView.setInitialColor(initialColor);
        return this;
    }

    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        return this;
    }

    public ColorPickerDialogBuilder density(int density) {
        return this;
    }

    /** Told of every colour the user picks (not of the initial colour). */
    public ColorPickerDialogBuilder setOnColorChangedListener(OnColorChangedListener onColorChangedListener) {
        pickerView.setColorListener((ColorListener) (color, fromUser) -> {
            if (fromUser) {
                onColorChangedListener.onColorChanged(color);
            }
        });
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, ColorPickerClickListener onClickListener) {
        builder.setPositiveButton(text, (dialog, which) -> {
            int color = pickerView.getColor();
            onClickListener.onClick(dialog, color, new Integer[]{color});
        });
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener onClickListener) {
        builder.setNegativeButton(text, onClickListener);
        return this;
    }

    public ColorPickerDialogBuilder showLightnessSlider(boolean showLightnessSlider) {
        lightnessSlider = showLightnessSlider;
        return this;
    }

    public ColorPickerDialogBuilder showAlphaSlider(boolean showAlphaSlider) {
        alphaSlider = showAlphaSlider;
        return this;
    }

    public AlertDialog build() {
        Context context = builder.getContext();
        if (lightnessSlider) {
            BrightnessSlideBar brightness = new BrightnessSlideBar(context, null);
            layout.addView(brightness, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 36)));
            pickerView.attachBrightnessSlider(brightness);
        }
        if (alphaSlider) {
            AlphaSlideBar alpha = new AlphaSlideBar(context, null);
            layout.addView(alpha, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 36)));
            pickerView.attachAlphaSlider(alpha);
        }
        builder.setView(layout);
        return builder.create();
    }

    private static int dp(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
