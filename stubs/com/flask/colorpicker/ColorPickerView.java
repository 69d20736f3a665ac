// Stand-in for QuadFlask's colour picker (com.github.QuadFlask:colorpicker, not served here): only the
// wheel-type enum the app names. The dialog built by ColorPickerDialogBuilder uses skydoves' picker.
package com.flask.colorpicker;

public class ColorPickerView {
    public enum WHEEL_TYPE {
        FLOWER
    }
}
