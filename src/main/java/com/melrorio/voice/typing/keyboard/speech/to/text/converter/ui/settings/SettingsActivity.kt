/*
 * Hosts the keyboard settings screen: it binds the settings layout by hand, pads the app bar for
 * window insets, attaches a handler to each switch and button, and fills the switches from stored
 * settings. onCreate must run first, because it assigns settingsBinding, context and
 * suggestionsDownloaded, which syncSwitchesWithSettings then reads. The keyboard height lives in
 * value, bounded by minValue and maxValue. progress maps it onto a 0 to 100 scale and
 * percentToValue maps a percentage back. Back presses go to a base-class helper instead of the
 * default handling.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.settings

import app.keyboard.actions.DeleteTranslateClickListener
import app.keyboard.actions.EmojiSoundClickListener
import app.keyboard.actions.KeyboardActionClickListener
import app.keyboard.actions.KeyboardHeightClickListener
import app.keyboard.actions.KeyboardSwitchClickListener
import app.keyboard.actions.LanguageClickListener
import app.keyboard.actions.SoundMenuClickListener
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.App
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.settings.custom_views.IconButtonNoEndTextWithDelimiter
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.settings.custom_views.IconButtonWithDelimiter
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.settings.custom_views.SettingsButton
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.AppHelpers
import java.util.Locale
import listeners.DefaultClickListener
import settings.listeners.KeyBorderToggleListener
import settings.listeners.PopupToggleListener
import settings.listeners.SoundToggleListener
import settings.listeners.SuggestionsToggleListener
import settings.listeners.TopKeyToggleListener
import settings.listeners.VibrationToggleListener
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.databinding.SettingsBinding
import base.BaseActivity

class SettingsActivity : BaseActivity() {

    companion object {
        @JvmField
        var isRunning = false
    }

    /**
     * Assigned in onCreate once every required view is found; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var settingsBinding: SettingsBinding
    /**
     * Set to this activity in onCreate, after the binding; syncSwitchesWithSettings reads it, so
     * calling that method earlier fails.
     */
    lateinit var context: Context
    /**
     * Stays false until onCreate reads IS_SUGGESTIONS_DOWNLOADED; it gates the suggestion switch
     * in syncSwitchesWithSettings.
     */
    var suggestionsDownloaded: Boolean = false

    /**
     * Bounds of the keyboard height scale; progress spreads the 60-unit span between them over 0
     * to 100.
     */
    @JvmField
    val minValue = 15f
    @JvmField
    val maxValue = 75f

    /** The keyboard height the height dialog shows; syncSwitchesWithSettings loads the stored one. */
    @JvmField
    var value: Float = 35f
    /**
     * Copies stored settings onto the switches and the height button, then loads the stored height
     * into value so progress reflects it.
     */
    fun syncSwitchesWithSettings() {
        val ctx = context
        val urduSuggestionsEnabled =
            GlobalClass.getPrefrenceBoolean(ctx, "URDU_SUGGESTIONS", false)

        val s = AppHelpers.settings(this)
        settingsBinding.vibrationBtn.isChecked = s.vibration
        settingsBinding.keyPopUpBtn.isChecked = s.popup
        settingsBinding.keyBorderBtn.isChecked = s.keyBorder
        settingsBinding.topKeysBtn.isChecked = s.topKey
        settingsBinding.soundBtn.isChecked = s.sound
        // Both conditions are needed: with URDU_SUGGESTIONS true but suggestions not yet
        // downloaded, the switch shows unchecked.
        settingsBinding.suggestionBtn.isChecked = urduSuggestionsEnabled && suggestionsDownloaded
        // The hint shows the Float as text, so a height of 35 appears as 35.0.
        settingsBinding.keyboardHeightSettingsBtn.hint = s.keyboardHeight.toString()
        value = s.keyboardHeight
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent; setContentView below attaches the root.
        val view = layoutInflater.inflate(R.layout.fragment_settings, null, false)
        // Holds the last ID looked up, so when the bind block returns null the exception names
        // exactly the view that was missing.
        var id = 0
        // Look up every required child view; a missing one aborts with its resource name.
        val binding = run bind@{
            id = R.id.Suggestion_btn
            val suggestionBtn =
                ViewBindings.findChildViewById(view, id) as SettingsButton? ?: return@bind null
            id = R.id.app_bar_layout
            val appBarLayout =
                ViewBindings.findChildViewById(view, id) as AppBarLayout? ?: return@bind null
            id = R.id.auto_correction_btn
            val autoCorrectionBtn =
                ViewBindings.findChildViewById(view, id) as IconButtonWithDelimiter? ?: return@bind null
            id = R.id.banner_Ad_shimmer_view
            // This view is only checked for presence and is not kept in the binding, yet its
            // absence still aborts the whole bind.
            if (ViewBindings.findChildViewById(view, id) as ShimmerFrameLayout? == null) return@bind null
            id = R.id.banner_container
            val bannerContainer =
                ViewBindings.findChildViewById(view, id) as FrameLayout? ?: return@bind null
            id = R.id.check_for_updated_btn
            val checkForUpdatedBtn =
                ViewBindings.findChildViewById(view, id) as IconButtonNoEndTextWithDelimiter?
                    ?: return@bind null
            id = R.id.delimiter_border
            val delimiterBorder = ViewBindings.findChildViewById<View>(view, id) ?: return@bind null
            id = R.id.delimiter_pop_up
            val delimiterPopUp = ViewBindings.findChildViewById<View>(view, id) ?: return@bind null
            id = R.id.delimiter_vibration
            val delimiterVibration = ViewBindings.findChildViewById<View>(view, id) ?: return@bind null
            id = R.id.feedback_btn
            val feedbackBtn =
                ViewBindings.findChildViewById(view, id) as IconButtonNoEndTextWithDelimiter?
                    ?: return@bind null
            id = R.id.general_tv
            if (ViewBindings.findChildViewById(view, id) as TextView? == null) return@bind null
            id = R.id.height_settings_btn
            val heightSettingsBtn =
                ViewBindings.findChildViewById(view, id) as SettingsButton? ?: return@bind null
            id = R.id.help_and_support_tv
            if (ViewBindings.findChildViewById(view, id) as TextView? == null) return@bind null
            id = R.id.key_border_btn
            val keyBorderBtn =
                ViewBindings.findChildViewById(view, id) as SettingsButton? ?: return@bind null
            id = R.id.key_pop_up_btn
            val keyPopUpBtn =
                ViewBindings.findChildViewById(view, id) as SettingsButton? ?: return@bind null
            id = R.id.keyboard_height_settings_btn
            val keyboardHeightSettingsBtn =
                ViewBindings.findChildViewById(view, id) as SettingsButton? ?: return@bind null
            id = R.id.keyboard_height_settings_landscape_btn
            val keyboardHeightSettingsLandscapeBtn =
                ViewBindings.findChildViewById(view, id) as SettingsButton? ?: return@bind null
            id = R.id.keyboard_mode_landscape_btn
            if (ViewBindings.findChildViewById(view, id) as SettingsButton? == null) return@bind null
            id = R.id.keyboard_mode_portrait_btn
            if (ViewBindings.findChildViewById(view, id) as SettingsButton? == null) return@bind null
            id = R.id.keyboard_view_tv
            if (ViewBindings.findChildViewById(view, id) as TextView? == null) return@bind null
            id = R.id.linearLayout
            if (ViewBindings.findChildViewById(view, id) as LinearLayout? == null) return@bind null
            id = R.id.loading_tv_
            if (ViewBindings.findChildViewById(view, id) as TextView? == null) return@bind null
            id = R.id.privacy_policy_btn
            val privacyPolicyBtn =
                ViewBindings.findChildViewById(view, id) as IconButtonNoEndTextWithDelimiter?
                    ?: return@bind null
            id = R.id.scroll_view
            if (ViewBindings.findChildViewById(view, id) as NestedScrollView? == null) return@bind null
            id = R.id.sound_btn
            val soundBtn =
                ViewBindings.findChildViewById(view, id) as SettingsButton? ?: return@bind null
            id = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById(view, id) as Toolbar? ?: return@bind null
            id = R.id.top_keys_btn
            val topKeysBtn =
                ViewBindings.findChildViewById(view, id) as SettingsButton? ?: return@bind null
            id = R.id.vibration_btn
            val vibrationBtn =
                ViewBindings.findChildViewById(view, id) as SettingsButton? ?: return@bind null
            // The layout root must be a ConstraintLayout or this cast throws; the argument order
            // has to match the SettingsBinding constructor.
            SettingsBinding(
                view as ConstraintLayout,
                suggestionBtn, appBarLayout, autoCorrectionBtn, bannerContainer,
                checkForUpdatedBtn, delimiterBorder, delimiterPopUp, delimiterVibration,
                feedbackBtn, heightSettingsBtn, keyBorderBtn, keyPopUpBtn,
                keyboardHeightSettingsBtn, keyboardHeightSettingsLandscapeBtn, privacyPolicyBtn, soundBtn,
                toolbar, topKeysBtn, vibrationBtn
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )
        settingsBinding = binding
        setContentView(settingsBinding.root)
        context = this
        // Read before syncSwitchesWithSettings runs further down, since that method uses this flag
        // to decide the suggestion switch.
        suggestionsDownloaded =
            GlobalClass.getPrefrenceBoolean(context, "IS_SUGGESTIONS_DOWNLOADED", false)
        // Apply window insets to the app bar on top of its original padding.
        val appBar: View = settingsBinding.appBarLayout
        val sides = InsetSides(false, true, false, false)
        // The padding is captured once, before any insets are applied, so the listener works from
        // the layout's own padding each time insets arrive.
        val padding = PaddingSnapshot(
            appBar.paddingLeft, appBar.paddingTop, appBar.paddingRight, appBar.paddingBottom
        )
        appBar.setOnApplyWindowInsetsListener(InsetsListener(sides, padding))
        // requestApplyInsets only has an effect on an attached view, so a detached app bar gets an
        // attach-state listener instead.
        if (appBar.isAttachedToWindow) {
            appBar.requestApplyInsets()
        } else {
            appBar.addOnAttachStateChangeListener(AttachStateListener())
        }
        GlobalClass.getPrefrenceBoolean(context, "URDU_SUGGESTIONS", false)
        // Each toggle listener receives this activity and is registered before the switches are
        // filled from settings.
        settingsBinding.vibrationBtn.setCheckedChangedListener(VibrationToggleListener(this))
        settingsBinding.keyPopUpBtn.setCheckedChangedListener(PopupToggleListener(this))
        settingsBinding.keyBorderBtn.setCheckedChangedListener(KeyBorderToggleListener(this))
        settingsBinding.topKeysBtn.setCheckedChangedListener(TopKeyToggleListener(this))
        settingsBinding.soundBtn.setCheckedChangedListener(SoundToggleListener(this))
        settingsBinding.suggestionBtn.setCheckedChangedListener(SuggestionsToggleListener(this))
        // One shared listener instance serves this button.
        settingsBinding.autoCorrectionBtn.setOnClickListener(DefaultClickListener.instance)
        // Each click handler receives this activity plus an integer argument; the handler type,
        // not the button, decides what a click does.
        settingsBinding.feedbackBtn.setOnClickListener(LanguageClickListener(this, 2))

        settingsBinding.checkForUpdatedBtn.setOnClickListener(EmojiSoundClickListener(this, 2))
        settingsBinding.privacyPolicyBtn.setOnClickListener(KeyboardActionClickListener(this, 4))
        settingsBinding.heightSettingsBtn.setOnClickListener(SoundMenuClickListener(this, 5))
        settingsBinding.keyboardHeightSettingsBtn.setOnClickListener(KeyboardHeightClickListener(this, 3))
        settingsBinding.keyboardHeightSettingsLandscapeBtn.setOnClickListener(DeleteTranslateClickListener(this, 4))
        // Runs after suggestionsDownloaded is loaded; calling it earlier would leave the
        // suggestion switch unchecked regardless of the stored flag.
        syncSwitchesWithSettings()
        // Passes the app-wide settings banner to the base-class banner display.
        showBanner(App.settingBanner)
        settingsBinding.toolbar.setOnClickListener(KeyboardSwitchClickListener(this, 4))
    }


    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, after the base class resume.
        onResumeAppUpdate()
    }

    /**
     * Maps a percentage onto the min to max span and rounds to two significant digits; percent 33
     * with 15 and 75 gives a span of 60, an increment of 19.8, a raw 34.8, and "%.2g" turns that
     * into "35", so 35.0 is returned.
     */
    fun percentToValue(percent: Int, min: Float, max: Float): Float {
        val range = max - min
        val inc = range * percent / 100
        val doubleValueRaw = min + inc
        // Locale.US keeps the decimal point a dot, so toFloat can parse the formatted text
        // whatever the device locale is.
        val stringValue = String.format(Locale.US, "%.2g", doubleValueRaw)
        return stringValue.toFloat()
    }


    /**
     * Inverse of percentToValue, truncated toward zero; the value 35 gives 20 * 100 / 60
     * = 33.33, so 33, and percentToValue(33, 15, 75) returns 35 again.
     */
    val progress: Int
        get() = ((value - minValue) * 100 / (maxValue - minValue)).toInt()

    override fun onBackPressed() {
        // super.onBackPressed is not called, so this activity does not close itself here; closing
        // depends on the base-class helper.
        showInterstitialclickcount_for_finish(this)
    }


} // class end
