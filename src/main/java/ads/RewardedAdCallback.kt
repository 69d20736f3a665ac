/*
 * Full-screen callback for the rewarded ad held in ThemeAttributes.cacheRegistry. After dismissal
 * it clears that field and requests another rewarded ad. RewardedAdLoadCallback stores the result
 * or, on failure, falls back to loading an interstitial.
 */
package ads

import androidx.appcompat.app.AppCompatActivity
import app.ui.ThemeAttributes
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.App

class RewardedAdCallback(val activity: AppCompatActivity): FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        // Load another rewarded ad
        ThemeAttributes.cacheRegistry = null
        if (ThemeAttributes.cacheRegistry == null) {
            val builder = AdRequest.Builder()
            val adRequest = builder.build()
            // Uses App.rewardedAdId; the loaded ad reaches cacheRegistry only through
            // RewardedAdLoadCallback.onAdLoaded.
            RewardedAd.load(
                activity,
                App.rewardedAdId,
                adRequest,
                RewardedAdLoadCallback(activity)
            )
        }
    }
    /**
     * Unlike onAdDismissedFullScreenContent, no new request is made here.
     */
    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        // Reset the rewarded ad reference
        ThemeAttributes.cacheRegistry = null
    }
    override fun onAdShowedFullScreenContent() {

    }
}
