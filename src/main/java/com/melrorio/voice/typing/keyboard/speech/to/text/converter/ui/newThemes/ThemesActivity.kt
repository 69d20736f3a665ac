/*
 * Builds the themes screen: it inflates the layout, checks that each required child view is
 * present in a fixed order, then wraps four of them in a ThemesBinding. A pager with its adapter
 * and a tab strip come from that binding, and the starting page comes from the launching intent's
 * "themes" extra. After that it shows the banner stored on App. The back arrow handler and the
 * system back press both go through the same base-class call, and every resume calls the base
 * class's internet dialog helper.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.newThemes

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager.widget.ViewPager

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.tabs.TabLayout
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.App
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass

import adapters.ThemesPagerAdapter

import androidx.viewbinding.ViewBindings

import databinding.ThemesBinding

import base.BaseActivity

class ThemesActivity : BaseActivity() {

    lateinit var binding: ThemesBinding
    lateinit var viewPager: ViewPager
    private val tag = "ThemesActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_themes, null, false)
        // Bind the layout's views; the first missing one is reported by its resource name
        var id = R.id.backarrow
        if ((ViewBindings.findChildViewById(view, R.id.backarrow) as ImageView?) != null) {
            // id is moved forward before each lookup, so when a lookup fails it still names that
            // view; for example, if the tabs are missing, the throw reports R.id.tabs.
            id = R.id.banner_Ad_shimmer_view
            if ((ViewBindings.findChildViewById(view, R.id.banner_Ad_shimmer_view) as ShimmerFrameLayout?) != null) {
                id = R.id.banner_container
                val bannerContainer = ViewBindings.findChildViewById(view, R.id.banner_container) as FrameLayout?
                if (bannerContainer != null) {
                    id = R.id.loading_tv_
                    if ((ViewBindings.findChildViewById(view, R.id.loading_tv_) as TextView?) != null) {
                        id = R.id.premiumbtn
                        if ((ViewBindings.findChildViewById(view, R.id.premiumbtn) as ImageView?) != null) {
                            id = R.id.tabs
                            val tabs = ViewBindings.findChildViewById(view, R.id.tabs) as TabLayout?
                            if (tabs != null) {
                                id = R.id.toolbar_Cl
                                if ((ViewBindings.findChildViewById(view, R.id.toolbar_Cl) as ConstraintLayout?) != null) {
                                    id = R.id.view_pager
                                    val pager = ViewBindings.findChildViewById(view, R.id.view_pager) as ViewPager?
                                    if (pager != null) {
                                        // Only the banner container, tabs and pager are passed in
                                        // with the root; the other checked views are required to
                                        // exist but are not kept.
                                        binding = ThemesBinding(view as CoordinatorLayout, bannerContainer, tabs, pager)
                                        setContentView(binding.root)
                                        val adapter = ThemesPagerAdapter(this, supportFragmentManager)
                                        viewPager = binding.viewPager
                                        viewPager.adapter = adapter
                                        // The adapter is set before this call, so the tabs are
                                        // built from the adapter's pages.
                                        binding.tabs.setupWithViewPager(viewPager)

                                        // "1" selects page 0 and "2" selects page 1; a null or any
                                        // other value leaves the pager on its default item.
                                        var theme = intent.getStringExtra("themes")
                                        Log.e("TAG", "setPage: $theme")
                                        if (theme == "1") {
                                            viewPager.currentItem = 0
                                        } else if (theme == "2") {
                                            viewPager.currentItem = 1
                                        }
                                        showBanner(App.themesTabsScreenBanner)
                                        Log.e(tag, "onCreate: ${App.themesTabsScreenBanner}")
                                        // The return skips the throw below, and it is reached only
                                        // when all eight lookups succeeded.
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onResume() {
        super.onResume()
        Log.e(tag, "onResume: themes", )
        no_internet_Dialog()
    }
    /**
     * The View parameter is unused; the signature has the shape a layout's android:onClick handler
     * needs.
     */
    fun InAppscreen(view: View) {
        GlobalClass.inappActivityCall(this)
    }
    fun back(view: View) {
        showInterstitialclickcount_for_finish(this)
    }

    /**
     * super.onBackPressed() is not called, so the default finish does not run here; a back press
     * takes the same path as back().
     */
    override fun onBackPressed() {
        showInterstitialclickcount_for_finish(this@ThemesActivity)
    }

}
