/*
 * Click handler for three actions chosen by actionId. It advances the intro pager one page, calls
 * the interstitial finish helper on the animation screen, or opens the keyboard theme designer
 * once the keyboard is enabled and set. As in the sibling listeners, target is downcast per case,
 * and a mismatch fails with ClassCastException only at click time.
 */
package app.ui.clicks;

import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import base.BaseActivity;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.howtouse.IntroMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.AnimationDownloadAndApplyMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.DesignYourKeybardThemeTabMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.MainScreenActivity;

import databinding.IntroBinding;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class TabNavClickListener implements View.OnClickListener {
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
                // A -1 from nextPageIndex makes the click do nothing. Otherwise the pager animates
                // to that index, and a null binding throws instead.
                if (introMainActivity.nextPageIndex() != -1) {
                    IntroBinding introBinding = introMainActivity.binding;
                    if (introBinding != null) {
                        introBinding.viewPager.setCurrentItem(introMainActivity.nextPageIndex(), true);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    return;
                }
            case 1:
                // The cast checks for the concrete activity, and the value is then used as a
                // BaseActivity, which passes itself to showInterstitialclickcount_for_finish.
                BaseActivity baseActivity = (AnimationDownloadAndApplyMainActivity) obj;
                int defaultPosition = AnimationDownloadAndApplyMainActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                baseActivity.showInterstitialclickcount_for_finish(baseActivity);
                return;
            // Any actionId other than 0 or 1 reaches this main-screen case.
            default:
                MainScreenActivity mainScreenActivity = (MainScreenActivity) obj;
                ContextWrapper contextWrapper = MainScreenActivity.contextWrapper;
                Objects.requireNonNull(mainScreenActivity);
                boolean isEnabled = GlobalClass.KeyboardIsEnabled(mainScreenActivity);
                boolean isSet = GlobalClass.KeyboardIsSet(mainScreenActivity);
                if (isEnabled && isSet) {
                    // Resets the shared static tab selection to 0 before launching, so a value
                    // left in that field earlier is not carried into this launch.
                    GlobalClass.globalTabSelectionOfDesignYourKeyboard = 0;
                    obj = mainScreenActivity;
                    mainScreenActivity.showInterstitialclickcount_withIntent(obj, new Intent(mainScreenActivity, DesignYourKeybardThemeTabMainActivity.class));
                    return;
                } else if (!isEnabled) {
                    mainScreenActivity.showKeyboardSetupDialog("Enable", "Please Enable Keyboard First", 0);
                    return;
                } else {
                    mainScreenActivity.showKeyboardSetupDialog("Set Keyboard", "Please Set Keyboard First", 1);
                    return;
                }
        }
    }

    /**
     * Target first, then action, and nothing checks that the activity type matches the action
     * number.
     */
    public TabNavClickListener(AppCompatActivity appCompatActivity, int actionId) {
        this.actionId = actionId;
        this.target = appCompatActivity;
    }
}
