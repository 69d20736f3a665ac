/*
 * Requests a native ad and controls placeholder visibility while it loads. A request is made only
 * for variant 1 when subsChecked is false. Any other variant hides loadAdContainer, and a set
 * subsChecked hides both that container and the shimmer. The AdLoader hands the ad to
 * NativeAdInflater, which fills adContainer and keeps the ad in nativeAd, while the listener
 * toggles the shimmer, text and loadAdContainer on success or failure.
 */
package ads

import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.billing.BillingManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.App

object NativeAdLoader {
    @JvmField
    var nativeAd: NativeAd? = null
    /**
     * Loads a native ad.
     */
    @JvmStatic
    fun loadNativeAd(variant: Int ,loadAdContainer: FrameLayout, loadAdText: TextView, adContainer: FrameLayout, shimmer: ShimmerFrameLayout, activity: AppCompatActivity) {
        // Logged at error level under the tag "NativeAdWork" on every call, whatever the variant.
        Log.e("NativeAdWork", "onCreate: " + App.appName)
        when (variant) {
            1 -> {
                // With subsChecked set, no request is made and both views are hidden.
                if (BillingManager.subsChecked) {
                    loadAdContainer.setVisibility(View.GONE)
                    shimmer.setVisibility(View.GONE)
                } else {
                    var adLoader = AdLoader.Builder(activity, App.URDU_AD_UNIT_ID)
                    // The inflater receives adContainer, while loadAdContainer is only shown or
                    // hidden in this method.
                    val downloader = NativeAdInflater(activity, adContainer)
                    adLoader.forNativeAd(downloader)
                    val videoBuilder = VideoOptions.Builder()
                    // Set on the builder before the video options are built from it.
                    videoBuilder.setStartMuted(true)
                    val video = videoBuilder.build()
                    adLoader.withNativeAdOptions(
                        NativeAdOptions.Builder()
                            .setVideoOptions(video)
                            .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                            .build()
                    )
                    // On failure, shimmer and loader are hidden; on load, the text and shimmer are,
                    // and the container is shown.
                    adLoader.withAdListener(object : AdListener() {
                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            shimmer.setVisibility(View.GONE)
                            loadAdContainer.setVisibility(View.GONE)
                        }
                        override fun onAdLoaded() {
                            loadAdText.setVisibility(View.GONE)
                            shimmer.setVisibility(View.GONE)
                            loadAdContainer.setVisibility(View.VISIBLE)
                        }
                    })
                    // All builder settings must be applied before this build call; options added
                    // afterwards would not reach the loader.
                    val loader = adLoader.build()
                    val adRequest = AdRequest.Builder().build()
                    loader.loadAd(adRequest)
                }
            }
            else -> {
                // No request is made for other variants, and the shimmer and text are left as they
                // are.
                loadAdContainer.setVisibility(View.GONE)
            }
        }
    }
}
