/*
 * Holds Google Play Billing state in static fields and drives connection setup, purchase queries,
 * product-detail lookups and purchase flows. When setup reports OK, BillingSetupListener marks the
 * connection, queries owned in-app purchases and subscriptions, and requests details for three
 * subscription ids and one in-app id, passing results to outside listeners. Purchases made through
 * either launch method come back to PurchaseUpdateListener, which acknowledges new ones. A
 * successful acknowledgement sets subsChecked, which then suppresses further purchase queries.
 * billingClient, the id strings and appContext are never assigned here, so they must be set before
 * setup finishes or a flow starts.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.Arrays;
import java.util.List;

import app.billing.callbacks.ProductDetailsCallbacks;

import billing.PurchaseListener;

import v4.EditThemeClickListener;

public final class BillingManager {

    /**
     * Every billing call in this class goes through this shared client, so a null here fails on
     * the first query or launch.
     */
    public static BillingClient billingClient;
    /**
     * Once true, both purchase queries are skipped; within this class only a successful
     * acknowledgement sets it, and nothing resets it.
     */
    public static boolean subsChecked = false;
    /**
     * Set on a successful setup and never cleared here, not even on disconnect.
     */
    public static boolean isConnected = false;
    public static ProductDetails productDetailsOne;
    public static ProductDetails productDetailsTwo;
    public static ProductDetails productDetailsThree;
    public static ProductDetails productDetailsFour;
    public static String subsSkuOne;
    public static String subsSkuTwo;
    public static String subsSkuThree;
    public static String inAppSku;
    public static PurchaseUpdateListener purchaseListener;
    public static BillingSetupListener billingStateListener;
    /**
     * Only used for the debug-message toast after a failed purchase update.
     */
    public static Context appContext;

    static {
        // The static initializer creates both listeners when the class loads, so they exist before
        // a caller hands them to the client.
        purchaseListener = new PurchaseUpdateListener();
        billingStateListener = new BillingSetupListener();
    }

    /**
     * Asynchronous; owned subscriptions are delivered to PurchaseListener.instance, not returned.
     */
    public static void queryActiveSubscriptions() {
        if (!subsChecked) {
            BillingClient billingclient = billingClient;
            QueryPurchasesParams.Builder builder = QueryPurchasesParams.newBuilder();
            builder.setProductType("subs");
            billingclient.queryPurchasesAsync(builder.build(), PurchaseListener.instance);
        }
    }

    /**
     * Sends a single product without an offer token, the form used for one-time products.
     */
    public static void launchPurchaseFlow(Activity activity, ProductDetails productDetails) {
        String title = productDetails.getTitle();
        BillingFlowParams.ProductDetailsParams[] productDetailsParams = new BillingFlowParams.ProductDetailsParams[1];
        BillingFlowParams.ProductDetailsParams.Builder builder = BillingFlowParams.ProductDetailsParams.newBuilder();
        builder.setProductDetails(productDetails);
        productDetailsParams[0] = builder.build();
        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = Arrays.asList(productDetailsParams);
        BillingFlowParams.Builder builder2 = BillingFlowParams.newBuilder();
        builder2.setProductDetailsParamsList(productDetailsParamsList);
        int responseCode = billingClient.launchBillingFlow(activity, builder2.build()).getResponseCode();
        // Response 0 (OK) stays silent, since the result arrives through PurchaseUpdateListener; 3
        // (billing unavailable) shows its own short toast, and any other code, such as 7, shows
        // the generic one.
        if (responseCode != 0) {
            if (responseCode == 3) {
                Toast.makeText(activity, "Billing Unavailable!", 0).show();
            }
            else {
                Toast.makeText(activity, "Something went wrong!", 0).show();
            }
        }
    }

    /**
     * Same flow as launchPurchaseFlow, but subscriptions need an offer token in the product
     * parameters.
     */
    public static void launchSubscriptionPurchaseFlow(Activity activity, ProductDetails productDetails) {
        String title = productDetails.getTitle();
        BillingFlowParams.ProductDetailsParams[] productDetailsParams = new BillingFlowParams.ProductDetailsParams[1];
        BillingFlowParams.ProductDetailsParams.Builder builder = BillingFlowParams.ProductDetailsParams.newBuilder();
        builder.setProductDetails(productDetails);
        // Takes the first subscription offer, so an empty list makes get(0) throw.
        builder.setOfferToken(productDetails.getSubscriptionOfferDetails().get(0).getOfferToken());
        productDetailsParams[0] = builder.build();
        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = Arrays.asList(productDetailsParams);
        BillingFlowParams.Builder builder2 = BillingFlowParams.newBuilder();
        builder2.setProductDetailsParamsList(productDetailsParamsList);
        // Same response mapping as the one-time flow: 0 silent, 3 unavailable, anything else
        // generic.
        int responseCode = billingClient.launchBillingFlow(activity, builder2.build()).getResponseCode();
        if (responseCode != 0) {
            if (responseCode == 3) {
                Toast.makeText(activity, "Billing Unavailable!", 0).show();
            }
            else {
                Toast.makeText(activity, "Something went wrong!", 0).show();
            }
        }
    }

    /**
     * For each PURCHASED purchase, an unacknowledged one is acknowledged and anything else
     * triggers a subscription re-query. A failed result only shows its message.
     */
    public static final class PurchaseUpdateListener implements PurchasesUpdatedListener {

        /**
         * Only state 1 (purchased) is handled; pending or unspecified purchases are skipped
         * without notice. An OK result with a null list falls into the error branch.
         */
        @Override
        public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
            if (result.getResponseCode() == 0 && purchases != null) {
                for (Purchase purchase : purchases) {
                    if (purchase.getPurchaseState() == 1) {
                        if (!purchase.isAcknowledged()) {
                            // The one acknowledge path: its answer sets subsChecked. A null token
                            // throws and stops processing of the remaining purchases in the list.
                            BillingManager.acknowledgePurchase(purchase);
                        }
                        else {
                            BillingManager.queryActiveSubscriptions();
                        }
                    }
                }
            }
            else {
                // Toast failures, for example a null appContext, are caught and only logged so the
                // callback never throws.
                try {
                    if (!result.getDebugMessage().isEmpty()) {
                        Toast.makeText(BillingManager.appContext, result.getDebugMessage(), 0).show();
                    }
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }

    }

    /**
     * Reacts to the client connection; on OK it starts every purchase and product-detail query
     * this class makes.
     */
    public static final class BillingSetupListener implements BillingClientStateListener {

        @Override
        public void onBillingSetupFinished(BillingResult result) {
            // A non-OK setup does nothing, leaving isConnected false and issuing no queries.
            if (result.getResponseCode() == 0) {
                BillingManager.isConnected = true;
                // The in-app purchase query is guarded here; queryActiveSubscriptions applies the
                // same subsChecked check itself.
                if (!BillingManager.subsChecked) {
                    BillingClient billingclient = BillingManager.billingClient;
                    QueryPurchasesParams.Builder builder = QueryPurchasesParams.newBuilder();
                    builder.setProductType("inapp");
                    billingclient.queryPurchasesAsync(builder.build(), PurchaseListener.instance);
                }
                BillingManager.queryActiveSubscriptions();
                // Array size matches the three subscription id fields built into it below.
                QueryProductDetailsParams.Product[] products = new QueryProductDetailsParams.Product[3];

                QueryProductDetailsParams.Product.Builder builder = QueryProductDetailsParams.Product.newBuilder();
                builder.setProductId(BillingManager.subsSkuOne);
                builder.setProductType("subs");
                products[0] = builder.build();

                QueryProductDetailsParams.Product.Builder builder2 = QueryProductDetailsParams.Product.newBuilder();
                builder2.setProductId(BillingManager.subsSkuTwo);
                builder2.setProductType("subs");
                products[1] = builder2.build();

                QueryProductDetailsParams.Product.Builder builder3 = QueryProductDetailsParams.Product.newBuilder();
                builder3.setProductId(BillingManager.subsSkuThree);
                builder3.setProductType("subs");
                products[2] = builder3.build();

                List<QueryProductDetailsParams.Product> subsProducts = Arrays.asList(products);
                QueryProductDetailsParams.Builder builder4 = QueryProductDetailsParams.newBuilder();
                builder4.setProductList(subsProducts);
                QueryProductDetailsParams params = builder4.build();
                // Asynchronous; the two detail requests may complete in either order.
                BillingManager.billingClient.queryProductDetailsAsync(params, ProductDetailsCallbacks.SUBS_LISTENER);


                // A separate request is needed because one product-details query cannot mix
                // subscription and in-app types.
                QueryProductDetailsParams.Product[] products2 = new QueryProductDetailsParams.Product[1];

                QueryProductDetailsParams.Product.Builder productBuilder = QueryProductDetailsParams.Product.newBuilder();
                productBuilder.setProductId(BillingManager.inAppSku);
                productBuilder.setProductType("inapp");
                products2[0] = productBuilder.build();

                List<QueryProductDetailsParams.Product> inApp = Arrays.asList(products2);
                QueryProductDetailsParams.Builder policyPageBuilder = QueryProductDetailsParams.newBuilder();
                policyPageBuilder.setProductList(inApp);
                QueryProductDetailsParams inAppParams = policyPageBuilder.build();

                BillingManager.billingClient.queryProductDetailsAsync(inAppParams, EditThemeClickListener.INAPP_LISTENER);
            }
        }

        /**
         * Nothing reconnects: isConnected stays as it was.
         */
        @Override
        public void onBillingServiceDisconnected() {
        }

    }

    /**
     * Acknowledges one purchase; a successful answer sets subsChecked (as ProxyCallback's
     * acknowledge listener does). A null token throws before any request is sent.
     */
    public static void acknowledgePurchase(Purchase purchase) {
        String purchaseToken = purchase.getPurchaseToken();
        if (purchaseToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        else {
            AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build();

            // The listener runs asynchronously; a non-OK answer leaves subsChecked false, so a
            // later setup still re-queries purchases.
            billingClient.acknowledgePurchase(acknowledgePurchaseParams, result -> {
                // Any purchased product unlocks, whatever its id.
                if (result.getResponseCode() == 0) {
                    subsChecked = true;
                }
            });
        }
    }

}
