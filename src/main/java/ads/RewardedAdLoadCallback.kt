package ads

import android.content.Context
import app.ui.ThemeAttributes
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.App

class RewardedAdLoadCallback(val context: Context): r5.b_2() {
    /**
     * Clears the held rewarded ad, then requests an interstitial only when none is held, so a
     * loaded one is not replaced.
     */
    override fun c(covert: h5.j_2) {
        ThemeAttributes.cacheRegistry = null
        if (ThemeAttributes.settingsRegistry == null) {
            val builder = h5.e_2.a_2()
            val adRequest = h5.e_2(builder)
            z5.a_2.b(
                context,
                App.interstitialAdUnitId,
                adRequest,
                InterstitialLoadCallback()
            )
        }
    }

    /**
     * Kept until c runs or a callback clears it.
     */
    override fun e(rewardAd: y5.b_2) {
        ThemeAttributes.cacheRegistry = rewardAd
    }
}
