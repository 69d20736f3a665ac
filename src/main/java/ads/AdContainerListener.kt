/*
 * When the AdView reports a load, it replaces whatever the container holds with that view; the
 * other overridden events do nothing.
 */
package ads

import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class AdContainerListener(container: FrameLayout, adView: AdView): AdListener() {
    val container: FrameLayout
    val adView: AdView

    init{
       this.container = container
        this.adView = adView
    }
    override fun onAdLoaded() {
        // Clearing first means a repeated load re-adds the same adView rather than failing because
        // it already has a parent.
        container.removeAllViews()
        container.addView(adView)
    }

    override fun onAdClosed() {

    }

    override fun onAdFailedToLoad(p0: LoadAdError) {

    }

    override fun onAdImpression() {

    }

    override fun onAdOpened() {

    }

    override fun onAdClicked() {

    }
}
