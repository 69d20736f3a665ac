package ads

import androidx.appcompat.app.AppCompatActivity
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.AdworkingandCoins.InterstitialAdWork
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.App
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass

class CoinRewardCallback(val activity: AppCompatActivity): a3.c_2() {
    override fun f() {

    }
    /**
     * Adds App.rewardCoins to the stored count, defaulting to App.defaultCoins; stored 50 plus
     * reward 10 saves 60.
     */
    override fun b() {
        val rewardAmount = App.rewardCoins
        val prevalue = GlobalClass.getPreferencesInt(activity, "coins_Sp", App.defaultCoins)
        val  newvalue = prevalue + rewardAmount
        GlobalClass.setPreferencesInt(activity, "coins_Sp", newvalue)
        // Both flags are reset before loadAdInterstitialAdmob is called.
        InterstitialAdWork.mInterstitialAd = null
        InterstitialAdWork.mAdIsLoading = false
        InterstitialAdWork.loadAdInterstitialAdmob(activity)
    }

    /**
     * Resets state without starting another load.
     */
    override fun d(p0: h5.a_2) {
        InterstitialAdWork.mInterstitialAd = null
        InterstitialAdWork.mAdIsLoading = false
    }
}
