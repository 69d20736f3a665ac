package ads

import app.ui.ThemeAttributes

class InterstitialLoadCallback: z5.b_2(){
    /**
     * Stored for later display; replaces any held interstitial.
     */
    override fun e(interstitialAd: z5.a_2) {
        ThemeAttributes.settingsRegistry = interstitialAd
    }
    /**
     * Cleared so no stale ad is kept after a failure.
     */
    override fun c(adError: h5.j_2) {
        ThemeAttributes.settingsRegistry = null
    }

}
