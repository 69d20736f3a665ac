/*
 * Privacy consent screen with two modes chosen by the static SettingsActivity.isRunning flag. When
 * the flag is set, the box is pre-ticked, back is shown and Continue is disabled. Otherwise back
 * is hidden and ignored, and Continue proceeds only once the box is ticked. Continue stores the
 * PRIVACYPOLICY preference that SplashActivity checks. It then routes to the intro, the main
 * screen or keyboard setup through the base class interstitial helper. The terms text carries a
 * coloured, underlined link span.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.App;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.howtouse.IntroMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.inapp.InAppScreenMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.MainScreenActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.settings.SettingsActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.setKeyboardActivity;

import ui.events.PrivacyPolicyLinkSpan;

public class PrivacyPolicy extends base.BaseActivity implements View.OnClickListener {
    public static final int ZERO_VALUE = 0;

    public CheckBox privacyCheckBox;


    public ImageView premiumButton;
    public ImageView backButton;
    public ImageButton continueButton;
    public TextView textViewPrivacyTerms;

    /**
     * Must run after setContentView, since every lookup here reads the inflated layout; onCreate
     * calls it right after.
     */
    public final void init() {
        textViewPrivacyTerms = findViewById(R.id.textViewPrivacyTerms);
        continueButton = findViewById(R.id.continue_privacy);
        premiumButton = findViewById(R.id.premium_btn);
        backButton = findViewById(R.id.back_btn_privacy);
        privacyCheckBox = findViewById(R.id.checkBoxPrivacy);

        premiumButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        continueButton.setOnClickListener(this);

    }

    @Override
    public final void onBackPressed() {
        // Back is honoured only in settings mode. The flag is cleared first so a later opening
        // starts in first-run mode, and the views are reset before super finishes the screen. In
        // first-run mode back does nothing, so it cannot skip consent.
        if (SettingsActivity.isRunning) {
            SettingsActivity.isRunning = false;
            privacyCheckBox.setChecked(true);
            backButton.setVisibility(View.VISIBLE);
            continueButton.setEnabled(true);
            continueButton.setAlpha(1);


            super.onBackPressed();
        }

    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_btn_privacy) {
            // The on-screen back arrow follows the same rule as the hardware back key.
            onBackPressed();
        } else if (id == R.id.continue_privacy) {

            if (privacyCheckBox.isChecked()) {
                // Saved before navigating so that SplashActivity.openNextScreen stops sending the
                // user here.
                GlobalClass.setPrefrenceBoolean(this, GlobalClass.PRIVACYPOLICY, true);
                // A user who has not seen the intro goes there first; the keyboard state is
                // checked only once INTROSCREEN is true.
                if (!GlobalClass.getPrefrenceBoolean(PrivacyPolicy.this, GlobalClass.INTROSCREEN, false)) {
                    Intent openMain = (new Intent(PrivacyPolicy.this, IntroMainActivity.class));

                    // Navigation is delegated to the base class helper along with the
                    // App.privacyinterstitidalshow setting; this activity does not call
                    // startActivity for these targets itself.
                    showInterstitial_Witout_click_Count_Finish_and_intent_both(
                            App.privacyinterstitidalshow,
                            PrivacyPolicy.this,
                            openMain);


                } else {

                    // Goes to the main screen only when the keyboard is both enabled and selected,
                    // otherwise to the setup screen; this matches the first check in
                    // SplashActivity.openNextScreen.
                    if (GlobalClass.KeyboardIsEnabled(PrivacyPolicy.this) && GlobalClass.KeyboardIsSet(PrivacyPolicy.this)) {
                        Intent openMain = (new Intent(PrivacyPolicy.this, MainScreenActivity.class));

                        showInterstitial_Witout_click_Count_Finish_and_intent_both(
                                App.privacyinterstitidalshow,
                                PrivacyPolicy.this,
                                openMain);


                    } else {
                        Intent openMain = (new Intent(PrivacyPolicy.this, setKeyboardActivity.class));

                        showInterstitial_Witout_click_Count_Finish_and_intent_both(
                                App.privacyinterstitidalshow,
                                PrivacyPolicy.this,
                                openMain);


                    }
                }
            } else {
                Toast.makeText(PrivacyPolicy.this, "Please Accept the Privacy Policy and then Continue", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.premium_btn) {
            startActivity(new Intent(PrivacyPolicy.this, InAppScreenMainActivity.class));
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        init();

        if (SettingsActivity.isRunning) {
            privacyCheckBox.setChecked(true);
            backButton.setVisibility(View.VISIBLE);
            // In settings mode Continue is disabled and dimmed to 60% opacity, leaving back as the
            // way out.
            continueButton.setEnabled(false);
            continueButton.setAlpha(0.6f);

        } else {
            // INVISIBLE keeps the arrow's space in the layout, unlike GONE.
            backButton.setVisibility(View.INVISIBLE);
        }


        showBanner(App.privacyBannershow);


        String termsAndPrivacy = "By Continuing, You Agree to Privacy Policy of this app\nLearn more about privacy statement here ";

        SpannableString privacyDetailsSpannable = new SpannableString(termsAndPrivacy);
        // Range of "privacy statement here"
        int start = 72;
        // These offsets are hard-coded for termsAndPrivacy. The first line plus its newline is 55
        // characters and "Learn more about " adds 17, giving 72. "privacy statement here" is 22
        // long, giving 94 and leaving the trailing space unstyled. Editing the text means
        // recomputing both.
        int end = 94;

        // All three spans share one range so the tappable area matches the coloured, underlined
        // text.
        privacyDetailsSpannable.setSpan(new PrivacyPolicyLinkSpan(this), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyDetailsSpannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8C32")), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        privacyDetailsSpannable.setSpan(new UnderlineSpan(), start, end, 0);
        textViewPrivacyTerms.setText(privacyDetailsSpannable);
        try {
            // LinkMovementMethod dispatches taps on the TextView to ClickableSpan instances in its
            // text; without it such a span would not react.
            textViewPrivacyTerms.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A transparent highlight stops the span from showing a coloured background while pressed.
        textViewPrivacyTerms.setHighlightColor(Color.TRANSPARENT);


    }


}
