/*
 * Handles the result of a rewarded ad load. Success stores the ad in
 * ThemeAttributes.cacheRegistry. Failure clears that field and, if settingsRegistry holds no
 * interstitial, starts an interstitial load whose result InterstitialLoadCallback records.
 */
package ads

import android.content.Context
import app.ui.ThemeAttributes
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.App

class RewardedAdLoadCallback(val context: Context): com.google.android.gms.ads.rewarded.RewardedAdLoadCallback() {
    override fun onAdFailedToLoad(covert: LoadAdError) {
        ThemeAttributes.cacheRegistry = null
        // Only a stored interstitial blocks this request; a load still in progress leaves the
        // field null, so it does not.
        if (ThemeAttributes.settingsRegistry == null) {
            val builder = AdRequest.Builder()
            val adRequest = builder.build()
            InterstitialAd.load(
                context,
                App.INTERSTITIAL_AD_UNIT_ID,
                adRequest,
                InterstitialLoadCallback()
            )
        }
    }

    /**
     * Kept until onAdFailedToLoad runs or a callback clears it.
     */
    override fun onAdLoaded(rewardAd: RewardedAd) {
        ThemeAttributes.cacheRegistry = rewardAd
    }
}
