package ads;

import android.view.View;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.AnimationMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.MainScreenActivity;

import app.coroutines.ThemeImageDialog;

/**
 * actionId picks the branch, and target must match it: 2 AnimationMainActivity (back), 3
 * ThemeImageDialog (No: dismiss), other the main screen (open the purchase screen).
 */
public final class PremiumClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public PremiumClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 2:
                ((AnimationMainActivity) target).onBackPressed();
                return;
            case 3:
                ((ThemeImageDialog) target).dismiss();
                return;
            default:
                GlobalClass.inappActivityCall((MainScreenActivity) target);
        }
    }
}
