/*
 * Records each interstitial load result in ThemeAttributes.settingsRegistry: the loaded ad on
 * success and null on failure. RewardedAdLoadCallback checks that field before starting another
 * load.
 */
package ads

import app.ui.ThemeAttributes
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialLoadCallback: InterstitialAdLoadCallback(){
    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        ThemeAttributes.settingsRegistry = interstitialAd
    }
    override fun onAdFailedToLoad(adError: LoadAdError) {
        ThemeAttributes.settingsRegistry = null
    }

}
