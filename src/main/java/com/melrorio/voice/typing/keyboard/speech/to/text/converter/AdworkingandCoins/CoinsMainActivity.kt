package com.melrorio.voice.typing.keyboard.speech.to.text.converter.AdworkingandCoins

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.App
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass
import base.BaseActivity
import ads.RewardedAdCallback
import app.billing.BillingManager
import app.core.ActivityCallback
import app.ui.ThemeAttributes

class CoinsMainActivity : BaseActivity() {
    var coinsButton: ImageView? = null
    var backArrow: ImageView? = null


    companion object {
        const val INITIAL_COUNT = 0
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_coins_main)


        coinsButton = findViewById(R.id.get_coins_btn)
        backArrow = findViewById(R.id.backarrow)


        showNative(App.coinsScreenNative)

        // A cached rewarded ad pays its coins (ActivityCallback) when the user earns the reward.
        // Without one, the coins button takes the no-count path, so it never advances
        // App.clickCount and can show an interstitial on every press when one is cached.
        coinsButton?.setOnClickListener {
            val rewardedAd = ThemeAttributes.cacheRegistry
            if (rewardedAd != null && !BillingManager.subsChecked) {
                rewardedAd.setFullScreenContentCallback(RewardedAdCallback(this))
                rewardedAd.show(this, ActivityCallback(this))
            } else {
                InterstitialAdWork.showInterstitialAdmob_NotCountClick_justFinish(this)
            }
        }
        // The back arrow takes the count-based path, so an interstitial can appear only on every
        // clickCountInterval-th counted call.
        backArrow?.setOnClickListener {
            InterstitialAdWork.showInterstitialAdmobclickcount_activitytofinish(
                this
            )
        }
    }

    fun InAppscreen(view: View) {
        GlobalClass.inappActivityCall(this)
    }


}
