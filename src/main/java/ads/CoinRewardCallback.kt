/*
 * Full-screen ad callback that credits coins when the ad is dismissed and then resets
 * InterstitialAdWork's shared interstitial state. Dismissal adds the reward to the "coins_Sp"
 * preference, clears mInterstitialAd and mAdIsLoading, and asks for a fresh interstitial. A
 * failure to show only clears those two fields and does not reload.
 */
package ads

import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.AdworkingandCoins.InterstitialAdWork
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.App
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass

class CoinRewardCallback(val activity: AppCompatActivity): FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {

    }
    /**
     * Adds App.coinsAddByRewardedVideoAds to the stored count, defaulting to App.defaultCoins; stored 50 plus
     * reward 10 saves 60.
     */
    override fun onAdDismissedFullScreenContent() {
        val rewardAmount = App.coinsAddByRewardedVideoAds
        val prevalue = GlobalClass.getPreferencesInt(activity, "coins_Sp", App.defaultCoins)
        val  newvalue = prevalue + rewardAmount
        GlobalClass.setPreferencesInt(activity, "coins_Sp", newvalue)
        // Both fields are cleared before the reload call, so InterstitialAdWork no longer holds
        // the ad that was just shown.
        InterstitialAdWork.mInterstitialAd = null
        InterstitialAdWork.mAdIsLoading = false
        InterstitialAdWork.loadAdInterstitialAdmob(activity)
    }

    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
        InterstitialAdWork.mInterstitialAd = null
        InterstitialAdWork.mAdIsLoading = false
    }
}
