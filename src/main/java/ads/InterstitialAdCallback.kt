package ads

import androidx.appcompat.app.AppCompatActivity
import app.ui.ThemeAttributes
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.App

class InterstitialAdCallback(val activity: AppCompatActivity): a3.c_2(){
    override fun f() {

    }
    override fun b() {
        // Cleared first, so the following check passes and a fresh interstitial is requested.
        ThemeAttributes.settingsRegistry = null
        if (ThemeAttributes.settingsRegistry == null) {
            val builder = h5.e_2.a_2()
            val adRequest = h5.e_2(builder)
            z5.a_2.b(
                activity,
                App.interstitialAdUnitId,
                adRequest,
                InterstitialLoadCallback()
            )
        }
    }
    /**
     * Clears the reference without requesting another ad, unlike b.
     */
    override fun d(error: h5.a_2) {
        ThemeAttributes.settingsRegistry = null
    }
}
