package app.adapters;

import android.content.DialogInterface;

import com.flask.colorpicker.builder.ColorPickerClickListener;

/**
 * Does nothing. It is passed as the color dialog's OK handler.
 */
public final class ColorDialogOkCallback implements ColorPickerClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int lastSelectedColor, Integer[] allColors) {
    }
}
