/*
 * Copies Firebase Remote Config values into static fields of App, then starts ad loads.
 * onFetchComplete takes the finished fetch Task. On success it activates the config, turns every
 * value into a string inside a JSONObject, and reads each key in its own try, so one missing or
 * malformed key does not stop the rest. Most integer flags fall back to a fixed value when their
 * key fails, while ad unit IDs, coin amounts and a few flags keep what App held before.
 * Interstitial, app open and rewarded ad loads are started from inside the same outer try.
 */
package app.remoteconfig

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.AdworkingandCoins.InterstitialAdWork
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.App

import app.ui.ThemeAttributes

import ads.RewardedAdLoadCallback

import org.json.JSONObject

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Suppresses the lint check that flags android.util.Log calls, which this object uses for every
 * trace it writes.
 */
@SuppressLint("LogNotTimber")
object RemoteConfigFetcher {

    /**
     * getInstance() returns the default Firebase app's shared instance, so the values read below
     * are whatever that instance fetched for any caller.
     */
    val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    // Copies the fetched remote config values into App; a missing key leaves or resets its default.
    fun onFetchComplete(context: Context, task: Task<Boolean>) {
        // Logged before the success check, so even a failed fetch leaves this one trace.
        Log.e("remoteConfig", "Check onComplete Listener $task")
        // When the fetch failed nothing below runs: no App field changes and no ad is loaded.
        if (task.isSuccessful) {
            // Activation makes the fetched values the active ones behind remoteConfig.all; it is
            // reached only on a successful fetch.
            remoteConfig.activate()
            Log.e("remoteConfig", "Check onComplete activate $task")
            try {
                // remoteConfig.all maps each key to a value object, and asString() turns every
                // value into text, so a number such as 2 arrives as "2". The map is then
                // serialized, logged and parsed again below.
                val gson = JSONObject(remoteConfig.all.mapValues { it.value.asString() }).toString()
                // Prints every key and value at error level, ad unit IDs included.
                Log.e("remoteConfig", "ApiJson: $gson")
                // JSONObject throws JSONException if the values are not a JSON object. The outer catch
                // swallows it, so every App field keeps its previous value and neither ad load
                // below runs.
                val jsonObj = JSONObject(gson)
                // The value under key app_open_id is stored in App.INTERSTITIAL_AD_UNIT_ID.
                // getString throws when the key is absent, and the catch then logs the value App
                // already held, which stays unchanged.
                try {
                    App.INTERSTITIAL_AD_UNIT_ID =
                        jsonObj.getString("app_open_id")
                    Log.e("remoteConfig", "onComplete: APP_OPEN_AD_ID " + App.INTERSTITIAL_AD_UNIT_ID)
                } catch (ignored: Exception) {
                    Log.e("remoteConfig", "onComplete: APP_OPEN_AD_ID Catch:  " + App.INTERSTITIAL_AD_UNIT_ID)
                }
                // These three string IDs have no fallback, so a missing key leaves the field as it
                // was. Keys pair with fields as written: bannerAdId to REWARDED_AD_UNIT_ID,
                // nativeAdId to URDU_AD_UNIT_ID, interstitialAdId to ENGLISH_AD_UNIT_ID.
                try {
                    App.REWARDED_AD_UNIT_ID = jsonObj.getString("bannerAdId")
                    Log.e("remoteConfig", "onComplete: banner Ad Id " + App.REWARDED_AD_UNIT_ID)
                } catch (ignored: Exception) {}
                try {
                    App.URDU_AD_UNIT_ID = jsonObj.getString("nativeAdId")
                    Log.e("remoteConfig", "onComplete: Native  " + App.URDU_AD_UNIT_ID)
                } catch (ignored: Exception) {}
                try {
                    App.ENGLISH_AD_UNIT_ID = jsonObj.getString("interstitialAdId")
                    Log.e("remoteConfig", "onComplete: Interstitial " + App.ENGLISH_AD_UNIT_ID)
                } catch (ignored: Exception) {}
                // Runs after the four ID fields above are assigned, so any of them it reads
                // already holds the fetched value. The load starts only when no interstitial is
                // already loading. This call has no try of its own, so if it throws, the outer
                // catch skips every field below and both later ad loads.
                if (!InterstitialAdWork.mAdIsLoading) {
                    InterstitialAdWork.loadAdInterstitialAdmob(context)
                }
                // getInt also accepts the string form made above: "2" becomes 2 and "2.9" is cut
                // to 2. A non-numeric text such as "yes", or a missing key, throws, and the catch
                // stores the fallback.
                try {
                    App.splashinterstitialshow =
                        jsonObj.getInt("splashinterstitialshow")
                    Log.e("remoteConfig", "onComplete: splashinterstitialshow " + App.splashinterstitialshow)
                } catch (ignored: Exception) {
                    // 1 is the fallback for most integer flags here. Only
                    // enablekbinterstitidalshow (0) and interstitialClickRemoteConfig (3) use
                    // another value, and some fields further down get no fallback at all.
                    App.splashinterstitialshow = 1

                }
                try {
                    App.splashNativelshow = jsonObj.getInt("splashNativelshow")
                    Log.e("remoteConfig", "onComplete: splashNativelshow " + App.splashNativelshow)
                } catch (ignored: Exception) {
                    App.splashNativelshow = 1
                }
                try {
                    App.privacyinterstitidalshow =
                        jsonObj.getInt("privacyinterstitidalshow")
                } catch (ignored: Exception) {
                    App.privacyinterstitidalshow = 1
                }
                // This log sits outside the try, so it prints either the fetched value or the
                // fallback.
                Log.e("remoteConfig", "onComplete: privacyinterstitidalshow " + App.privacyinterstitidalshow)
                try {
                    App.privacyBannershow =
                        jsonObj.getInt("privacyBannershow")
                    Log.e("remoteConfig", "onComplete: privacyBannershow " + App.privacyBannershow)
                } catch (ignored: Exception) {
                    App.privacyBannershow = 1
                }
                try {
                    App.welcomeinterstitialshow =
                        jsonObj.getInt("welcomeinterstitialshow")
                    Log.e("remoteConfig", "onComplete: welcomeinterstitialshow " + App.welcomeinterstitialshow)
                } catch (ignored: Exception) {
                    App.welcomeinterstitialshow = 1
                }
                try {
                    App.welcomeBannershow =
                        jsonObj.getInt("welcomeBannershow")
                    Log.e("remoteConfig", "onComplete: welcomeBannershow " + App.welcomeBannershow)
                } catch (ignored: Exception) {
                    App.welcomeBannershow = 1
                }
                try {
                    App.mainscreenBannershow =
                        jsonObj.getInt("mainscreenBannershow")
                    Log.e("remoteConfig", "onComplete: mainscreenBannershow " + App.mainscreenBannershow)
                } catch (ignored: Exception) {
                    App.mainscreenBannershow = 1
                }
                try {
                    App.mainmiddlenative = jsonObj.getInt("mainmiddlenative")
                    Log.e("remoteConfig", "onComplete: mainmiddlenative " + App.mainmiddlenative)
                } catch (ignored: Exception) {
                    App.mainmiddlenative = 1
                }
                try {
                    App.mainbottomnative = jsonObj.getInt("mainbottomnative")
                    Log.e("remoteConfig", "onComplete: mainbottomnative " + App.mainbottomnative)
                } catch (ignored: Exception) {
                    App.mainbottomnative = 1
                }
                try {
                    App.themesTabsScreenBanner =
                        jsonObj.getInt("themesTabsScreenBanner")
                    Log.e("remoteConfig", "onComplete: themesTabsScreenBanner " + App.themesTabsScreenBanner)
                } catch (ignored: Exception) {
                    App.themesTabsScreenBanner = 1
                }
                try {
                    App.topBarMainAct = jsonObj.getInt("topBarMainAct")
                    Log.e("remoteConfig", "onComplete: themesTabsScreenBanner " + App.topBarMainAct)
                } catch (ignored: Exception) {
                    App.topBarMainAct = 1
                }
                try {
                    App.createStepOneBanner = jsonObj.getInt("createStepOneBanner")
                    Log.e("remoteConfig", "onComplete: createStepOneBanner " + App.createStepOneBanner)
                } catch (ignored: Exception) {
                    App.createStepOneBanner = 1
                }
                try {
                    App.createStepTwoBanner =
                        jsonObj.getInt("createStepTwoBanner")
                    Log.e("remoteConfig", "onComplete: createStepTwoBanner " + App.createStepTwoBanner)
                } catch (ignored: Exception) {
                    App.createStepTwoBanner = 1
                }
                try {
                    App.createStepThreeNative =
                        jsonObj.getInt("createStepThreeNative")
                    Log.e("remoteConfig", "onComplete: createStepThreeNative " + App.createStepThreeNative)
                } catch (ignored: Exception) {
                    App.createStepThreeNative = 1
                }
                try {
                    App.createStepFourNative =
                        jsonObj.getInt("createStepFourNative")
                    Log.e("remoteConfig", "onComplete: createStepFourNative " + App.createStepFourNative)
                } catch (ignored: Exception) {
                    App.createStepFourNative = 1
                }
                try {
                    App.keyShapeBanner =
                        jsonObj.getInt("keyShapeBanner")
                    Log.e("remoteConfig", "onComplete: keyShapeBanner " + App.keyShapeBanner)
                } catch (ignored: Exception) {
                    App.keyShapeBanner = 1
                }
                try {
                    App.keyColorBanner =
                        jsonObj.getInt("keyColorBanner")
                    Log.e("remoteConfig", "onComplete: keyColorBanner " + App.keyColorBanner)
                } catch (ignored: Exception) {
                    App.keyColorBanner = 1
                }
                try {
                    App.keyOutlineBanner =
                        jsonObj.getInt("keyOutlineBanner")
                    Log.e("remoteConfig", "onComplete: keyOutlineBanner " + App.keyOutlineBanner)
                } catch (ignored: Exception) {
                    App.keyOutlineBanner = 1
                }
                try {
                    App.textColorBanner =
                        jsonObj.getInt("textColorBanner")
                    Log.e("remoteConfig", "onComplete: textColorBanner " + App.textColorBanner)
                } catch (ignored: Exception) {
                    App.textColorBanner = 1
                }
                try {
                    App.fontScreenBanner =
                        jsonObj.getInt("fontScreenBanner")
                    Log.e("remoteConfig", "onComplete: fontScreenBanner " + App.fontScreenBanner)
                } catch (ignored: Exception) {
                    App.fontScreenBanner = 1
                }
                try {
                    App.LanguageBanner =
                        jsonObj.getInt("LanguageBanner")
                    Log.e("remoteConfig", "onComplete: LanguageBanner " + App.LanguageBanner)
                } catch (ignored: Exception) {
                    App.LanguageBanner = 1
                }
                try {
                    App.tranlatorBanner =
                        jsonObj.getInt("tranlatorBanner")
                    Log.e("remoteConfig", "onComplete: tranlatorBanner " + App.tranlatorBanner)
                } catch (ignored: Exception) {
                    App.tranlatorBanner = 1
                }
                try {
                    App.settingBanner = jsonObj.getInt("settingBanner")
                    Log.e("remoteConfig", "onComplete: settingBanner " + App.settingBanner)
                } catch (ignored: Exception) {
                    App.settingBanner = 1
                }
                try {
                    App.AdditionalsettingNative =
                        jsonObj.getInt("AdditionalsettingNative")
                    Log.e("remoteConfig", "onComplete: AdditionalsettingNative " + App.AdditionalsettingNative)
                } catch (ignored: Exception) {
                    App.AdditionalsettingNative = 1
                }
                try {
                    App.soundBanner = jsonObj.getInt("soundBanner")
                    Log.e("remoteConfig", "onComplete: soundBanner " + App.soundBanner)
                } catch (ignored: Exception) {
                    App.soundBanner = 1
                }
                try {
                    App.prointestritial = jsonObj.getInt("prointestritial")
                    Log.e("remoteConfig", "onComplete: prointestritial " + App.prointestritial)
                } catch (ignored: Exception) {
                    App.prointestritial = 1
                }
                try {
                    App.AnimationScreenBanner =
                        jsonObj.getInt("AnimationScreenBanner")
                    Log.e("remoteConfig", "onComplete: AnimationScreenBanner " + App.AnimationScreenBanner)
                } catch (ignored: Exception) {
                    App.AnimationScreenBanner = 1
                }
                try {
                    App.AnimationDownloadPreviewnative =
                        jsonObj.getInt("AnimationDownloadPreviewnative")
                    Log.e("remoteConfig", "onComplete:  AnimationDownloadPreviewBanner  " + App.AnimationDownloadPreviewnative)
                } catch (ignored: Exception) {
                    App.AnimationDownloadPreviewnative = 1
                }
                try {
                    App.backgroundMainScreenBanner =
                        jsonObj.getInt("backgroundMainScreenBanner")
                    Log.e("remoteConfig", "onComplete:  backgroundMainScreenBanner  " + App.backgroundMainScreenBanner)
                } catch (ignored: Exception) {
                    App.backgroundMainScreenBanner = 1

                }
                try {
                    App.MykeyboardBanner =
                        jsonObj.getInt("MykeyboardBanner")
                    Log.e("remoteConfig", "onComplete:  MykeyboardBanner  " + App.MykeyboardBanner)
                } catch (ignored: Exception) {
                    App.MykeyboardBanner = 1
                }
                try {
                    App.exitScreenNative = jsonObj.getInt("exitScreenNative")
                    Log.e("remoteConfig", "onComplete:  exitScreenNative  " + App.exitScreenNative)
                } catch (ignored: Exception) {
                    App.exitScreenNative = 1
                }
                try {
                    App.inAppinterstitialshow =
                        jsonObj.getInt("inAppinterstitialshow")
                    Log.e("remoteConfig", "onComplete:  inAppinterstitialshow  " + App.inAppinterstitialshow)
                } catch (ignored: Exception) {
                    App.inAppinterstitialshow = 1
                }
                try {
                    App.interstitialAdshowcount =
                        jsonObj.getInt("interstitialAdshowcount")
                    Log.e("remoteConfig", "onComplete:  interstitialAdshowcount  " + App.interstitialAdshowcount)
                } catch (ignored: Exception) {
                    App.interstitialAdshowcount = 1
                }
                try {
                    App.enablekbinterstitidalshow =
                        jsonObj.getInt("enablekbinterstitidalshow")
                    Log.e("remoteConfig", "onComplete: enablekbinterstitidalshow " + App.enablekbinterstitidalshow)
                } catch (ignored: Exception) {
                    // by default the interstitial ad is not shown
                    App.enablekbinterstitidalshow = 0
                }
                try {
                    App.enablekbBannershow = jsonObj.getInt("enablekbBannershow")
                    Log.e("remoteConfig", "onComplete: enablekbBannershow " + App.enablekbBannershow)
                } catch (ignored: Exception) {
                    App.enablekbBannershow = 1
                }
                try {
                    // Falls back to 3 rather than 1. For example, "5" is stored as 5, while "five"
                    // or a missing key leaves 3.
                    App.interstitialClickRemoteConfig =
                        jsonObj.getInt("interstitialClickRemoteConfig")
                    Log.e("remoteConfig", "onComplete: interstitialClickRemoteConfig " + App.interstitialClickRemoteConfig)
                } catch (ignored: Exception) {
                    App.interstitialClickRemoteConfig = 3
                }
                // This flag and the next have an empty catch. A missing or non-numeric key keeps
                // the value App held before this call, not a fixed default.
                try {
                    App.updateVersionRemoteConfig =
                        jsonObj.getInt("updateVersionRemoteConfig")
                    Log.e("remoteConfig", "onComplete: updateVersionRemoteConfig " + App.updateVersionRemoteConfig)
                } catch (ignored: Exception) {
                }
                try {
                    App.inAppPkgSelectionRemoteConfig =
                        jsonObj.getInt("inAppPkgSelectionRemoteConfig")
                    Log.e("remoteConfig", "onComplete: inAppPkgSelectionRemoteConfig " + App.inAppPkgSelectionRemoteConfig)
                } catch (ignored: Exception) {
                }
                try {
                    App.coinsScreenNative =
                        jsonObj.getInt("coinsScreenNative")
                    Log.e("remoteConfig", "onComplete:  coinsScreenNative  " + App.coinsScreenNative)
                } catch (ignored: Exception) {
                    App.coinsScreenNative = 1
                }
                try {
                    App.inAppScreenSelection =
                        jsonObj.getInt("InAppScreenSelection")
                    Log.e("remoteConfig", "onComplete:  InAppScreenSelection  " + App.inAppScreenSelection)
                } catch (ignored: Exception) {
                    App.inAppScreenSelection = 1
                }

                // From here to the end of the reads, every field, string or integer, has an empty
                // catch, so a failed read keeps the earlier value. The rewardedAdId set here is
                // the ID the rewarded ad load at the end of this method uses.
                try {
                    App.rewardedAdId = jsonObj.getString("rewardedAdId")
                    Log.e("remoteConfig", "onComplete: rewarded Ad Id " + App.rewardedAdId)
                } catch (error: Exception) { }
                try {
                    App.rewardedInterstitialAdId = jsonObj.getString("rewardedintestritialAdId")
                    Log.e("remoteConfig", "onComplete: rewarded intestritial Ad Id " + App.rewardedInterstitialAdId)
                } catch (error: Exception) {}
                try {
                    // Parsed like the flags: "50" is stored as 50, and a non-numeric value keeps
                    // the old amount.
                    App.defaultCoins = jsonObj.getInt("defaultcoins")
                    Log.e("remoteConfig", "onComplete: default coins " + App.defaultCoins)
                } catch (error: Exception) { }
                try {
                    // The coin keys mix upper and lower case, such as
                    // coins_Add_by_Rewarded_video_Ads, and each must match the remote key exactly
                    // or the field keeps its old value.
                    App.coinsAddByRewardedVideoAds= jsonObj.getInt("coins_Add_by_Rewarded_video_Ads")
                    Log.e("remoteConfig", "onComplete: coins_Add_RewardedAds " + App.coinsAddByRewardedVideoAds)
                } catch (error: Exception) {}
                try {
                    App.coinsAddByRewardedInterstitialAds= jsonObj.getInt("coins_Add_by_Rewarded_intestritial_Ads")
                    Log.e("remoteConfig", "onComplete:  coins_Add_by_Rewarded_intestritial_Ads " + App.coinsAddByRewardedInterstitialAds)
                } catch (error: Exception) { }
                try {
                    App.coinsAddBySimpleInterstitial= jsonObj.getInt("coins_Add_by_simple_intestritial")
                    Log.e("remoteConfig", "onComplete:  coins_Add_by_simple_intestritial " + App.coinsAddBySimpleInterstitial)
                } catch (error: Exception) { }
                try {
                    // The deduction amounts below are read one by one in separate tries, so one
                    // bad value does not stop the others from updating.
                    App.coinsDeductionOnDownload= jsonObj.getInt("coins_deduction_on_download")
                    Log.e("remoteConfig", "onComplete:  coins_deduction_on_download " + App.coinsDeductionOnDownload)
                } catch (error: Exception) { }
                try {
                    App.coinsDeductionOnFont= jsonObj.getInt("coins_deduction_on_font")
                    Log.e("remoteConfig", "onComplete:  coins_deduction_on_font " + App.coinsDeductionOnFont)
                } catch (error: Exception) { }
                try {
                    App.coinsDeductionOnKeystyle= jsonObj.getInt("coins_deduction_on_keystyle")
                    Log.e("remoteConfig", "onComplete:  coins_deduction_on_keystyle " + App.coinsDeductionOnKeystyle)
                } catch (error: Exception) { }
                try {
                    App.coinsDeductionOnSound= jsonObj.getInt("coins_deduction_on_sound")
                    Log.e("remoteConfig", "onComplete:  coins_deduction_on_sound " + App.coinsDeductionOnSound)
                } catch (error: Exception) { }
                try {
                    App.coinsDeductionOnEditTheme= jsonObj.getInt("coins_deduction_on_edit_theme")
                    Log.e("remoteConfig", "onComplete: coins_deduction_on_edit_theme " + App.coinsDeductionOnEditTheme)
                } catch (error: Exception) { }

                try {
                    // The key coins_deduction_on_create_theme is stored in App.SUGGESTION_LIMIT,
                    // and the log prints it under the key's name.
                    App.SUGGESTION_LIMIT= jsonObj.getInt("coins_deduction_on_create_theme")
                    Log.e("remoteConfig", "onComplete: coins_deduction_on_create_theme " + App.SUGGESTION_LIMIT)
                }catch (error: Exception) { }

                // A new App.AppOpenAdManager is built on every call, so isReady is checked on that
                // fresh instance rather than on one kept between calls. loadAd gets the same
                // context passed in.
                val appOpenAdManager = App.AppOpenAdManager()
                if (!appOpenAdManager.isReady){
                    appOpenAdManager.loadAd(context)
                }

                // The rewarded ad is requested only while ThemeAttributes.cacheRegistry is null.
                // It uses App.rewardedAdId as it stands after the reads above: the fetched value
                // if the key was read, otherwise the previous one.
                if (ThemeAttributes.cacheRegistry == null) {
                    // request holds the builder, and rewardedAd holds the built AdRequest, which
                    // carries no extras.
                    val request = AdRequest.Builder()
                    val rewardedAd = request.build()
                    // The outcome goes to a RewardedAdLoadCallback built with the same context;
                    // this method returns without waiting for it.
                    RewardedAd.load(context, App.rewardedAdId, rewardedAd, RewardedAdLoadCallback(context))
                }
            } catch (ignored: Exception) {}
        }
    }

}
