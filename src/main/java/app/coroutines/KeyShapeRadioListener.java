/*
 * Switches the key shape activity between its shape list and its background image list, according
 * to which radio button is checked.
 */
package app.coroutines;

import android.view.View;
import android.widget.RadioGroup;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.KeyShapeMainActivity;

public final class KeyShapeRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final KeyShapeMainActivity activity;

    public KeyShapeRadioListener(KeyShapeMainActivity keyShapeMainActivity) {
        this.activity = keyShapeMainActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        KeyShapeMainActivity keyShapeMainActivity = this.activity;
        // Only two ids are handled: KeyShape_rd shows the shape list, Keybgimage_rd shows the
        // image list, and any other id leaves both lists as they are.
        if (checkedId != R.id.KeyShape_rd) {
            if (checkedId == R.id.Keybgimage_rd) {
                // One list is shown and the other hidden, so exactly one is visible after a
                // handled change.
                keyShapeMainActivity.keyShapeList.setVisibility(View.GONE);
                keyShapeMainActivity.keyImageList.setVisibility(View.VISIBLE);
            }
        } else {
            keyShapeMainActivity.keyShapeList.setVisibility(View.VISIBLE);
            keyShapeMainActivity.keyImageList.setVisibility(View.GONE);
        }
    }
}
