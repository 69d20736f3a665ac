package com.melrorio.voice.typing.keyboard.speech.to.text.converter.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.settings.custom_views.IconButtonNoEndTextWithDelimiter;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.settings.custom_views.IconButtonWithDelimiter;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.settings.custom_views.SettingsButton;

/** View binding of R.layout.fragment_settings; SettingsActivity looks the views up and builds it. */
public final class SettingsBinding {
    private final ConstraintLayout rootView;
    public final SettingsButton suggestionBtn;
    public final AppBarLayout appBarLayout;
    public final IconButtonWithDelimiter autoCorrectionBtn;
    public final FrameLayout bannerContainer;
    public final IconButtonNoEndTextWithDelimiter checkForUpdatedBtn;
    public final View delimiterBorder;
    public final View delimiterPopUp;
    public final View delimiterVibration;
    public final IconButtonNoEndTextWithDelimiter feedbackBtn;
    public final SettingsButton heightSettingsBtn;
    public final SettingsButton keyBorderBtn;
    public final SettingsButton keyPopUpBtn;
    public final SettingsButton keyboardHeightSettingsBtn;
    public final SettingsButton keyboardHeightSettingsLandscapeBtn;
    public final IconButtonNoEndTextWithDelimiter privacyPolicyBtn;
    public final SettingsButton soundBtn;
    public final Toolbar toolbar;
    public final SettingsButton topKeysBtn;
    public final SettingsButton vibrationBtn;

    public SettingsBinding(ConstraintLayout rootView, SettingsButton suggestionBtn, AppBarLayout appBarLayout,
            IconButtonWithDelimiter autoCorrectionBtn, FrameLayout bannerContainer,
            IconButtonNoEndTextWithDelimiter checkForUpdatedBtn, View delimiterBorder, View delimiterPopUp,
            View delimiterVibration, IconButtonNoEndTextWithDelimiter feedbackBtn, SettingsButton heightSettingsBtn,
            SettingsButton keyBorderBtn, SettingsButton keyPopUpBtn, SettingsButton keyboardHeightSettingsBtn,
            SettingsButton keyboardHeightSettingsLandscapeBtn, IconButtonNoEndTextWithDelimiter privacyPolicyBtn,
            SettingsButton soundBtn, Toolbar toolbar, SettingsButton topKeysBtn, SettingsButton vibrationBtn) {
        this.rootView = rootView;
        this.suggestionBtn = suggestionBtn;
        this.appBarLayout = appBarLayout;
        this.autoCorrectionBtn = autoCorrectionBtn;
        this.bannerContainer = bannerContainer;
        this.checkForUpdatedBtn = checkForUpdatedBtn;
        this.delimiterBorder = delimiterBorder;
        this.delimiterPopUp = delimiterPopUp;
        this.delimiterVibration = delimiterVibration;
        this.feedbackBtn = feedbackBtn;
        this.heightSettingsBtn = heightSettingsBtn;
        this.keyBorderBtn = keyBorderBtn;
        this.keyPopUpBtn = keyPopUpBtn;
        this.keyboardHeightSettingsBtn = keyboardHeightSettingsBtn;
        this.keyboardHeightSettingsLandscapeBtn = keyboardHeightSettingsLandscapeBtn;
        this.privacyPolicyBtn = privacyPolicyBtn;
        this.soundBtn = soundBtn;
        this.toolbar = toolbar;
        this.topKeysBtn = topKeysBtn;
        this.vibrationBtn = vibrationBtn;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
