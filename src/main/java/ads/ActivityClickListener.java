package ads;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.ChooseBackgrounds;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.CreateThemeStepTwoMainActivity;

/**
 * Colours choice of the background sheet: opens the preset colours (step two) and hides the sheet.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final ChooseBackgrounds activity;
    public final int actionId;

    public ActivityClickListener(ChooseBackgrounds activity, int actionId) {
        this.activity = activity;
        this.actionId = actionId;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, CreateThemeStepTwoMainActivity.class));
        BottomSheetBehavior<?> behavior = activity.bottomSheetBehavior;
        if (behavior != null) {
            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }
}
