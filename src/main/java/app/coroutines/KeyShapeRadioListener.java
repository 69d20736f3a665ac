package app.coroutines;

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
        if (checkedId != R.id.KeyShape_rd) {
            if (checkedId == R.id.Keybgimage_rd) {
                // 8 is View.GONE and 0 is View.VISIBLE.
                keyShapeMainActivity.keyShapeList.setVisibility(8);
                keyShapeMainActivity.keyImageList.setVisibility(0);
            }
        } else {
            keyShapeMainActivity.keyShapeList.setVisibility(0);
            keyShapeMainActivity.keyImageList.setVisibility(8);
        }
    }
}
