/*
 * Click handler that picks a branch by actionId and casts its Object target to match. Branch 0
 * opens SettingsActivity from the keyboard service, and branch 1 hands the in-app slider screen to
 * its own interstitial-and-finish method. Branch 2 runs the background chooser's back handling,
 * and any other id dismisses a ThemeImageDialog.
 */
package app.keyboard.actions;

import android.content.Intent;
import android.view.View;

import app.coroutines.ThemeImageDialog;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.Mykeyboard.MyKeyboard_IME;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.inapp.InappSliderMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.ChooseBackgrounds;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.settings.SettingsActivity;

public final class SettingsIntentClickListener implements View.OnClickListener {

    public final int actionId;
    public final Object target;

    public SettingsIntentClickListener(Object mykeyboardIME, int i) {
        this.actionId = i;
        this.target = mykeyboardIME;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId){
            case 0:
                MyKeyboard_IME mykeyboard_ime = (MyKeyboard_IME) this.target;
                // The application context is used for the intent, and the service itself starts
                // the activity.
                Intent intent = new Intent(mykeyboard_ime.getApplicationContext(), SettingsActivity.class);
                // FLAG_ACTIVITY_NEW_TASK is required when an activity is started from a
                // non-activity context such as an input method service.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mykeyboard_ime.startActivity(intent);
                return;
            case 1:
                InappSliderMainActivity inappSliderMainActivity = (InappSliderMainActivity) this.target;
                // The method receives the same activity it is called on.
                inappSliderMainActivity.showInterstitialclickcount_for_finish(inappSliderMainActivity);
                return;
            case 2:
                ChooseBackgrounds chooseBackgrounds = (ChooseBackgrounds) this.target;
                // Closing goes through onBackPressed, so the activity's own back handling decides
                // what happens.
                chooseBackgrounds.onBackPressed();
                return;
            default:
                ThemeImageDialog themeImageDialog = (ThemeImageDialog) target;
                themeImageDialog.dismiss();
                break;
        }
    }
}
