/*
 * Keeps one shared AdMob interstitial ad for the app and shows it while moving between screens.
 * loadAdInterstitialAdmob fills mInterstitialAd and mAdIsLoading. Each show function checks both
 * fields. When an ad is ready, it puts up a non-cancelable loading dialog, waits 750 ms, attaches
 * a FullScreenContentCallback and shows the ad. That callback clears the shared state, dismisses
 * the dialog, and then finishes the activity, starts the next one, or does both. With no ad ready,
 * the functions start a load and navigate at once. The count variants only try an ad when
 * App.clickCount is a multiple of App.interstitialClickRemoteConfig.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.AdworkingandCoins

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.App
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

@Keep
object InterstitialAdWork {
    /**
     * onAdLoaded sets this true. A load failure, a dismissed ad or a failed show sets it false.
     * Each of the four show functions needs it true together with a non-null mInterstitialAd
     * before it shows anything.
     */
    @JvmField
    var mAdIsLoading = false // State of loading interstitial ad
    /**
     * Set by showDialog_countad. Only CountFinishCallback and CountIntentCallback dismiss it.
     */
    var dialog_count: Dialog? = null // Dialog for count-based ads
    var dialog_nocount: Dialog? = null // Dialog for no-count ads
    /**
     * Holds at most one loaded ad, shared by every show path. The callbacks set it to null after
     * it is dismissed or fails to show, so each loaded ad is shown at most once.
     */
    @JvmField
    var mInterstitialAd: InterstitialAd? = null

    @JvmStatic
    fun loadAdInterstitialAdmob(context: Context)
    {
        val adRequest = AdRequest.Builder().build()
        // load returns at once and fills the fields later from the callback. A caller that
        // navigates right after calling it never uses this load's ad in the same call. An
        // exception thrown by load itself is caught and ignored, and both fields keep their old
        // values.
        try {
            InterstitialAd.load(context, App.INTERSTITIAL_AD_UNIT_ID, adRequest, object :
                InterstitialAdLoadCallback() {
                // These overrides always write both fields together. As a result, mAdIsLoading is
                // true only while mInterstitialAd holds the value stored by onAdLoaded.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    mInterstitialAd = null
                    mAdIsLoading = false
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                    mAdIsLoading = true
                }
            })
        }
        catch (_: Exception)
        {

        }
    }




    @JvmStatic
    fun showInterstitialAdmob_NotCountClick_Finish_and_intent_both(currentActivityFinish: AppCompatActivity, intent: Intent) {
        if (mInterstitialAd != null && mAdIsLoading) {
            try {
                // The dialog goes up before the delay, so it covers the 750 ms wait. If creating
                // it throws, the error is ignored and the ad is still shown.
                showDialog_nocountad(currentActivityFinish)
            }catch (_:java.lang.Exception)
            {}
            // Handler() posts to the calling thread's Looper. In this branch the navigation
            // happens only inside the ad callback, never here.
            Handler().postDelayed({ runNoCountFinishIntentAction(currentActivityFinish, intent) }, 750)
        } else {
            // Fallback path: a load starts for a later call, and the intent starts and the
            // activity finishes right away without waiting for that load.
            loadAdInterstitialAdmob(currentActivityFinish)
            currentActivityFinish.startActivity(intent)
            currentActivityFinish.finish()
        }
    }

    private fun runNoCountFinishIntentAction(activity: AppCompatActivity, intent: Intent) {
        // The callback is attached before show, so a dismissal or a failed show carries out the
        // navigation. The safe calls read the shared field again when the delayed task runs.
        mInterstitialAd?.setFullScreenContentCallback(NoCountFinishIntentCallback(activity, intent))
        mInterstitialAd?.show(activity)
    }

    class NoCountFinishIntentCallback(private val activity: AppCompatActivity, private val intent: Intent) : FullScreenContentCallback() {
        /**
         * Only onAdDismissedFullScreenContent starts a reload; onAdFailedToShowFullScreenContent
         * clears the state without loading. Either way, the next show
         * call falls back until a load succeeds.
         */
        override fun onAdDismissedFullScreenContent() {
            mInterstitialAd = null
            mAdIsLoading = false
            loadAdInterstitialAdmob(activity)
            try {
                dialog_nocount?.dismiss()
            }catch (_:java.lang.Exception)
            {}
            // The next activity is started from this activity before it finishes.
            activity.startActivity(intent)
            activity.finish()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            mInterstitialAd = null
            mAdIsLoading = false
            try {
                dialog_nocount?.dismiss()
            }catch (_:java.lang.Exception)
            {}
            activity.startActivity(intent)
            activity.finish()
        }
        override fun onAdShowedFullScreenContent() {}
    }



    @JvmStatic
    fun showInterstitialAdmob_NotCountClick_justFinish(currentActivityFinish: AppCompatActivity) {
        // Same flow as the intent variant, but it only finishes the activity. CoinsMainActivity
        // takes this path when no rewarded ad is cached.
        if (mInterstitialAd != null && mAdIsLoading) {
            try {
                showDialog_nocountad(currentActivityFinish)
            }catch (_:Exception) {}
            Handler().postDelayed({ runNoCountFinishAction(currentActivityFinish) }, 750)
        } else {
                loadAdInterstitialAdmob(currentActivityFinish)
                currentActivityFinish.finish()
        }
    }

    private fun runNoCountFinishAction(activity: AppCompatActivity) {
        mInterstitialAd?.setFullScreenContentCallback(NoCountFinishCallback(activity))
        mInterstitialAd?.show(activity)
    }

    /**
     * Works like NoCountFinishIntentCallback but starts no activity. A dismissal clears the state
     * and reloads, a failed show only clears it, and both dismiss dialog_nocount before finishing.
     */
    class NoCountFinishCallback(private val activity: AppCompatActivity) : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            mInterstitialAd = null
            mAdIsLoading = false
            loadAdInterstitialAdmob(activity)
            try {
                dialog_nocount?.dismiss()
            }catch (_:java.lang.Exception)
            {}
            activity.finish()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            mInterstitialAd = null
            mAdIsLoading = false
            try {
                dialog_nocount?.dismiss()
            }catch (_:java.lang.Exception)
            {}
            activity.finish()
        }
        override fun onAdShowedFullScreenContent() {}
    }





    // COUNT_BASED_CLICK_FINISH
    @JvmStatic
    fun showInterstitialAdmobclickcount_activitytofinish(
        currentActivityFinish: AppCompatActivity
    ) {
        // The counter rises on every call, even when no ad is ready. With an interval of 3, calls
        // 3, 6 and 9 reach the ad check. interstitialClickRemoteConfig must be nonzero, because Int % 0
        // throws.
        App.clickCount++
        if (App.clickCount % App.interstitialClickRemoteConfig == 0) {
            // A multiple still shows nothing unless an ad is ready, yet the click has already
            // counted. With an interval of 3, a miss on call 3 means the next try is on call 6.
            if (mInterstitialAd != null && mAdIsLoading) {
                try {
                    showDialog_countad(currentActivityFinish)
                }catch (_:Exception){}
                Handler().postDelayed({ runCountFinishAction(currentActivityFinish) }, 750)

            } else
            {
                loadAdInterstitialAdmob(currentActivityFinish)
                currentActivityFinish.finish()
            }
        } else {
            // Calls between multiples finish at once and start no load.
            currentActivityFinish.finish()
        }
    }

    private fun runCountFinishAction(activity: AppCompatActivity) {
        mInterstitialAd?.setFullScreenContentCallback(CountFinishCallback(activity))
        mInterstitialAd?.show(activity)
    }

    /**
     * Dismisses dialog_count, the dialog created by showDialog_countad on the count paths.
     */
    class CountFinishCallback(private val activity: AppCompatActivity) : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            mInterstitialAd = null
            mAdIsLoading = false
            loadAdInterstitialAdmob(activity)
            try {
                dialog_count?.dismiss()
            }catch (_:java.lang.Exception)
            {}
            activity.finish()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            mInterstitialAd = null
            mAdIsLoading = false
            try {
                dialog_count?.dismiss()
            }catch (_:java.lang.Exception)
            {}
            activity.finish()
        }

        override fun onAdShowedFullScreenContent() {}
    }




    @JvmStatic
    fun showInterstitialAdmobclickcount_with_Intent(
        activity: AppCompatActivity, intentToNextActivity: Intent
    ) {
        // Shares App.clickCount with showInterstitialAdmobclickcount_activitytofinish, so calls to
        // either function move the same counter toward the next ad. This variant starts the next
        // activity but never finishes the current one.
        App.clickCount++
        if (App.clickCount % App.interstitialClickRemoteConfig == 0) {
            if (mInterstitialAd != null && mAdIsLoading) {
                try {
                    showDialog_countad(activity)
                }catch (_:java.lang.Exception) {}
                Handler().postDelayed({ runCountIntentAction(activity, intentToNextActivity) }, 750)
            } else {
                loadAdInterstitialAdmob(activity)
                // The current activity stays open under the started one. The load only serves a
                // later call.
                activity.startActivity(intentToNextActivity)
            }
        } else {
            activity.startActivity(intentToNextActivity)
        }
    }

    private fun runCountIntentAction(activity: AppCompatActivity, intent: Intent) {
        mInterstitialAd?.setFullScreenContentCallback(CountIntentCallback(activity, intent))
        mInterstitialAd?.show(activity)
    }

    /**
     * Same state handling as CountFinishCallback, but it starts the intent instead of finishing,
     * so the activity stays in the back stack.
     */
    class CountIntentCallback(private val activity: AppCompatActivity, private val intent: Intent) : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            mInterstitialAd = null
            mAdIsLoading = false
            loadAdInterstitialAdmob(activity)

            try {
                dialog_count?.dismiss()
            }catch (_:java.lang.Exception){}
            activity.startActivity(intent)
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            mInterstitialAd = null
            mAdIsLoading = false
            try {
                dialog_count?.dismiss()
            }catch (_:java.lang.Exception) {}
            activity.startActivity(intent)
        }

        override fun onAdShowedFullScreenContent() {}
    }









    /**
     * Creates a new Dialog on each call and stores it in dialog_count, replacing the reference
     * that the count callbacks dismiss. setCancelable(false) stops back presses from closing it,
     * so it stays up until a count callback dismisses it.
     */
    fun showDialog_countad(activity: Activity) {
        dialog_count = Dialog(activity)
        dialog_count?.requestWindowFeature(1)
        dialog_count?.setCancelable(false)
        dialog_count?.setContentView(R.layout.loadingdialog)
        dialog_count?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog_count?.show()
    }



    /**
     * Builds the same loading dialog as showDialog_countad but stores it in dialog_nocount, which
     * only the NoCount callbacks dismiss.
     */
    fun showDialog_nocountad(activity: Activity) {
        dialog_nocount = Dialog(activity)
        dialog_nocount?.requestWindowFeature(1)
        dialog_nocount?.setCancelable(false)
        dialog_nocount?.setContentView(R.layout.loadingdialog)
        dialog_nocount?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog_nocount?.show()
    }







}
