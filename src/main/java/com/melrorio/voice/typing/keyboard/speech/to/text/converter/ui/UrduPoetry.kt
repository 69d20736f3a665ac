/*
 * Activity that shows a tabbed ViewPager whose pages come from ScreenSlidePagerAdapter, with a
 * Facebook Audience Network native banner in its layout. onCreate sets the layout and up button
 * and builds the adapter. initView then attaches the adapter to the pager and tabs, and
 * bannerNative requests an ad. The banner view is built and inserted only inside the listener's
 * onAdLoaded callback, so nothing appears until a load succeeds. The action bar's up button acts
 * like the back key.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui

import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeAdViewAttributes
import com.facebook.ads.NativeBannerAd
import com.facebook.ads.NativeBannerAdView
import com.google.android.material.tabs.TabLayout
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.adapter.ScreenSlidePagerAdapter

class UrduPoetry : AppCompatActivity() {
    /**
     * Kept as a field so that the listener's onAdLoaded can pass this same ad instance to render.
     * It is assigned in bannerNative.
     */
    var nativeBannerAd: NativeBannerAd? = null
    /**
     * This is declared lateinit, so reading it before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adContainer: FrameLayout

    private var sectionsPagerAdapter: ScreenSlidePagerAdapter?=null
    private var mPager: ViewPager?=null
    private var mTabs: TabLayout?=null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_urdu_peotry)
        // supportActionBar!! needs a theme that supplies an action bar; without one, these calls
        // throw.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        // The adapter must exist before initView runs, because initView assigns it to the pager
        // and the tabs are filled from it.
        sectionsPagerAdapter = ScreenSlidePagerAdapter(this, supportFragmentManager)

        initView()
        bannerNative()

    }

    private fun bannerNative() {
        // The placement id is read from the Fb_Banner string resource.
        nativeBannerAd =
            NativeBannerAd(this, resources.getString(R.string.Fb_Banner))
        val nativeAdListener: NativeAdListener = object : NativeAdListener {
            override fun onMediaDownloaded(ad: Ad) {}
            // Load errors are ignored, so banner_container simply stays empty.
            override fun onError(ad: Ad, adError: AdError) {}
            override fun onAdLoaded(ad: Ad) {
                // Create native ad view.
                val nativeAdViewAttributes: NativeAdViewAttributes = NativeAdViewAttributes()
                    .setBackgroundColor(resources.getColor(R.color.c6))
                    .setTitleTextColor(Color.WHITE)
                    .setDescriptionTextColor(Color.LTGRAY)
                    .setButtonColor(resources.getColor(R.color.colorAccent))
                    .setButtonTextColor(Color.WHITE)
                // Builds a fixed 50dp-high banner template from the loaded ad, styled by the
                // attributes above.
                val nativeAdBannerView: View = NativeBannerAdView.render(
                    this@UrduPoetry,
                    nativeBannerAd,
                    NativeBannerAdView.Type.HEIGHT_50,
                    nativeAdViewAttributes
                )
                // The cast throws ClassCastException if banner_container in activity_urdu_peotry
                // is not a LinearLayout.
                val adContainer = findViewById<View>(R.id.banner_container) as LinearLayout
                adContainer.addView(nativeAdBannerView)
            }

            override fun onAdClicked(ad: Ad) {}
            override fun onLoggingImpression(ad: Ad) {}
        }

        // Request an ad
        nativeBannerAd!!.loadAd(
            nativeBannerAd!!.buildLoadAdConfig()
                .withAdListener(nativeAdListener)
                .build()
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Returning true marks the home press as handled.
                super.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The pager gets its adapter before setupWithViewPager, so the tabs are created from the
     * adapter's pages.
     */
    private fun initView() {
        mTabs = findViewById(R.id.tabs)
        mPager = findViewById(R.id.view_pager)
        mPager!!.adapter = sectionsPagerAdapter
        mTabs!!.setupWithViewPager(mPager)
    }


}
