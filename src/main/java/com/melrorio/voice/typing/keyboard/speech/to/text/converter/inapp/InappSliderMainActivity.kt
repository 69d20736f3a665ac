/*
 * Shows a carousel of four purchase-option slides and advances it on a timer. Each slide pairs an
 * image with a price read from BillingManager product details. onCreate inflates the layout and
 * fails fast if any expected view is absent. It then wires the pager, its transformer, decoration
 * and page callback, and creates the Handler. onResume starts a self-reposting Runnable that moves
 * the pager every autoScrollDelay milliseconds, and onPause removes it, so scrolling runs only
 * while the screen is resumed.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.inapp

import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewpager2.widget.ViewPager2

import app.keyboard.actions.MultiActionClickListener
import app.keyboard.actions.SettingsIntentClickListener
import base.BaseActivity
import app.billing.BillingManager
import app.billing.ItemSpacingDecoration
import app.billing.PageChangeCallback
import app.billing.ParallaxPageTransformer
import databinding.ActivityInAppSliderBinding
import onboarding.ImageTextSliderFragment
import app.pager.FragmentPageAdapter
import androidx.viewbinding.ViewBindings

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R

class InappSliderMainActivity : BaseActivity() {
    /**
     * Assigned in onCreate; the Runnable reads it, which works only because onResume first posts
     * the Runnable after onCreate has run.
     */
    lateinit var binding: ActivityInAppSliderBinding
    /**
     * Position the Runnable last moved the pager to; run() steps it 0, 1, 2, 3, 0.
     */
    var currentPage = 0
    var selectedPage = 0
    var autoScrollHandler: Handler? = null
    /**
     * Milliseconds used for both the first post in onResume and each repost, so the first move
     * comes 4 s after resume.
     */
    val autoScrollDelay: Long = 4000
    var autoScrollRunnable = object : Runnable {
        override fun run() {
            // Four slides: after the last one (index 3) wrap back to the first
            currentPage = if (currentPage == 3) 0 else currentPage + 1
            binding.viewPager.setCurrentItem(currentPage, true)
            // Reposting itself keeps the chain alive until onPause removes it.
            autoScrollHandler?.postDelayed(this, autoScrollDelay)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every view of the layout must be present, as with generated view binding
        val view = layoutInflater.inflate(R.layout.activity_in_app_slider, null, false)
        // Returns Nothing, so each elvis below yields a non-null view, and the message gives the
        // full resource name of the missing id.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // Views that are only checked, not kept, still throw if absent, so a layout edit that
        // drops one fails at startup.
        ViewBindings.findChildViewById<TextView>(view, R.id.ads_free_version) ?: missingView(R.id.ads_free_version)
        val continueButton =
            ViewBindings.findChildViewById<ImageView>(view, R.id.continuebtn) ?: missingView(R.id.continuebtn)
        ViewBindings.findChildViewById<ImageView>(view, R.id.first) ?: missingView(R.id.first)
        ViewBindings.findChildViewById<ImageView>(view, R.id.fourth) ?: missingView(R.id.fourth)
        ViewBindings.findChildViewById<Guideline>(view, R.id.gui1) ?: missingView(R.id.gui1)
        val backCross =
            ViewBindings.findChildViewById<ImageView>(view, R.id.onbackcross) ?: missingView(R.id.onbackcross)
        ViewBindings.findChildViewById<TextView>(view, R.id.pick_your) ?: missingView(R.id.pick_your)
        ViewBindings.findChildViewById<TextView>(view, R.id.premium) ?: missingView(R.id.premium)
        ViewBindings.findChildViewById<TextView>(view, R.id.premium_sub) ?: missingView(R.id.premium_sub)
        ViewBindings.findChildViewById<ImageView>(view, R.id.second) ?: missingView(R.id.second)
        ViewBindings.findChildViewById<ImageView>(view, R.id.third) ?: missingView(R.id.third)
        ViewBindings.findChildViewById<ImageView>(view, R.id.titlename) ?: missingView(R.id.titlename)
        val viewPager =
            ViewBindings.findChildViewById<ViewPager2>(view, R.id.vp_intro) ?: missingView(R.id.vp_intro)
        ViewBindings.findChildViewById<TextView>(view, R.id.why_go) ?: missingView(R.id.why_go)
        // Assumes the layout root is a ConstraintLayout; any other root type throws
        // ClassCastException.
        val layout = view as ConstraintLayout
        binding = ActivityInAppSliderBinding(layout, continueButton, backCross, viewPager)

        setContentView(layout)
        supportActionBar?.hide()
        // Slides are added in order, so their indexes match the Runnable's positions 0..3;
        // changing the slide count requires changing the 3 in run().
        val adapter = FragmentPageAdapter(
            supportFragmentManager,
            lifecycle
        )
        // The !! and get(0) calls throw unless BillingManager already holds these product details
        // and offers. Subscription slides use the first pricing phase of the first offer.
        adapter.addFragment(
            ImageTextSliderFragment(
                R.drawable.proslider,
                BillingManager.productDetailsFour.oneTimePurchaseOfferDetails!!.formattedPrice
            ),
            "Fragment 1"
        )
        adapter.addFragment(
            ImageTextSliderFragment(
                R.drawable.weeklyslider,
                BillingManager.productDetailsOne.subscriptionOfferDetails!!.get(0)
                    .pricingPhases.pricingPhaseList.get(0).formattedPrice
            ),
            "Fragment 2"
        )
        adapter.addFragment(
            ImageTextSliderFragment(
                R.drawable.monthslider,
                BillingManager.productDetailsTwo.subscriptionOfferDetails!!.get(0)
                    .pricingPhases.pricingPhaseList.get(0).formattedPrice
            ),
            "Fragment 3"
        )
        adapter.addFragment(
            ImageTextSliderFragment(
                R.drawable.threemonthslider,
                BillingManager.productDetailsThree.subscriptionOfferDetails!!.get(0)
                    .pricingPhases.pricingPhaseList.get(0).formattedPrice
            ),
            "Fragment 3"
        )
        binding.viewPager.adapter = adapter
        // Keeps one neighbour on each side laid out, so pages the transformer pulls into view
        // already exist.
        binding.viewPager.offscreenPageLimit = 1
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        // One twelfth of the screen width plus the margin dimension; for example, 1080 px wide
        // with a 20 px margin gives 90 + 20 = 110 px.
        val offsetPx =
            metrics.widthPixels / 12 + binding.viewPager.resources.getDimension(R.dimen.viewpager_current_item_horizontal_margin)
        binding.viewPager.setPageTransformer(ParallaxPageTransformer(offsetPx))
        binding.viewPager.addItemDecoration(ItemSpacingDecoration(binding.viewPager.context))
        binding.viewPager.registerOnPageChangeCallback(PageChangeCallback(this))
        binding.continueButton.setOnClickListener(MultiActionClickListener(this, 1))
        binding.backCross.setOnClickListener(SettingsIntentClickListener(this, 1))
        // The no-argument Handler binds to this thread's Looper, so the Runnable runs on the UI
        // thread.
        autoScrollHandler = Handler()
    }

    override fun onPause() {
        super.onPause()
        // Removing the pending Runnable stops paused scrolling and prevents a second chain when
        // onResume posts again.
        autoScrollHandler?.removeCallbacks(autoScrollRunnable)
    }

    override fun onResume() {
        super.onResume()
        autoScrollHandler?.postDelayed(autoScrollRunnable, autoScrollDelay)
    }

    companion object {
        const val INITIAL_PAGE = 0
    }
}
