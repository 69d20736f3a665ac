/*
 * Click handler that picks one of four activity actions by actionId. It finishes the intro and
 * routes to the main screen or keyboard setup, shows a placeholder toast, opens the coins screen,
 * or rotates the crop image. The target is stored as an AppCompatActivity and downcast in each
 * case, so its subclass must match the action number.
 */
package app.ui.clicks;

import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.AdworkingandCoins.CoinsMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.howtouse.IntroMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.AnimationDownloadAndApplyMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.MainScreenActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.image_cropper.CropActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.setKeyboardActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenNavClickListener implements View.OnClickListener {
    public final int actionId;
    public final AppCompatActivity target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.actionId;
        AppCompatActivity obj = this.target;
        switch (action) {
            case 0:
                IntroMainActivity introMainActivity = (IntroMainActivity) obj;
                int defaultIndex = IntroMainActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(introMainActivity, "this$0");
                // The intro flag is stored before routing, so it is saved on both paths below.
                GlobalClass.setPrefrenceBoolean(introMainActivity, GlobalClass.INTROSCREEN, true);
                // Only a keyboard that is both enabled and set leads to MainScreenActivity.
                // Otherwise setKeyboardActivity opens. The intro activity finishes on either path.
                if (GlobalClass.KeyboardIsEnabled(introMainActivity) && GlobalClass.KeyboardIsSet(introMainActivity)) {
                    introMainActivity.startActivity(new Intent(introMainActivity, MainScreenActivity.class));
                    introMainActivity.finish();
                    return;
                }
                // This points obj at the same activity, which then serves as the Intent's context.
                obj = introMainActivity;
                introMainActivity.startActivity(new Intent(obj, setKeyboardActivity.class));
                introMainActivity.finish();
                return;
            case 1:
                AnimationDownloadAndApplyMainActivity animationDownloadAndApplyMainActivity = (AnimationDownloadAndApplyMainActivity) obj;
                int defaultPosition = AnimationDownloadAndApplyMainActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(animationDownloadAndApplyMainActivity, "this$0");
                // This action only shows a short toast and navigates nowhere.
                Toast.makeText(animationDownloadAndApplyMainActivity, "Coming Soon", Toast.LENGTH_SHORT).show();
                return;
            case 2:
                MainScreenActivity mainScreenActivity = (MainScreenActivity) obj;
                ContextWrapper contextWrapper = MainScreenActivity.contextWrapper;
                Objects.requireNonNull(mainScreenActivity);
                // The coins screen opens directly, with no keyboard check and no interstitial
                // helper.
                Intent intent = new Intent(mainScreenActivity, CoinsMainActivity.class);
                mainScreenActivity.startActivity(intent);
                return;
            default:
                ((CropActivity) obj).rotateImage(view);
                return;
        }
    }

    /**
     * The target must be the activity subclass that the chosen case casts to.
     */
    public ScreenNavClickListener(AppCompatActivity appCompatActivity, int actionId) {
        this.actionId = actionId;
        this.target = appCompatActivity;
    }
}
