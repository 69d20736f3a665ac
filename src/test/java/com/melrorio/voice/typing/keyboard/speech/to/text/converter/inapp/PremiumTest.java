package com.melrorio.voice.typing.keyboard.speech.to.text.converter.inapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.TestPurchases;
import app.ui.ThemeAttributes;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.App;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.AdworkingandCoins.CoinsMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass.Font;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.FontMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.MainScreenActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.billing.BillingManager;
import app.coroutines.PremiumDialog;
import stubserver.TestServer;

/** Premium screens offer billing's plans; premium opens the gates and hides the ads; coins. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    private Application app;
    /** Purchase-flow answers, seen through a billing client of the test's own. */
    private final List<Integer> flowAnswers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestServer.get();
        app = RuntimeEnvironment.getApplication();
        TestPurchases.clear();
        BillingManager.subsChecked = false;
        idle();
    }

    @After
    public void tearDown() {
        TestPurchases.clear();
        BillingManager.subsChecked = false;
        App.inAppScreenSelection = 1;
        GlobalClass.fontsstyle_model.clear();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends Activity> T follow(Class<T> expected) {
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(expected, started).setup().get();
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        idle();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The remote setting inAppScreenSelection (1 or 2) chooses the screen; set after the start's own fetch may have landed. */
    private <T extends Activity> T premiumScreenFromMain(int selection, Class<T> expected) {
        MainScreenActivity main = Robolectric.buildActivity(MainScreenActivity.class).setup().get();
        App.inAppScreenSelection = selection;
        click(main, R.id.getPremiumBtn);
        return follow(expected);
    }

    private void watchPurchaseFlows() {
        BillingManager.billingClient = BillingClient.newBuilder(app).enablePendingPurchases()
                .setListener((result, purchases) -> flowAnswers.add(result.getResponseCode())).build();
        BillingManager.billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
        idle();
    }

    private static String subscriptionPrice(com.android.billingclient.api.ProductDetails details) {
        return details.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
    }

    @Test
    public void planCardsShowBillingsPricesAndAPlanEndsUnpaid() {
        InAppScreenMainActivity screen = premiumScreenFromMain(1, InAppScreenMainActivity.class);
        assertEquals(subscriptionPrice(BillingManager.productDetailsOne), text(screen, R.id.oneweekPriceTv));
        assertEquals(subscriptionPrice(BillingManager.productDetailsTwo), text(screen, R.id.onemonthPriceTv));
        assertEquals(subscriptionPrice(BillingManager.productDetailsThree), text(screen, R.id.threemonthPriceTv));
        assertEquals(BillingManager.productDetailsFour.getOneTimePurchaseOfferDetails().getFormattedPrice(),
                text(screen, R.id.lifetimePriceTv));

        watchPurchaseFlows();
        click(screen, R.id.weeklyCv);
        assertEquals(List.of(BillingClient.BillingResponseCode.USER_CANCELED), flowAnswers);
        assertFalse(BillingManager.subsChecked);

        click(screen, R.id.onbackcross);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void sliderShowsBillingsPricesAndContinueEndsUnpaid() {
        InappSliderMainActivity screen = premiumScreenFromMain(2, InappSliderMainActivity.class);
        ViewPager2 pager = screen.findViewById(R.id.vp_intro);
        assertEquals(4, pager.getAdapter().getItemCount());
        View firstPage = ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(0);
        assertEquals(BillingManager.productDetailsFour.getOneTimePurchaseOfferDetails().getFormattedPrice(),
                ((TextView) firstPage.findViewById(R.id.pricetv)).getText().toString());

        // Turned: the system re-creates the pages from their saved state.
        ViewPager2 turned = Robolectric.buildActivity(InappSliderMainActivity.class, screen.getIntent())
                .setup().recreate().get().findViewById(R.id.vp_intro);
        idle();
        View turnedPage = ((RecyclerView) turned.getChildAt(0)).getLayoutManager().findViewByPosition(0);
        assertEquals(((TextView) firstPage.findViewById(R.id.pricetv)).getText().toString(),
                ((TextView) turnedPage.findViewById(R.id.pricetv)).getText().toString());

        watchPurchaseFlows();
        click(screen, R.id.continuebtn);
        assertEquals(List.of(BillingClient.BillingResponseCode.USER_CANCELED), flowAnswers);
        assertFalse(BillingManager.subsChecked);

        click(screen, R.id.onbackcross);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void beforeBillingConnectsAPlanAsksToTryAgain() {
        InAppScreenMainActivity screen = premiumScreenFromMain(1, InAppScreenMainActivity.class);
        BillingManager.isConnected = false;
        try {
            click(screen, R.id.lifetimeCv);
            assertEquals("Try again in a moment.", ShadowToast.getTextOfLatestToast());
        } finally {
            BillingManager.isConnected = true;
        }
    }

    private FontMainActivity fontsWithAPremiumFont() {
        GlobalClass.fontsstyle_model.clear();
        GlobalClass.fontsstyle_model.add(new Font("Anton", "Anton", true, "2"));
        return Robolectric.buildActivity(FontMainActivity.class).setup().get();
    }

    private static void tapFirstFont(FontMainActivity screen) {
        RecyclerView list = screen.findViewById(R.id.keytextcolorRV);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        idle();
    }

    @Test
    public void premiumGateWithoutPremiumOffersThePremiumScreen() {
        FontMainActivity screen = fontsWithAPremiumFont();
        tapFirstFont(screen);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PremiumDialog);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.aleartYes).performClick();
        idle();
        assertFalse(dialog.isShowing());
        follow(InAppScreenMainActivity.class);

        for (int dismiss : new int[]{R.id.aleartNo, R.id.img_cross}) {
            tapFirstFont(screen);
            dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(dismiss).performClick();
            idle();
            assertFalse(dialog.isShowing());
            assertEquals(null, shadowOf(app).getNextStartedActivity());
        }
    }

    @Test
    public void aPurchaseMadeEarlierMakesTheAppPremiumAtStart() {
        TestPurchases.add(app.getString(R.string.life_time_purchase), BillingClient.ProductType.INAPP);
        app.onCreate();
        idle();
        assertTrue(BillingManager.subsChecked);

        tapFirstFont(fontsWithAPremiumFont());
        assertEquals(null, ShadowDialog.getLatestDialog());

        MainScreenActivity main = Robolectric.buildActivity(MainScreenActivity.class).setup().get();
        assertEquals(View.GONE, main.findViewById(R.id.native_load_container).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.native_bottom_load_container).getVisibility());
    }

    @Test
    public void coinBalanceShowsAndGetCoinsWithoutAnAdKeepsIt() {
        MainScreenActivity main = Robolectric.buildActivity(MainScreenActivity.class).setup().get();
        assertEquals(String.valueOf(App.defaultCoins), text(main, R.id.coinstv));

        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("coins_Sp", 35).apply();
        main = Robolectric.buildActivity(MainScreenActivity.class).setup().get();
        assertEquals("35", text(main, R.id.coinstv));
        click(main, R.id.coinstv);
        CoinsMainActivity coins = follow(CoinsMainActivity.class);

        click(coins, R.id.get_coins_btn);
        assertTrue(coins.isFinishing());
        assertEquals(35, PreferenceManager.getDefaultSharedPreferences(app).getInt("coins_Sp", -1));
    }

    @Test
    public void anEarnedRewardAddsItsCoins() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("coins_Sp", 35).apply();
        ThemeAttributes.cacheRegistry = new com.google.android.gms.ads.rewarded.RewardedAd() {
            @Override
            public void setFullScreenContentCallback(com.google.android.gms.ads.FullScreenContentCallback callback) {
            }

            @Override
            public void show(android.app.Activity activity, com.google.android.gms.ads.OnUserEarnedRewardListener listener) {
                listener.onUserEarnedReward(null);
            }
        };
        try {
            CoinsMainActivity coins = Robolectric.buildActivity(CoinsMainActivity.class).setup().get();
            click(coins, R.id.get_coins_btn);
            assertEquals(35 + App.coinsAddByRewardedVideoAds,
                    PreferenceManager.getDefaultSharedPreferences(app).getInt("coins_Sp", -1));
        } finally {
            ThemeAttributes.cacheRegistry = null;
        }
    }
}
