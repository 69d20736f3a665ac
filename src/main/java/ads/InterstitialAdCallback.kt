/*
 * Full-screen callback for an interstitial held in ThemeAttributes.settingsRegistry. On dismissal
 * it drops the shown ad and starts loading a replacement, and InterstitialLoadCallback writes the
 * result back into that field. On a failure to show, it only drops the ad.
 */
package ads

import androidx.appcompat.app.AppCompatActivity
import app.ui.ThemeAttributes
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.App

class InterstitialAdCallback(val activity: AppCompatActivity): FullScreenContentCallback(){
    override fun onAdShowedFullScreenContent() {

    }
    override fun onAdDismissedFullScreenContent() {
        ThemeAttributes.settingsRegistry = null
        if (ThemeAttributes.settingsRegistry == null) {
            val builder = AdRequest.Builder()
            val adRequest = builder.build()
            // The new ad arrives asynchronously, so settingsRegistry stays null until
            // InterstitialLoadCallback.onAdLoaded runs.
            InterstitialAd.load(
                activity,
                App.INTERSTITIAL_AD_UNIT_ID,
                adRequest,
                InterstitialLoadCallback()
            )
        }
    }
    /**
     * Clears the reference without requesting another ad, unlike onAdDismissedFullScreenContent.
     */
    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        ThemeAttributes.settingsRegistry = null
    }
}
