/*
 * Click listener whose constructor id picks one of four branches, each casting the stored target
 * to the type it needs. Id 0 ends voice input on the keyboard service. Id 1 starts a purchase for
 * the page selected in the in-app slider. Id 2 moves on from the backgrounds screen to the next
 * theme screen. Any other id dismisses a custom alert dialog. A target that does not match its id
 * throws ClassCastException on click.
 */
package app.keyboard.actions;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.Mykeyboard.MyKeyboard_IME;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.inapp.InappSliderMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.ChooseBackgrounds;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.CreateThemeStepTwoMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.KeyShapeMainActivity;

import app.billing.BillingManager;
import app.coroutines.CustomAlertDialog;

import java.util.Objects;

public final class MultiActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int actionId;

    public MultiActionClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0: {
                // Ends voice input. It hides the listening indicator, passes TRUE to
                // setMicEnabled, and shows the keyboard container in place of the voice panel.
                // These are the same static views and the same call that SpeechRecognitionListener
                // uses when speech ends.
                MyKeyboard_IME ime = (MyKeyboard_IME) this.target;
                KeyboardSettings settings = MyKeyboard_IME.settings;
                Objects.requireNonNull(ime);
                MyKeyboard_IME.listeningIndicator.setVisibility(View.GONE);
                ime.setMicEnabled(Boolean.TRUE);
                MyKeyboard_IME.keyboardContainer.setVisibility(View.VISIBLE);
                MyKeyboard_IME.voicePanel.setVisibility(View.GONE);
            }
            break;
            case 1: {
                InappSliderMainActivity activity = (InappSliderMainActivity) this.target;
                int initialPage = InappSliderMainActivity.INITIAL_PAGE;
                // The selected page chooses the product. Page 0 sends productDetailsFour through
                // the one-off purchase flow. Pages 1, 2 and 3 send productDetailsOne, Two and
                // Three through the subscription flow. Any other page does nothing.
                int page = activity.getSelectedPage();
                // Exceptions thrown by the billing calls are swallowed, so a failed launch shows
                // nothing to the user.
                try {
                    if (page == 0) {
                        // Each page needs a connected billing client and loaded product details.
                        // If either is missing, a short toast asks the user to try again and no
                        // flow starts.
                        if (BillingManager.isConnected) {
                            com.android.billingclient.api.ProductDetails productDetails = BillingManager.productDetailsFour;
                            if (productDetails != null) {
                                BillingManager.launchPurchaseFlow(activity, productDetails);
                                // Every break inside this if chain leaves the outer switch, not
                                // just the branch.
                                break;
                            } else {
                                Toast.makeText(activity, "Try again in a moment.", Toast.LENGTH_SHORT).show();
                                break;
                            }
                        } else {
                            Toast.makeText(activity, "Try again in a moment.", Toast.LENGTH_SHORT).show();
                            break;
                        }
                    } else if (page == 1) {
                        if (BillingManager.isConnected) {
                            com.android.billingclient.api.ProductDetails productDetails = BillingManager.productDetailsOne;
                            if (productDetails != null) {
                                BillingManager.launchSubscriptionPurchaseFlow(activity, productDetails);
                                break;
                            } else {
                                Toast.makeText(activity, "Try again in a moment.", Toast.LENGTH_SHORT).show();
                                break;
                            }
                        } else {
                            Toast.makeText(activity, "Try again in a moment.", Toast.LENGTH_SHORT).show();
                            break;
                        }
                    } else if (page == 2) {
                        if (BillingManager.isConnected) {
                            com.android.billingclient.api.ProductDetails productDetails = BillingManager.productDetailsTwo;
                            if (productDetails != null) {
                                BillingManager.launchSubscriptionPurchaseFlow(activity, productDetails);
                                break;
                            } else {
                                Toast.makeText(activity, "Try again in a moment.", Toast.LENGTH_SHORT).show();
                                break;
                            }
                        } else {
                            Toast.makeText(activity, "Try again in a moment.", Toast.LENGTH_SHORT).show();
                            break;
                        }
                    } else if (page == 3) {
                        if (BillingManager.isConnected) {
                            com.android.billingclient.api.ProductDetails productDetails = BillingManager.productDetailsThree;
                            if (productDetails != null) {
                                BillingManager.launchSubscriptionPurchaseFlow(activity, productDetails);
                                break;
                            } else {
                                Toast.makeText(activity, "Try again in a moment.", Toast.LENGTH_SHORT).show();
                                break;
                            }
                        } else {
                            Toast.makeText(activity, "Try again in a moment.", Toast.LENGTH_SHORT).show();
                            break;
                        }
                    }
                } catch (Exception ignored) {
                }
            }
            break;
            case 2: {
                ChooseBackgrounds context = (ChooseBackgrounds) this.target;
                ChooseBackgrounds.Companion companion = ChooseBackgrounds.Companion;
                // The static selection in GlobalClass picks the next screen. 0 opens
                // CreateThemeStepTwoMainActivity, 1 opens KeyShapeMainActivity, and any other
                // value opens nothing. The intent is built from the application context.
                int selection = GlobalClass.global_Select_KeybordbgColor_Or_keyboardbgImg;
                if (selection == 0) {
                    context.startActivity(new Intent(context.getApplicationContext(), CreateThemeStepTwoMainActivity.class));
                } else if (selection == 1) {
                    context.startActivity(new Intent(context.getApplicationContext(), KeyShapeMainActivity.class));
                }
            }
            break;
            default: {
                // Any id other than 0, 1 or 2 arrives here, so the target must be a
                // CustomAlertDialog.
                Dialog alert = (CustomAlertDialog) this.target;
                alert.dismiss();
            }
            break;
        }
    }
}
