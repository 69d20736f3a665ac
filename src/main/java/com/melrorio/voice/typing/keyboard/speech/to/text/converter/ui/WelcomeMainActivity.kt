/*
 * Shows a banner on creation, and trykeyoardnow opens setKeyboardActivity through the interstitial
 * helper.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import base.BaseActivity
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.App
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.setKeyboardActivity

class WelcomeMainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome_main)
        title = "Welcome"
        showBanner(App.welcomeBannershow)
    }

    /**
     * The intent is passed to the helper, which both shows the interstitial and uses the intent to
     * continue.
     */
    fun trykeyoardnow(view: View) {
        val intent = Intent(this, setKeyboardActivity::class.java)
        showInterstitial_Witout_click_Count_Finish_and_intent_both(
            App.welcomeinterstitialshow,
            this,
            intent
        )
    }
}
