/*
 * Shows the background themes as a vertical list, with a Facebook native banner ad beneath or
 * beside it. onCreate sets the layout and runs Utils.initThemes before initViews. initViews hands
 * Utils.bgThemes to a BGAdapter and then starts the ad load. The ad view is added to the layout
 * only when the load succeeds; every other ad callback does nothing.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.activities

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeAdViewAttributes
import com.facebook.ads.NativeBannerAd
import com.facebook.ads.NativeBannerAdView
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.Utils
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.adapter.BGAdapter

class BGThemesActivity : AppCompatActivity() {
    lateinit var recyclerThemes : RecyclerView
    lateinit var adContainer: FrameLayout
    /**
     * Null until bannerNative creates it; onAdLoaded reads this field to render the loaded ad.
     */
    var nativeBannerAd : NativeBannerAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_b_g_themes)
        Utils.initThemes()
        initViews()
    }

    private fun initViews() {
        recyclerThemes = findViewById<RecyclerView>(R.id.recyclerThemes)!!
        // LinearLayoutManager(this) lays items out vertically by default.
        recyclerThemes.layoutManager = LinearLayoutManager(this)
        setItemsList()
        bannerNative()
    }

    private fun bannerNative() {
        // The placement ID comes from the Fb_Banner string resource.
        nativeBannerAd = NativeBannerAd(this, this.resources.getString(R.string.Fb_Banner))
        val nativeAdListener = object : NativeAdListener {
            override fun onMediaDownloaded(ad: Ad) {

            }
            // A failed load is ignored, so banner_container simply stays empty.
            override fun onError(ad: Ad, adError: AdError) {

            }
            override fun onAdLoaded(ad: Ad) {
                val adView: View
                // Add the ad view to your activity layout
                val attributes = NativeAdViewAttributes()
                    .setBackgroundColor(this@BGThemesActivity.resources.getColor(R.color.c6))
                    .setTitleTextColor(Color.WHITE)
                    .setDescriptionTextColor(Color.LTGRAY)
                    .setButtonColor(this@BGThemesActivity.resources.getColor(R.color.colorAccent))
                    .setButtonTextColor(Color.WHITE)

                // Renders a 50-high banner styled by the attributes above, using the ad held in
                // nativeBannerAd.
                adView = NativeBannerAdView.render(
                    this@BGThemesActivity,
                    nativeBannerAd,
                    NativeBannerAdView.Type.HEIGHT_50,
                    attributes
                )
                // This local lookup is a separate variable from the adContainer field; the cast
                // throws if banner_container is not a LinearLayout.
                val adContainer = findViewById<View>(R.id.banner_container) as LinearLayout
                adContainer.addView(adView)

            }
            override fun onAdClicked(ad: Ad) {

            }

            override fun onLoggingImpression(ad: Ad) {

            }
        }
        // The listener is attached through the load config, so its callbacks fire after loadAd
        // returns.
        nativeBannerAd!!.loadAd(
            nativeBannerAd!!.buildLoadAdConfig()
                .withAdListener(nativeAdListener)
                .build()
        )
    }

    private fun setItemsList() {
        // This reads the list after onCreate has already run Utils.initThemes.
        val bgThemes = Utils.bgThemes
        val adapter = BGAdapter(this, bgThemes)
        recyclerThemes.adapter = adapter
    }
}
