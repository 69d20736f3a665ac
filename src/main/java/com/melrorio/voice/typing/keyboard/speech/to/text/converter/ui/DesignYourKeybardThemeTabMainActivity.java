/*
 * Theme-browsing screen with three tabs (gallery, own themes and bookmarked themes) shown as
 * fragments in a ViewPager. Each tab page is linked to its TabLayout tab. A Room database opened
 * in onCreate answers synchronous count queries. These decide whether the banner container is
 * shown for the selected tab; it needs rows to show, themesTabsScreenBanner equal to 1 and no
 * active subscription. Choosing the second tab also sends a local "updateViews" broadcast. Back
 * presses go through the base class's interstitial helper, and performDefaultBack gives other
 * classes the plain default back action.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.room.Room;
import androidx.viewpager.widget.ViewPager;

import base.BaseActivity;
import app.billing.BillingManager;
import app.keyboard.actions.KeyboardActionClickListener;
import app.keyboard.actions.KeyboardHeightClickListener;
import app.keyboard.actions.SoundMenuClickListener;
import app.themes.GalleryFragment;
import app.themes.MyThemesFragment;
import app.themes.SavedFragment;

import com.google.android.material.tabs.TabLayout;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.App;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDatabase;

import java.util.ArrayList;

public class DesignYourKeybardThemeTabMainActivity extends BaseActivity {

    public ViewPager viewPager;
    public TabLayout tabLayout;
    public TextView coinsText;
    public ImageView refreshButton;
    public FrameLayout bannerContainer;

    public GalleryFragment galleryFragment;
    public MyThemesFragment myThemesFragment;
    public SavedFragment favouritesFragment;
    public KeyboardDatabase keyboardDatabase;
    /**
     * Holds a reference to the activity because inside the anonymous page listener `this` means
     * the listener, not the activity.
     */
    public DesignYourKeybardThemeTabMainActivity thisActivity;
    public static final int DEFAULT_TAB_INDEX =0;

    /**
     * Loads the keyboard whose id is stored under "KEYBOARDID" (1 if unset) into GlobalClass
     * before the background chooser opens, so that screen starts from that keyboard's attributes.
     */
    public void btntostepone(View view) {

        // this code its get DB data and selected kb data for edit
        GlobalClass g = new GlobalClass(this);
        g.getKeyboardDataById(this,GlobalClass.getPreferencesInt(this,"KEYBOARDID",1));
        Intent intent = new Intent(this, ChooseBackgrounds.class);
        intent.putExtra("keyboardedit",0);
        startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_design_your_keybard_theme_tab_main);

        thisActivity = this;

        viewPager = findViewById(R.id.view_pager);

        tabLayout = findViewById(R.id.tab_layout);
        coinsText = findViewById(R.id.coinstv);
        bannerContainer = findViewById(R.id.banner_container);
        refreshButton = findViewById(R.id.refresh_top_gallery);

        galleryFragment = new GalleryFragment();
        myThemesFragment = new MyThemesFragment();
        favouritesFragment = new SavedFragment();

        // allowMainThreadQueries is needed because the DAO count calls below run synchronously on
        // the UI thread. fallbackToDestructiveMigration drops and recreates the tables when the
        // schema version changes and no migration is given.
        keyboardDatabase = Room.databaseBuilder(this, KeyboardDatabase.class, "KeyboardDB")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration().build();

        tabLayout.setupWithViewPager(viewPager);

        ThemePagerAdapter adapter = new ThemePagerAdapter(getSupportFragmentManager());
        // The order of addFragment calls fixes the page indices: 0 gallery, 1 my themes, 2
        // favourites. Both the onPageSelected switch and globalTabSelectionOfDesignYourKeyboard
        // rely on these indices.
        adapter.addFragment(galleryFragment, "Gallery");
        adapter.addFragment(myThemesFragment, "My Themes");
        adapter.addFragment(favouritesFragment, "Favourites");

        viewPager.setAdapter(adapter);
        // A limit of 2 keeps both neighbours alive from any page, so with three pages none of the
        // fragments is destroyed while swiping.
        viewPager.setOffscreenPageLimit(2);
        // The page listener is attached only after this call, so the first banner state always
        // comes from updateBannerVisibility, the gallery rule, whichever tab is restored.
        viewPager.setCurrentItem(GlobalClass.globalTabSelectionOfDesignYourKeyboard);
        showBanner(App.themesTabsScreenBanner);
        updateBannerVisibility();

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // Do nothing
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Do nothing
            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        updateBannerVisibility();
                        break;
                    case 1:
                        // When there are saved themes but the banner flag is not 1 or a
                        // subscription is active, visibility is left as it was; it is forced to
                        // GONE only when the table is empty.
                        if (keyboardDatabase.myKeyboardDao().getAllThemesSize() > 0) {
                            Intent svBroadcastIntent = new Intent("updateViews");
                            svBroadcastIntent.putExtra("updateViews", "updateViews");
                            // thisActivity supplies the Context, since `this` here is the
                            // anonymous listener.
                            LocalBroadcastManager.getInstance(thisActivity).sendBroadcast(svBroadcastIntent);

                            if (App.themesTabsScreenBanner == 1 && !BillingManager.subsChecked) {
                                bannerContainer.setVisibility(View.VISIBLE);
                            }
                        } else {
                            bannerContainer.setVisibility(View.GONE);
                        }
                        break;
                    case 2:
                        // All three conditions must hold to show the banner; any one failing hides
                        // it, for example a subscribed user with 5 bookmarks sees no banner.
                        if (keyboardDatabase.myKeyboardDao().getApiKeyboardBookMarkedSize() > 0 && App.themesTabsScreenBanner == 1 && !BillingManager.subsChecked) {
                            bannerContainer.setVisibility(View.VISIBLE);
                        } else {
                            bannerContainer.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        });

        ImageView backarrow = findViewById(R.id.backarrow);
        backarrow.setOnClickListener(new KeyboardActionClickListener(this, 2));

        TextView coins = findViewById(R.id.coinstv);
        coins.setOnClickListener(new SoundMenuClickListener(this, 3));

        refreshButton.setOnClickListener(new KeyboardHeightClickListener(this, 1));
    }

    /**
     * Keeps two parallel lists where index i holds both the fragment and the title of page i;
     * addFragment appends to both so they always stay the same length.
     */
    public final class ThemePagerAdapter extends FragmentPagerAdapter {

        public final ArrayList<String> titles = new ArrayList<>();
        public final ArrayList<Fragment> fragments = new ArrayList<>();

        public ThemePagerAdapter(@NonNull FragmentManager fm) {
            // Behaviour flag 0 is FragmentPagerAdapter's BEHAVIOR_SET_USER_VISIBLE_HINT mode, in
            // which off-screen fragments are told of visibility through setUserVisibleHint rather
            // than lifecycle state limits.
            super(fm, 0);
        }

        public final void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public final Fragment getItem(int position) {
            // ViewPager only asks for positions below getCount, so get never goes out of range
            // while both lists grow together.
            return fragments.get(position);
        }

        @Override
        public final int getCount() {
            return fragments.size();
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        no_internet_Dialog();
        // Re-read on every resume so a coin count changed on another screen shows here; with no
        // stored value the default from App is shown.
        int coins = GlobalClass.getPreferencesInt(this, "coins_Sp", App.defaultCoins);
        // The empty-string concatenation turns the int into text, for example 120 becomes "120";
        // passing the int itself would call setText(int), which treats it as a resource id.
        coinsText.setText("" + coins);
    }

    public final void updateBannerVisibility() {
        if (keyboardDatabase.myKeyboardDao().getAllInsertedDefaultKeyboardApiDataSimpleSize() > 0 && App.themesTabsScreenBanner == 1 && !BillingManager.subsChecked) {
            bannerContainer.setVisibility(View.VISIBLE);
        } else {
            bannerContainer.setVisibility(View.GONE);
        }
    }

    // Runs the default back handling, bypassing this activity's override
    public static void performDefaultBack(DesignYourKeybardThemeTabMainActivity activity) {
        // defaultBackPressed is private, so this static method is the only way for other classes
        // to reach super.onBackPressed and skip the interstitial path.
        activity.defaultBackPressed();
    }

    public void InAppscreen(View view) {
        GlobalClass.inappActivityCall(this);
    }

    @Override
    public final void onBackPressed() {
        // The back key does not close the screen directly here; it hands control to the base
        // class's interstitial click-count helper.
        showInterstitialclickcount_for_finish(this);
    }

    private void defaultBackPressed() {
        super.onBackPressed();
    }
}
