package databinding;

import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * View binding of activity_themes (ThemesActivity), written by hand: the views the screen uses.
 */
public final class ThemesBinding {
    public final CoordinatorLayout rootView;
    public final FrameLayout bannerContainer;
    public final TabLayout tabs;
    public final ViewPager viewPager;

    public ThemesBinding(CoordinatorLayout rootView, FrameLayout bannerContainer, TabLayout tabs, ViewPager viewPager) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
