// Stand-in for QuadFlask's colour picker (com.github.QuadFlask:colorpicker, not served here).
package com.flask.colorpicker;

public interface OnColorChangedListener {
    void onColorChanged(int selectedColor);
}
