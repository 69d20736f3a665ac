/*
 * Sets up process-wide services when the app process starts: Firebase, a local receiver for
 * English predictions, Hawk storage, Mobile Ads, the billing client, a remote config fetch,
 * OneSignal push, and a background build of the Urdu prediction Room database. The companion
 * object holds mutable static state that other screens read: database handles, ad unit ids,
 * per-screen ad flags and coin amounts. These keep their defaults until something writes them. The
 * English database is built only after a matching local broadcast arrives, so readers must check
 * the readiness methods first. Each time the process comes to the foreground, AppOpenAdManager
 * shows a cached ad on the last started activity unless BillingManager.subsChecked is set, and
 * reloads one once that ad is dismissed or fails to show.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.room.Room
import app.billing.BillingManager
import com.google.firebase.FirebaseApp
import com.android.billingclient.api.BillingClient
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.play.core.splitcompat.SplitCompatApplication
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.onesignal.OneSignal
import com.orhanobut.hawk.Hawk
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.predictions.predictiveModels.predictiveDb.PredictiveDatabase
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.predictionsEnglish.PredictiveDatabaseEnglish
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.remoteconfig.RemoteConfigFetcher
import timber.log.Timber

class App : SplitCompatApplication(), Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Created in onCreate; reading it before then throws, since it is lateinit.
     */
    lateinit var splitInstallManager: SplitInstallManager
    private val oneSignalAppId = "YOUR_ONESIGNAL_APP_ID"
    /**
     * The last activity started while no app-open ad was showing. onMoveToForeground shows the ad
     * on it, and shows nothing while it is still null.
     */
    private var currentActivity: Activity? = null
    /**
     * Created in onCreate, which runs before any activity starts, so onActivityStarted can
     * dereference it with !!.
     */
    @JvmField
    var appOpenAdManager: AppOpenAdManager? = null

    companion object {
        /**
         * Assigned only by initUrduDatabase, which onCreate runs on an IO coroutine. Early readers
         * must check isUrduDatabaseReady.
         */
        lateinit var predictiveDatabaseUrdu: PredictiveDatabase
            private set

        /**
         * Assigned only by initEnglishDatabase, which runs after a matching "predictionEnglish"
         * broadcast, so it may never be set in a given process.
         */
        lateinit var predictiveDatabaseEnglish: PredictiveDatabaseEnglish
            private set
        /**
         * isInitialized turns true on the first assignment, and each rebuild replaces the handle.
         */
        @JvmStatic
        fun isUrduDatabaseReady(): Boolean = ::predictiveDatabaseUrdu.isInitialized
        @JvmStatic
        fun isEnglishDatabaseReady(): Boolean = ::predictiveDatabaseEnglish.isInitialized

        /**
         * Precondition: isUrduDatabaseReady() must be true, otherwise reading the lateinit handle
         * throws UninitializedPropertyAccessException. The count comes straight from the DAO
         * query.
         */
        @JvmStatic
        fun getWordFrequency(word: String): Int {
            return predictiveDatabaseUrdu.getDictionaryDao().getFrequency(word)
        }

        var settingA0: Int = 1
        var settingB0: Int = 1
        var settingC0b: Int = 1
        var settingD0b: Int = 1
        var settingE0b: Int = 1
        var settingF0b: Int = 1
        var settingG0b: Int = 1
        var settingH0b: Int = 1
        var settingI0b: Int = 1
        var settingJ0b: Int = 1
        var settingK0b: Int = 1
        var settingL0b: Int = 1

        var settingM0: Int = 1
        var settingN0: Int = 1
        var settingO0: Int = 1
        var settingP0: Int = 1
        var settingQ0: Int = 1
        var settingR0: Int = 1
        var settingS0: Int = 1
        var settingT0: Int = 1
        var settingU0: Int = 1
        var settingV0: Int = 0
        var settingW0: Int = 3

        var settingLanguage: String = ""

        var settingY0: Int = 1
        var settingZ0: Int = 1

        var settingK: Int = 0
        var settingL: Int = 1
        var settingM: Int = 1
        var settingN: Int = 1
        var settingO: Int = 1
        var settingP: Int = 1
        var settingQ: Int = 1
        var settingR: Int = 1
        var settingS: Int = 1
        var settingT: Int = 1
        var settingU: Int = 1
        var settingV: Int = 1
        var settingW: Int = 1
        var settingX: Int = 1
        var settingY: Int = 1
        var settingZ: Int = 1

        var settingC0: Int = 400
        var settingD0: Int = 200
        var settingE0: Int = 100
        var settingF0: Int = 50
        var settingG0: Int = 10
        var settingH0: Int = 5
        var settingI0: Int = 15
        var settingJ0: Int = 12
        var settingK0: Int = 10

        @JvmField
        var SUGGESTION_LIMIT = 10

        // Ad unit ids, filled from the remote config by RemoteConfigFetcher.
        @JvmField
        var ENGLISH_AD_UNIT_ID: String = ""
        @JvmField
        var URDU_AD_UNIT_ID: String = ""
        @JvmField
        var INTERSTITIAL_AD_UNIT_ID: String = ""
        @JvmField
        var REWARDED_AD_UNIT_ID: String = ""
        @JvmField
        var rewardedAdId: String = ""
        @JvmField
        var rewardedInterstitialAdId: String = ""

        var rewardedAdIdKey = "rewardedAdId"
        var rewardedInterstitialAdIdKey = "rewardedintestritialAdId"

        // Per-screen ad flags from the remote config: 1 shows the screen's ad.
        @JvmField
        var splashinterstitialshow: Int = 1
        @JvmField
        var splashNativelshow: Int = 1
        @JvmField
        var privacyinterstitidalshow: Int = 1
        @JvmField
        var privacyBannershow: Int = 1
        @JvmField
        var welcomeinterstitialshow: Int = 1
        @JvmField
        var welcomeBannershow: Int = 1
        @JvmField
        var mainscreenBannershow: Int = 1
        @JvmField
        var mainmiddlenative: Int = 1
        @JvmField
        var mainbottomnative: Int = 1
        @JvmField
        var themesTabsScreenBanner: Int = 1
        @JvmField
        var topBarMainAct: Int = 1
        @JvmField
        var createStepOneBanner: Int = 1
        @JvmField
        var createStepTwoBanner: Int = 1
        @JvmField
        var createStepThreeNative: Int = 1
        @JvmField
        var createStepFourNative: Int = 1
        @JvmField
        var keyShapeBanner: Int = 1
        @JvmField
        var keyColorBanner: Int = 1
        @JvmField
        var keyOutlineBanner: Int = 1
        @JvmField
        var textColorBanner: Int = 1
        @JvmField
        var fontScreenBanner: Int = 1
        @JvmField
        var LanguageBanner: Int = 1
        @JvmField
        var tranlatorBanner: Int = 1
        @JvmField
        var settingBanner: Int = 1
        @JvmField
        var AdditionalsettingNative: Int = 1
        @JvmField
        var soundBanner: Int = 1
        @JvmField
        var prointestritial: Int = 1
        @JvmField
        var AnimationScreenBanner: Int = 1
        @JvmField
        var AnimationDownloadPreviewnative: Int = 1
        @JvmField
        var backgroundMainScreenBanner: Int = 1
        @JvmField
        var MykeyboardBanner: Int = 1
        @JvmField
        var exitScreenNative: Int = 1
        @JvmField
        var inAppinterstitialshow: Int = 1
        @JvmField
        var interstitialAdshowcount: Int = 1
        @JvmField
        var enablekbBannershow: Int = 1
        @JvmField
        var coinsScreenNative: Int = 1
        @JvmField
        var inAppScreenSelection: Int = 1
        /**
         * Defaults to 0, unlike the flags above, so this ad stays off until the remote config sets
         * it to 1.
         */
        @JvmField
        var enablekbinterstitidalshow: Int = 0
        /** An interstitial is shown every interstitialClickRemoteConfig-th counted click. */
        @JvmField
        var interstitialClickRemoteConfig: Int = 3
        /** The catalogue's data version; a stored version that differs triggers a refresh. */
        @JvmField
        var updateVersionRemoteConfig: Int = 0
        /** The plan preselected on the premium screen. */
        @JvmField
        var inAppPkgSelectionRemoteConfig: Int = 0

        // Coins.
        @JvmField
        var defaultCoins: Int = 100
        @JvmField
        var coinsAddByRewardedVideoAds: Int = 50
        @JvmField
        var coinsAddByRewardedInterstitialAds: Int = 30
        @JvmField
        var coinsAddBySimpleInterstitial: Int = 10
        @JvmField
        var coinsDeductionOnDownload: Int = 20
        @JvmField
        var coinsDeductionOnFont: Int = 10
        @JvmField
        var coinsDeductionOnKeystyle: Int = 10
        @JvmField
        var coinsDeductionOnSound: Int = 10
        @JvmField
        var coinsDeductionOnEditTheme: Int = 10

        /** Counted clicks since start, for the interstitial interval. */
        @JvmField
        var clickCount: Int = 0
        /** 2: the splash shows the app-open ad and then goes on by itself. */
        @JvmField
        var splashAdType: Int = 2
        /** Text handed to the translator screen by the keyboard. */
        @JvmField
        var pendingTranslationText: String? = null
        @JvmField
        var appName: String = ""
    }

    /**
     * Lazy because property initializers run before the Application gets its base context, when
     * getString would fail. The lookup happens on first access.
     */
    private val moduleAssetsName: String by lazy { getString(R.string.module_assets) }
    private val modulePredictionName: String by lazy { getString(R.string.module_prediction) }

    /**
     * The action filter already matches "predictionEnglish", and the extra must also carry that
     * same string. Each matching broadcast builds a new database instance and replaces the handle.
     */
    private var englishReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.getStringExtra("predictionEnglish") == "predictionEnglish") {
                // A fresh scope with no dispatcher runs on Dispatchers.Default and is tied to no
                // lifecycle. The log line runs only after the database build returns.
                CoroutineScope(Job()).launch {
                    downloadEnglishSuggestions()
                    Log.e("AppOpenAdManager", "onReceive:startDownloadSuggestions ")
                }
            }
        }
    }

    /**
     * withContext moves the Room build onto the IO pool, so the receiver's thread is not blocked.
     */
    private suspend fun downloadEnglishSuggestions() = withContext(Dispatchers.IO) {
        initEnglishDatabase()
    }

    private suspend fun loadUrduPredictions() = withContext(Dispatchers.IO) {
        initUrduDatabase()
    }

    /**
     * Order matters here: the Firebase init comes before the remote config calls, Hawk is ready
     * before any reads, BillingManager's fields are set before the client is built, and
     * appOpenAdManager exists before the first activity starts.
     */
    override fun onCreate() {
        super.onCreate()

        splitInstallManager = SplitInstallManagerFactory.create(this)

        // Initialises the default Firebase app, which the remote config fetch below relies on.
        FirebaseApp.initializeApp(this)

        // Process-local registration, so only in-app senders using LocalBroadcastManager reach
        // englishReceiver.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(englishReceiver, IntentFilter("predictionEnglish"))

        // Hawk's key-value storage must be built before anything reads or writes through Hawk.
        Hawk.init(this).build()

        // The completion listener is empty, so ad loads do not wait for initialisation to finish.
        MobileAds.initialize(this) {}

        // BillingManager reads these statics once its connection is up, so they are filled before
        // the client is built.
        BillingManager.appContext = this
        BillingManager.subsSkuOne = getString(R.string.one_week_subscription)
        BillingManager.subsSkuTwo = getString(R.string.one_month_subscription)
        BillingManager.subsSkuThree = getString(R.string.three_months_subscription)
        BillingManager.inAppSku = getString(R.string.life_time_purchase)
        // Purchase updates are routed to BillingManager.purchaseListener. enablePendingPurchases
        // lets purchases in a pending state be delivered as well.
        BillingManager.billingClient = BillingClient.newBuilder(this)
            .enablePendingPurchases()
            .setListener(BillingManager.purchaseListener)
            .build()
        // A newly built client is not ready, so this always starts the connection. The outcome is
        // reported to billingStateListener.
        if (!BillingManager.billingClient.isReady) {
            BillingManager.billingClient.startConnection(BillingManager.billingStateListener)
        }

        Log.e("remoteConfig", "getDataFromRemoteConfiguration: Release Part Running")
        // A minimum interval of 0 makes every fetchAndActivate contact the server instead of
        // serving cached values. onFetchComplete gets the task whether it succeeded or failed.
        // Until then, the companion fields keep their defaults.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()
        RemoteConfigFetcher.remoteConfig.setConfigSettingsAsync(configSettings)
        RemoteConfigFetcher.remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            RemoteConfigFetcher.onFetchComplete(this, task)
        }

        // Only onActivityStarted does any work among these callbacks.
        registerActivityLifecycleCallbacks(this)
        // ON_START is sent when the first activity starts and each time the app returns to the
        // foreground, which invokes onMoveToForeground.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        appOpenAdManager = AppOpenAdManager()

        // Logs everything to logcat but shows no on-screen OneSignal alerts.
        OneSignal.setLogLevel(
            OneSignal.LOG_LEVEL.VERBOSE,
            OneSignal.LOG_LEVEL.NONE
        )
        OneSignal.initWithContext(this)
        OneSignal.setAppId(oneSignalAppId)
        // The Urdu database is built in the background, and isUrduDatabaseReady returns false
        // until it finishes.
        CoroutineScope(Job()).launch {
            loadUrduPredictions()
        }

        OneSignal.setNotificationOpenedHandler { }
        // Completing with the notification itself means it is still displayed while the app is in
        // the foreground.
        OneSignal.setNotificationWillShowInForegroundHandler { event ->
            event.complete(event.notification)
        }
        // Routes RxJava errors that have no subscriber to Timber instead of letting RxJava's
        // default handler crash the process.
        RxJavaPlugins.setErrorHandler(Timber.Forest::e)
    }

    /**
     * Seeds the database file from the "urdu_prediction_db.db" asset. On a schema version with no
     * migration, the stored data is dropped. Main-thread queries are allowed, so DAO calls such as
     * getWordFrequency can run on the UI thread.
     */
    fun initUrduDatabase() {
        predictiveDatabaseUrdu = Room.databaseBuilder(
            this,
            PredictiveDatabase::class.java,
            "predictionUrdu.db"
        ).fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .createFromAsset("urdu_prediction_db.db")
            .build()
    }

    /**
     * Same setup as the Urdu database, but seeded from the "prediction_db.db" asset into its own
     * file.
     */
    fun initEnglishDatabase() {
        predictiveDatabaseEnglish = Room.databaseBuilder(
            this,
            PredictiveDatabaseEnglish::class.java,
            "predictionEnglish.db"
        ).fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .createFromAsset("prediction_db.db")
            .build()
    }

    /** ProcessLifecycleObserver method that shows the app open ad when the app moves to foreground. */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        // Subscribers get no ad. The no-op listener means nothing waits for the ad to finish.
        if (!BillingManager.subsChecked) {
            currentActivity?.let { appOpenAdManager?.showAdIfAvailable(it, NoOpAdCompleteListener()) }
        }

    }

    /**
     * The empty callbacks below are required by ActivityLifecycleCallbacks and do nothing.
     */
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        // Only track the activity while no app open ad is being shown.
        if (!appOpenAdManager!!.isShowingAd) currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    /**
     * Called when the ad flow ends: after a dismissal, after a failed show, or at once when no
     * fresh ad is cached. It is not called when a show is already in progress.
     */
    interface OnShowAdCompleteListener {
        fun onShowAdComplete()
    }

    /**
     * Holds at most one AppOpenAd and runs a load, show and reload cycle. Loads and shows are
     * skipped for subscribers.
     */
    class AppOpenAdManager {
        /**
         * Set to null once the ad is dismissed or fails to show, so one ad is never shown twice.
         */
        private var interstitialAd: AppOpenAd? = null
        /**
         * Set before the async load starts, so calls made during a load return early.
         */
        private var isLoading = false
        /**
         * Records the outcome of the last finished load. Showing the ad does not reset it, so
         * isReady can stay true after the ad is used.
         */
        private var isLoaded = false

        /**
         * True from the show call until dismissal or failure. While it is true, onActivityStarted
         * leaves currentActivity unchanged.
         */
        var isShowingAd = false
        private var loadTimeMillis: Long = 0

        /**
         * 4 * 3600000 = 14,400,000 ms, which is 4 hours. An ad loaded at time t is available at
         * t+3h59m and expired at t+4h, because the check is a strict less-than.
         */
        val isAdAvailable: Boolean
            get() = interstitialAd != null && (Date().time - loadTimeMillis < 4 * 3600000)

        /**
         * An expired ad does not count as available, so a new load replaces it.
         */
        fun loadAd(context: Context) {

            if (BillingManager.subsChecked) {
                return
            }
            // Do not load ad if there is an unused ad or one is already loading.
            if (isLoading || isAdAvailable) {
                return
            }
            isLoading = true
            val request = AdRequest.Builder().build()



            AppOpenAd.load(
                context,
                INTERSTITIAL_AD_UNIT_ID,
                request,
                object : AppOpenAd.AppOpenAdLoadCallback() {
                    override fun onAdLoaded(ad: AppOpenAd) {
                        interstitialAd = ad
                        isLoading = false
                        // Stamps the load time in epoch milliseconds, which isAdAvailable uses for
                        // the 4-hour expiry.
                        loadTimeMillis = Date().time
                        isLoaded = true
                    }

                    // Clears isLoading so the next loadAd call can retry. No retry happens here.
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        isLoading = false
                        isLoaded = false
                    }
                },
            )
        }

        fun showAdIfAvailable(activity: Activity, onShowAdCompleteListener: OnShowAdCompleteListener) {
            // Returns without calling the listener, because the ad already on screen will notify
            // when it ends.
            if (isShowingAd) {
                return
            }
            // Notifies the caller at once so it does not wait, then loads an ad for the next
            // foreground.
            if (!isAdAvailable) {
                onShowAdCompleteListener.onShowAdComplete()
                loadAd(activity)
                return
            }

            // The callback is attached before show() so the dismissal and failure events are
            // caught.
            interstitialAd?.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    // Ads are single-use, so the ad is cleared and a new one is preloaded.
                    override fun onAdDismissedFullScreenContent() {
                        interstitialAd = null
                        isShowingAd = false
                        onShowAdCompleteListener.onShowAdComplete()
                        loadAd(activity)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        interstitialAd = null
                        isShowingAd = false
                        onShowAdCompleteListener.onShowAdComplete()
                        loadAd(activity)
                    }

                    override fun onAdShowedFullScreenContent() {
                    }
                }

            // Set before show() so the ad's own full-screen activity, when it starts, is not
            // recorded as currentActivity.
            isShowingAd = true
            interstitialAd?.let { it1 -> it1.show(activity) }
        }

        val isReady: Boolean
            get() = isLoaded
    }
}
