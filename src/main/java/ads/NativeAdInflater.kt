/*
 * Renders a loaded native ad into a container. Each new ad replaces the one kept in
 * NativeAdLoader.nativeAd and is bound to a NativeAdView inflated from layout_native_ad_design.
 * That view then becomes the container's only child. NativeAdLoader.loadNativeAd registers an
 * instance of this class with its AdLoader, so this runs once for each loaded ad.
 */
package ads

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R

class NativeAdInflater(val activity: AppCompatActivity, val adContainer: FrameLayout):
    NativeAd.OnNativeAdLoadedListener {
    /**
     * A held ad is destroyed and the incoming one is stored in its place.
     */
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        NativeAdLoader.nativeAd?.destroy()
        NativeAdLoader.nativeAd = nativeAd
            // With a null root, the layout's own root layout attributes are not applied; addView
            // below gives the view default params from the container.
            val adView = activity.getLayoutInflater().inflate(R.layout.layout_native_ad_design, null) as NativeAdView
            // If any step throws, the rest of the binding is skipped, but the view is still added
            // to the container below.
            try {
                val mediaView = adView.findViewById<MediaView>(R.id.ad_media)
                adView.setMediaView(mediaView)

                // Set other ad assets.
                adView.setHeadlineView(adView.findViewById(R.id.ad_headline))
                adView.setBodyView(adView.findViewById(R.id.ad_body))
                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action))
                adView.setIconView(adView.findViewById(R.id.ad_app_icon))

                (adView.getHeadlineView() as TextView?)?.setText(nativeAd.headline)

                // A null body hides the body view; otherwise it is shown before the text is set.
                if (nativeAd.body == null) {
                    adView.getBodyView()?.setVisibility(View.GONE)
                } else {
                    adView.getBodyView()?.setVisibility(View.VISIBLE)
                    (adView.getBodyView() as TextView?)?.setText(nativeAd.body)
                }

                // The call-to-action button follows the same show-or-hide rule as the body text.
                if (nativeAd.callToAction == null) {
                    adView.getCallToActionView()?.setVisibility(View.GONE)
                } else {
                    adView.getCallToActionView()?.setVisibility(View.VISIBLE)
                    (adView.getCallToActionView() as Button?)?.setText(nativeAd.callToAction)
                }

                if (nativeAd.icon == null) {
                    adView.getIconView()?.setVisibility(View.GONE)
                } else {
                    (adView.getIconView() as ImageView?)?.setImageDrawable(nativeAd.icon?.drawable)
                    adView.getIconView()?.setVisibility(View.VISIBLE)
                }

                // This is called last, after every asset view has been registered and filled.
                adView.setNativeAd(nativeAd)
            } catch (e: Exception) {}
            adContainer.removeAllViews()
            adContainer.addView(adView)
    }
}
