/*
 * Single click handler that switches on actionId to one of four unrelated actions. It moves an
 * intro pager back a page, dismisses a theme dialog, opens the locale screen once the keyboard is
 * ready, or opens translation from an overlay dialog. Each case casts target to the type it needs,
 * so a target that does not match its action number fails with ClassCastException only when
 * clicked.
 */
package app.ui.clicks;

import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.LocalesSelectorActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.howtouse.IntroMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.translator.ui.TranslationActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.MainScreenActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.activityDialog.OverlayPermissionDialog;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.Utils;

import java.util.Objects;

import app.themes.GalleryFragment;

import app.coroutines.ThemeImageDialog;

import databinding.IntroBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DialogAndNavClickListener implements View.OnClickListener {
    /**
     * Values 0, 1 and 2 pick their own cases, and any other value picks the overlay dialog case.
     */
    public final int actionId;
    /**
     * Its runtime type must match the case chosen by actionId.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.actionId;
        Object obj = this.target;
        switch (action) {
            case 0:
                IntroMainActivity introMainActivity = (IntroMainActivity) obj;
                int defaultIndex = IntroMainActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(introMainActivity, "this$0");
                // A -1 index makes the click do nothing. Otherwise the pager scrolls, animated, to
                // that index.
                if (introMainActivity.previousPageIndex() != -1) {
                    IntroBinding introBinding = introMainActivity.binding;
                    if (introBinding != null) {
                        introBinding.viewPager.setCurrentItem(introMainActivity.previousPageIndex(), true);
                        return;
                    } else {
                        // Kotlin's throwUninitializedPropertyAccessException always throws, so the
                        // throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    return;
                }
            case 1:
                GalleryFragment.Companion companion = GalleryFragment.Companion;
                Intrinsics.checkNotNullParameter((ThemeImageDialog) obj, "$mAlert");
                ((ThemeImageDialog) obj).dismiss();
                return;
            case 2:
                MainScreenActivity mainScreenActivity = (MainScreenActivity) obj;
                ContextWrapper contextWrapper = MainScreenActivity.contextWrapper;
                Objects.requireNonNull(mainScreenActivity);
                // Both checks are read before branching. Enabled and set opens
                // LocalesSelectorActivity through the interstitial helper. Not enabled shows the
                // Enable dialog with mode 0. Enabled but not set shows the Set Keyboard dialog
                // with mode 1.
                boolean isEnabled = GlobalClass.KeyboardIsEnabled(mainScreenActivity);
                boolean isSet = GlobalClass.KeyboardIsSet(mainScreenActivity);
                if (isEnabled && isSet) {
                    mainScreenActivity.showInterstitialclickcount_withIntent(mainScreenActivity, new Intent(mainScreenActivity, LocalesSelectorActivity.class));
                    return;
                } else if (!isEnabled) {
                    mainScreenActivity.showKeyboardSetupDialog("Enable", "Please Enable Keyboard First", 0);
                    return;
                } else {
                    mainScreenActivity.showKeyboardSetupDialog("Set Keyboard", "Please Set Keyboard First", 1);
                    return;
                }
            default:
                OverlayPermissionDialog overlayPermissionDialog = (OverlayPermissionDialog) obj;
                int defaultValue = OverlayPermissionDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(overlayPermissionDialog, "this$0");
                // The dialog's own context field is the launch context. TranslationActivity starts
                // first, and then the dialog finishes.
                OverlayPermissionDialog context = overlayPermissionDialog.context;
                if (context != null) {
                    Utils.startScreen(TranslationActivity.class, context);
                    overlayPermissionDialog.finish();
                    return;
                }
                // A null context throws here instead of launching anything.
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
        }
    }

    /**
     * Target comes first and action second, and nothing checks that the two agree.
     */
    public DialogAndNavClickListener(Object obj, int actionId) {
        this.actionId = actionId;
        this.target = obj;
    }
}
