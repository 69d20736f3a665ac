package ads

import androidx.appcompat.app.AppCompatActivity
import app.ui.ThemeAttributes
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.App

class RewardedAdCallback(val activity: AppCompatActivity): a3.c_2() {
    /**
     * Clears the held ad so the check below passes and a new rewarded ad is requested.
     */
    override fun b() {
        // Load another rewarded ad
        ThemeAttributes.cacheRegistry = null
        if (ThemeAttributes.cacheRegistry == null) {
            val builder = h5.e_2.a_2()
            val adRequest = h5.e_2(builder)
            y5.b_2.b(
                activity,
                App.rewardedAdUnitId,
                adRequest,
                RewardedAdLoadCallback(activity)
            )
        }
    }
    /**
     * Unlike b, no new request is made here.
     */
    override fun d(error: h5.a_2) {
        // Reset the rewarded ad reference
        ThemeAttributes.cacheRegistry = null
    }
    override fun f() {

    }
}
