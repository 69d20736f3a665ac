/*
 * Presents a paywall with four plans (lifetime, weekly, monthly and three-month) and reads their
 * prices from product details that BillingManager keeps in static fields. The cards and the
 * continue button share selectedPlan, which starts from a remote-config value and is overwritten
 * by each card tap. Every purchase path checks BillingManager's connection flag and the matching
 * product details before it launches a billing flow, and shows a retry toast if either check
 * fails. System back is disabled, so leaving goes through the cross button's handler.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.inapp;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.App;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;

import base.BaseActivity;

import app.billing.BillingManager;

public class InAppScreenMainActivity extends BaseActivity {

    public ConstraintLayout lifetimeLayout;
    public ConstraintLayout weeklyLayout;
    public ConstraintLayout monthlyLayout;
    public ConstraintLayout threeMonthLayout;
    public ImageView lifetimeIcon, oneWeekIcon, oneMonthIcon, threeMonthIcon;
    public ImageView continueButton, backButton;
    public TextView lifetimePriceText, oneWeekPriceText, oneMonthPriceText, threeMonthPriceText;
    /**
     * Plan code shared by the card handlers and the continue button: 1 is lifetime
     * (productDetailsFour, a one-time purchase), 2 is weekly (productDetailsOne), 3 is monthly
     * (productDetailsTwo) and 4 is three-month (productDetailsThree); with any other value,
     * continue does nothing.
     */
    public int selectedPlan;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar while this screen is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_in_app_screen);

        lifetimeLayout = findViewById(R.id.lifetimeCv);
        weeklyLayout = findViewById(R.id.weeklyCv);
        monthlyLayout = findViewById(R.id.MonthlyCv);
        threeMonthLayout = findViewById(R.id.threemonthCv);

        // Preselects the plan from the remotely configured value. The check icons are not updated
        // here, so they keep the layout's own state until a card is tapped, while continue already
        // acts on this value.
        selectedPlan = App.inAppPkgSelectionRemoteConfig;

        lifetimePriceText = findViewById(R.id.lifetimePriceTv);
        oneWeekPriceText = findViewById(R.id.oneweekPriceTv);
        oneMonthPriceText = findViewById(R.id.onemonthPriceTv);
        threeMonthPriceText = findViewById(R.id.threemonthPriceTv);

        lifetimeIcon = findViewById(R.id.lifetimeiv);
        oneWeekIcon = findViewById(R.id.oneweekiv);
        oneMonthIcon = findViewById(R.id.onemonthiv);
        threeMonthIcon = findViewById(R.id.threemonthiv);

        continueButton = findViewById(R.id.continuebtn);
        backButton = findViewById(R.id.onbackcross);

        // All four prices share one try, so the first null product or empty offer list throws and
        // skips the rest. For example, if productDetailsTwo is null, only the weekly price is set
        // and the other three views keep the layout's text.
        try {
            // Price of the first pricing phase of the first subscription offer
            oneWeekPriceText.setText(BillingManager.productDetailsOne.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
            oneMonthPriceText.setText(BillingManager.productDetailsTwo.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
            threeMonthPriceText.setText(BillingManager.productDetailsThree.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
            // The lifetime product is priced from its one-time offer rather than from a
            // subscription pricing phase.
            lifetimePriceText.setText(BillingManager.productDetailsFour.getOneTimePurchaseOfferDetails().getFormattedPrice());
        } catch (Exception ignored) {

        }

        // Each card marks itself as the only filled check and starts buying its product at once,
        // so one tap is enough; continue repeats the purchase for the last selection.
        lifetimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPlan = 1;
                lifetimeIcon.setImageDrawable(getResources().getDrawable(R.drawable.inapp_screen_circle_fill_check));
                oneWeekIcon.setImageDrawable(getResources().getDrawable(R.drawable.check_nonfilled_pro_new_one));
                threeMonthIcon.setImageDrawable(getResources().getDrawable(R.drawable.check_nonfilled_pro_new_one));
                oneMonthIcon.setImageDrawable(getResources().getDrawable(R.drawable.check_nonfilled_pro_new_one));
                try {
                    // A purchase is launched only when billing is connected and the product
                    // details are loaded; otherwise a toast asks the user to retry. Anything
                    // thrown while launching is swallowed, so the screen stays up.
                    if (BillingManager.isConnected && BillingManager.productDetailsFour != null) {
                        // Lifetime uses launchPurchaseFlow; the three time-based plans use
                        // launchSubscriptionPurchaseFlow.
                        BillingManager.launchPurchaseFlow(InAppScreenMainActivity.this, BillingManager.productDetailsFour);
                    } else {
                        Toast.makeText(InAppScreenMainActivity.this, "Try again in a moment.", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ignored) {

                }

            }
        });
        weeklyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Weekly is plan 2 but buys productDetailsOne, so the plan number and the product
                // suffix differ by one.
                selectedPlan = 2;
                oneWeekIcon.setImageDrawable(getResources().getDrawable(R.drawable.inapp_screen_circle_fill_check));
                lifetimeIcon.setImageDrawable(getResources().getDrawable(R.drawable.check_nonfilled_pro_new_one));
                threeMonthIcon.setImageDrawable(getResources().getDrawable(R.drawable.check_nonfilled_pro_new_one));
                oneMonthIcon.setImageDrawable(getResources().getDrawable(R.drawable.check_nonfilled_pro_new_one));
                try {
                    if (BillingManager.isConnected && BillingManager.productDetailsOne != null) {
                        BillingManager.launchSubscriptionPurchaseFlow(InAppScreenMainActivity.this, BillingManager.productDetailsOne);
                    } else {
                        Toast.makeText(InAppScreenMainActivity.this, "Try again in a moment.", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ignored) {

                }
            }
        });
        monthlyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Monthly is plan 3 and buys productDetailsTwo.
                selectedPlan = 3;
                oneMonthIcon.setImageDrawable(getResources().getDrawable(R.drawable.inapp_screen_circle_fill_check));
                oneWeekIcon.setImageDrawable(getResources().getDrawable(R.drawable.check_nonfilled_pro_new_one));
                threeMonthIcon.setImageDrawable(getResources().getDrawable(R.drawable.check_nonfilled_pro_new_one));
                lifetimeIcon.setImageDrawable(getResources().getDrawable(R.drawable.check_nonfilled_pro_new_one));
                try {
                    if (BillingManager.isConnected && BillingManager.productDetailsTwo != null) {
                        BillingManager.launchSubscriptionPurchaseFlow(InAppScreenMainActivity.this, BillingManager.productDetailsTwo);
                    } else {
                        Toast.makeText(InAppScreenMainActivity.this, "Try again in a moment.", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ignored) {

                }
            }
        });
        threeMonthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Three-month is plan 4 and buys productDetailsThree.
                selectedPlan = 4;
                threeMonthIcon.setImageDrawable(getResources().getDrawable(R.drawable.inapp_screen_circle_fill_check));
                oneWeekIcon.setImageDrawable(getResources().getDrawable(R.drawable.check_nonfilled_pro_new_one));
                lifetimeIcon.setImageDrawable(getResources().getDrawable(R.drawable.check_nonfilled_pro_new_one));
                oneMonthIcon.setImageDrawable(getResources().getDrawable(R.drawable.check_nonfilled_pro_new_one));
                try {
                    if (BillingManager.isConnected && BillingManager.productDetailsThree != null) {
                        BillingManager.launchSubscriptionPurchaseFlow(InAppScreenMainActivity.this, BillingManager.productDetailsThree);
                    } else {
                        Toast.makeText(InAppScreenMainActivity.this, "Try again in a moment.", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ignored) {

                }
            }
        });
        // Replays the purchase for selectedPlan with the same connection and null checks as the
        // cards, which also covers a plan preselected from remote config that was never tapped.
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (selectedPlan == 1) {
                        if (BillingManager.isConnected && BillingManager.productDetailsFour != null) {
                            BillingManager.launchPurchaseFlow(InAppScreenMainActivity.this, BillingManager.productDetailsFour);
                        } else {
                            Toast.makeText(InAppScreenMainActivity.this, "Try again in a moment.", Toast.LENGTH_SHORT).show();
                        }
                    } else if (selectedPlan == 2) {
                        if (BillingManager.isConnected && BillingManager.productDetailsOne != null) {
                            BillingManager.launchSubscriptionPurchaseFlow(InAppScreenMainActivity.this, BillingManager.productDetailsOne);
                        } else {
                            Toast.makeText(InAppScreenMainActivity.this, "Try again in a moment.", Toast.LENGTH_SHORT).show();
                        }
                    } else if (selectedPlan == 3) {
                        if (BillingManager.isConnected && BillingManager.productDetailsTwo != null) {
                            BillingManager.launchSubscriptionPurchaseFlow(InAppScreenMainActivity.this, BillingManager.productDetailsTwo);
                        } else {
                            Toast.makeText(InAppScreenMainActivity.this, "Try again in a moment.", Toast.LENGTH_SHORT).show();
                        }
                    } else if (selectedPlan == 4) {
                        if (BillingManager.isConnected && BillingManager.productDetailsThree != null) {
                            BillingManager.launchSubscriptionPurchaseFlow(InAppScreenMainActivity.this, BillingManager.productDetailsThree);
                        } else {
                            Toast.makeText(InAppScreenMainActivity.this, "Try again in a moment.", Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception ignored) {

                }
            }
        });
        // The cross button hands leaving the screen to BaseActivity's
        // showInterstitialclickcount_for_finish, passing this activity.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitialclickcount_for_finish(InAppScreenMainActivity.this);
            }
        });
    }

    /**
     * Left empty, so the system back action does nothing on this screen; the cross button is the
     * exit path wired here.
     */
    @Override
    public final void onBackPressed() {

    }
}
