/*
 * Routes the splash screen's click to the next activity. Without a connection it shows the
 * activity's no-internet dialog and starts nothing. With one, it takes the first match in a fixed
 * order: the main screen when the keyboard is both enabled and set, the privacy policy while its
 * preference flag is not true, the intro while its flag is not true, and otherwise the keyboard
 * setup screen. App.splashinterstitialshow only decides how the chosen screen opens: through the
 * interstitial helper when it is 1, otherwise started directly with the splash finished.
 */
package ui.events;

import android.content.Intent;
import android.view.View;

import base.BaseActivity;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.App;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.activity.PrivacyPolicy;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.activity.SplashActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.howtouse.IntroMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.MainScreenActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.setKeyboardActivity;

import app.keyboard.sync.NetworkChecker;

public final class SplashClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public SplashClickListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onClick(View v) {
        if (NetworkChecker.isConnected(this.activity)) {
            // When App.splashinterstitialshow is 1, each chosen intent is handed to the interstitial
            // helper with that flag instead of being started here.
            if (App.splashinterstitialshow == 1) {
                // Both keyboard checks must pass; e.g. enabled but not set falls through to the
                // preference checks.
                if (GlobalClass.KeyboardIsEnabled(this.activity) && GlobalClass.KeyboardIsSet(this.activity)) {
                    Intent intent = new Intent(this.activity, MainScreenActivity.class);
                    BaseActivity baseActivity = this.activity;
                    baseActivity.showInterstitial_Witout_click_Count_Finish_and_intent_both(App.splashinterstitialshow, baseActivity, intent);
                } else if (!GlobalClass.getPrefrenceBoolean(this.activity, GlobalClass.PRIVACYPOLICY, false)) {
                    Intent intent2 = new Intent(this.activity, PrivacyPolicy.class);
                    BaseActivity baseActivity2 = this.activity;
                    baseActivity2.showInterstitial_Witout_click_Count_Finish_and_intent_both(App.splashinterstitialshow, baseActivity2, intent2);
                } else if (!GlobalClass.getPrefrenceBoolean(this.activity, GlobalClass.INTROSCREEN, false)) {
                    Intent intent3 = new Intent(this.activity, IntroMainActivity.class);
                    BaseActivity baseActivity3 = this.activity;
                    baseActivity3.showInterstitial_Witout_click_Count_Finish_and_intent_both(App.splashinterstitialshow, baseActivity3, intent3);
                } else {
                    Intent intent4 = new Intent(this.activity, setKeyboardActivity.class);
                    BaseActivity baseActivity4 = this.activity;
                    baseActivity4.showInterstitial_Witout_click_Count_Finish_and_intent_both(App.splashinterstitialshow, baseActivity4, intent4);
                }
            } else if (GlobalClass.KeyboardIsEnabled(this.activity) && GlobalClass.KeyboardIsSet(this.activity)) {
                this.activity.startActivity(new Intent(this.activity, MainScreenActivity.class));
                this.activity.finish();
            } else if (!GlobalClass.getPrefrenceBoolean(this.activity, GlobalClass.PRIVACYPOLICY, false)) {
                this.activity.startActivity(new Intent(this.activity, PrivacyPolicy.class));
                this.activity.finish();
            } else if (!GlobalClass.getPrefrenceBoolean(this.activity, GlobalClass.INTROSCREEN, false)) {
                this.activity.startActivity(new Intent(this.activity, IntroMainActivity.class));
                this.activity.finish();
            } else {
                this.activity.startActivity(new Intent(this.activity, setKeyboardActivity.class));
                this.activity.finish();
            }
        } else {
            // No activity is started here, so the user stays on the splash screen and can click
            // again.
            this.activity.no_internet_Dialog();
        }
    }
}
