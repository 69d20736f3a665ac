package ads

import android.os.RemoteException
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.o_2
import androidx.appcompat.app.AppCompatActivity
import app.billing.BillingManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.App
import h5.q
import o5.n3_2
import r6.at
import r6.d90
import r6.f30

object NativeAdLoader {
    @JvmField
    var nativeAd: v5.b_2? = null
    /**
     * Loads a native ad.
     */
    @JvmStatic
    fun loadNativeAd(variant: Int ,loadAdContainer: FrameLayout, loadAdText: TextView, adContainer: FrameLayout, shimmer: ShimmerFrameLayout, activity: AppCompatActivity) {
        // Logged at error level on every call.
        Log.e("NativeAdWork", "onCreate: " + App.appName)
        // Only variant 1 requests an ad; any other value hides loadAdContainer with GONE.
        when (variant) {
            1 -> {
                // With subsChecked set, no request is made and both views go through o_2.q.
                if (BillingManager.subsChecked) {
                    o_2.q(loadAdContainer)
                    o_2.q(shimmer)
                } else {
                    // A null App.nativeAdUnitId is passed as an empty string.
                    var adLoader = h5.d_2.a_2(activity, App.nativeAdUnitId ?: "")
                    val downloader = NativeAdInflater(activity, adContainer)
                    // A RemoteException here runs d90.h(5) and loading still continues.
                    try {
                        adLoader.b.L2(f30(downloader))
                    } catch (e: RemoteException) {
                        d90.h(5)
                    }
                    val videoBuilder = q.a_2()
                    // Set on the builder before q is built from it.
                    videoBuilder.a = true
                    val video = q(videoBuilder)
                    try {
                        val loaderService = adLoader.b
                        val videoOptions = n3_2(video)
                        loaderService.r3(at(4, false, -1, false, 1, videoOptions, false, 0))
                    } catch (e: RemoteException) {
                        d90.h(5)
                    }
                    // On c, shimmer and loader go through o_2.q; on e, the text and shimmer do,
                    // and the container goes through o_2.D.
                    adLoader.b(object : h5.c_2() {
                        override fun c(loadAdError: h5.j_2) {
                            o_2.q(shimmer)
                            o_2.q(loadAdContainer)
                        }
                        override fun e() {
                            o_2.q(loadAdText)
                            o_2.q(shimmer)
                            o_2.D(loadAdContainer)
                        }
                    })
                    // Built and sent only after the inflater, options and listener are attached to
                    // adLoader.
                    val loader = adLoader.a()
                    val adRequest = h5.e_2(h5.e_2.a_2())
                    loader.a(adRequest)
                }
            }
            else -> {
                loadAdContainer.setVisibility(View.GONE)
            }
        }
    }
}
