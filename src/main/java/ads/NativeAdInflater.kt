package ads

import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.o_2
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R
import r6.e30

class NativeAdInflater(val activity: AppCompatActivity, val adContainer: FrameLayout):
    v5.b_2.c_2 {
    /**
     * The incoming ad is stored only when none is held yet; a held ad gets a called on it and
     * stays.
     */
    override fun a(nativeAd: v5.b_2) {
        NativeAdLoader.nativeAd?.a()
        if (NativeAdLoader.nativeAd == null){
            NativeAdLoader.nativeAd = nativeAd
        }
            // Inflated with no parent, so the root's XML layout params are not applied.
            val adView = activity.getLayoutInflater().inflate(R.layout.layout_native_ad_design, null) as NativeAdView
            // Any exception while binding assets is swallowed, and the view is still added below,
            // possibly partly filled.
            try {
                val mediaView = adView.findViewById(R.id.ad_media) as MediaView
                adView.setMediaView(mediaView)

                // Set other ad assets.
                adView.setHeadlineView(adView.findViewById(R.id.ad_headline))
                adView.setBodyView(adView.findViewById(R.id.ad_body))
                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action))
                adView.setIconView(adView.findViewById(R.id.ad_app_icon))

                (adView.getHeadlineView() as TextView?)?.setText(nativeAd.d())

                // A null body sends the body view through o_2.q; otherwise o_2.D runs before the
                // text is set.
                if (nativeAd.b() == null) {
                    adView.getBodyView()?.let { o_2.q(it) }
                } else {
                    adView.getBodyView()?.let { o_2.D(it) }
                    (adView.getBodyView() as TextView?)?.setText(nativeAd.b())
                }

                if (nativeAd.c() == null) {
                    adView.getCallToActionView()?.let { o_2.q(it) }
                } else {
                    adView.getCallToActionView()?.let { o_2.D(it) }
                    (adView.getCallToActionView() as Button?)?.setText(nativeAd.c())
                }

                // If nativeAd is not an e30, this cast throws and the catch skips the remaining
                // binding.
                if ((nativeAd as e30).c == null) {
                    adView.getIconView()?.let { o_2.q(it) }
                } else {
                    (adView.getIconView() as ImageView?)?.setImageDrawable(nativeAd.c?.b)
                    adView.getIconView()?.let { o_2.D(it) }
                }

                // Called only after every asset view is registered and filled.
                adView.setNativeAd(nativeAd)
            } catch (e: Exception) {}
            // Clearing first keeps a single ad view in the container across repeated loads.
            adContainer.removeAllViews()
            adContainer.addView(adView)
    }
}
