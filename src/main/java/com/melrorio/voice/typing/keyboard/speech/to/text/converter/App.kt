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
import c9.d_2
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
import remoteconfig.RemoteConfigManager
import timber.log.Timber

/**
 * Application entry point: sets up billing, ads, remote config, push, and the prediction
 * databases, and tracks the started activity so an app open ad can be shown on foreground.
 */
class App : SplitCompatApplication(), Application.ActivityLifecycleCallbacks, LifecycleObserver {
    lateinit var splitInstallManager: SplitInstallManager
    private val oneSignalAppId = "YOUR_ONESIGNAL_APP_ID"
    private var currentActivity: Activity? = null
    private var appOpenAdManager: AppOpenAdManager? = null

    companion object {
        lateinit var predictiveDatabaseUrdu: PredictiveDatabase
            private set

        lateinit var predictiveDatabaseEnglish: PredictiveDatabaseEnglish
            private set
        @JvmStatic
        fun isUrduDatabaseReady(): Boolean = ::predictiveDatabaseUrdu.isInitialized
        @JvmStatic
        fun isEnglishDatabaseReady(): Boolean = ::predictiveDatabaseEnglish.isInitialized

        @JvmStatic
        fun getWordFrequency(word: String): Int {
            return predictiveDatabaseUrdu.dictionaryDao.getFrequency(word)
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

        var suggestionLimit = 10

        var englishAdUnitId: String = ""
        var urduAdUnitId: String = ""
        var interstitialAdUnitId: String = ""
        var rewardedAdUnitId: String = ""

        var rewardedAdIdKey = "rewardedAdId"
        var rewardedInterstitialAdIdKey = "rewardedintestritialAdId"
    }

    private val moduleAssetsName: String by lazy { getString(R.string.module_assets) }
    private val modulePredictionName: String by lazy { getString(R.string.module_prediction) }

    /**
     * Builds the English prediction database only on request; it is not opened at startup like the
     * Urdu one.
     */
    private var englishReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only acts when the "predictionEnglish" extra matches; other broadcasts with the same
            // action are ignored.
            if (intent.getStringExtra("predictionEnglish") == "predictionEnglish") {
                CoroutineScope(Job()).launch {
                    downloadEnglishSuggestions()
                    Log.e("AppOpenAdManager", "onReceive:startDownloadSuggestions ")
                }
            }
        }
    }

    /**
     * Room's builder and asset copy are kept off the main thread.
     */
    private suspend fun downloadEnglishSuggestions() = withContext(Dispatchers.IO) {
        initEnglishDatabase()
    }

    private suspend fun loadUrduPredictions() = withContext(Dispatchers.IO) {
        initUrduDatabase()
    }

    override fun onCreate() {
        super.onCreate()

        splitInstallManager = SplitInstallManagerFactory.create(this)

        d_2.f(this)

        // Registered before anything else can send the English download request.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(englishReceiver, IntentFilter("predictionEnglish"))

        Hawk.init(this).build()

        MobileAds.initialize(this) {}

        BillingManager.context = this
        BillingManager.weeklySubscriptionId = getString(R.string.one_week_subscription)
        BillingManager.monthlySubscriptionId = getString(R.string.one_month_subscription)
        BillingManager.threeMonthsSubscriptionId = getString(R.string.three_months_subscription)
        BillingManager.lifetimePurchaseId = getString(R.string.life_time_purchase)
        BillingManager.billingClient = BillingClient.newBuilder(this)
            .enablePendingPurchases()
            .setListener(BillingManager.purchasesUpdatedListener)
            .build()
        // Connects only when the client is not ready, so a ready client is not asked to connect
        // again.
        if (!BillingManager.billingClient.isReady) {
            BillingManager.billingClient.startConnection(BillingManager.billingClientStateListener)
        }

        Log.e("remoteConfig", "getDataFromRemoteConfiguration: Release Part Running")
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()
        RemoteConfigManager.remoteConfig.setConfigSettingsAsync(configSettings)
        RemoteConfigManager.remoteConfig.fetchAndActivate().addOnCompleteListener { }

        registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // Created after callback registration, but before any activity can start, so
        // onActivityStarted always sees a non-null manager.
        appOpenAdManager = AppOpenAdManager()

        OneSignal.setLogLevel(
            OneSignal.LOG_LEVEL.VERBOSE,
            OneSignal.LOG_LEVEL.NONE
        )
        OneSignal.initWithContext(this)
        OneSignal.setAppId(oneSignalAppId)
        // The Urdu database is built at startup on IO; until it is assigned, isUrduDatabaseReady
        // returns false.
        CoroutineScope(Job()).launch {
            loadUrduPredictions()
        }

        OneSignal.setNotificationOpenedHandler { }
        OneSignal.setNotificationWillShowInForegroundHandler { event ->
            event.complete(event.notification)
        }
        // Errors RxJava cannot deliver are logged instead of reaching the default handler, which
        // crashes the process.
        RxJavaPlugins.setErrorHandler(Timber.Forest::e)
    }

    fun initUrduDatabase() {
        predictiveDatabaseUrdu = Room.databaseBuilder(
            this,
            PredictiveDatabase::class.java,
            "predictionUrdu.db"
        ).apply {
            c()
            h = true
        }.createFromAsset("urdu_prediction_db.db")
            .build()
    }

    fun initEnglishDatabase() {
        predictiveDatabaseEnglish = Room.databaseBuilder(
            this,
            PredictiveDatabaseEnglish::class.java,
            "predictionEnglish.db"
        ).apply {
            c()
            h = true
        }.createFromAsset("prediction_db.db")
            .build()
    }

    /** ProcessLifecycleObserver method that shows the app open ad when the app moves to foreground. */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        // Premium users never see the app open ad. Nothing shows before any activity has started.
        if (!BillingManager.isPremium) {
            currentActivity?.let { appOpenAdManager?.showAdIfAvailable(it, NoOpAdCompleteListener()) }
        }

    }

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

    interface OnShowAdCompleteListener {
        fun onShowAdComplete()
    }

    private class AppOpenAdManager {
        private var interstitialAd: AppOpenAd? = null
        private var isLoading = false
        private var isLoaded = false

        var isShowingAd = false
        private var loadTimeMillis: Long = 0

        val isAdAvailable: Boolean
            get() = interstitialAd != null && (Date().time - loadTimeMillis < 4 * 3600000)

        fun loadAd(context: Context) {

            if (BillingManager.isPremium) {
                return
            }
            // Do not load ad if there is an unused ad or one is already loading.
            if (isLoading || isAdAvailable) {
                return
            }
            // Set before the request so a second call during loading returns early.
            isLoading = true
            val request = AdRequest.Builder().build()



            AppOpenAd.load(
                context,
                interstitialAdUnitId,
                request,
                object : AppOpenAd.AppOpenAdLoadCallback() {
                    override fun onAdLoaded(ad: AppOpenAd) {
                        interstitialAd = ad
                        isLoading = false
                        loadTimeMillis = Date().time
                        isLoaded = true
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        isLoading = false
                        isLoaded = false
                    }
                },
            )
        }

        fun showAdIfAvailable(activity: Activity, onShowAdCompleteListener: OnShowAdCompleteListener) {
            if (isShowingAd) {
                return
            }
            // The caller is released at once, and a load starts so a later foreground can show an
            // ad.
            if (!isAdAvailable) {
                onShowAdCompleteListener.onShowAdComplete()
                loadAd(activity)
                return
            }

            // Callbacks are attached before show so dismissal or failure is always observed;
            // either way the ad is single use, is dropped, and a new one is loaded.
            interstitialAd?.fullScreenContentCallback =
                object : FullScreenContentCallback() {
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

            // Set before show so onActivityStarted does not replace the current activity while the
            // ad is up.
            isShowingAd = true
            interstitialAd?.let { it1 -> it1.show(activity) }
        }

        fun isReady(): Boolean = isLoaded
    }
}
