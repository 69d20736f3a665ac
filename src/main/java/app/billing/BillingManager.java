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

import java.util.ArrayList;
import java.util.List;

import app.billing.callbacks.ProductDetailsCallbacks;
import app.core.ProxyCallback;
import app.keyboard.actions.BillingPurchaseHandler;
import app.util.CommonUtils;

import billing.PurchaseListener;

import r9.b0_2;

import v4.EditThemeClickListener;

/**
 * A process-wide holder for a single BillingClient. billingClient, appContext and the SKU strings
 * must be set before any method here runs, or the calls fail on null.
 */
public final class BillingManager {

    public static BillingClient billingClient;
    /**
     * Once true, the in-app and subscription purchase queries below are skipped.
     */
    public static boolean subsChecked = false;
    /**
     * Set only on a zero setup result, and never reset in this class.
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
    public static Context appContext;

    static {
        purchaseListener = new PurchaseUpdateListener();
        billingStateListener = new BillingSetupListener();
    }

    /**
     * Does nothing once subsChecked is set. Results go to PurchaseListener.instance.
     */
    public static void queryActiveSubscriptions() {
        if (!subsChecked) {
            BillingClient billingclient = billingClient;
            QueryPurchasesParams.Builder builder = new QueryPurchasesParams.Builder();
            builder.a = "subs";
            billingclient.queryPurchasesAsync(new QueryPurchasesParams(builder), PurchaseListener.instance);
        }
    }

    /**
     * Failures only show a toast, and the flow's outcome is not returned from here.
     */
    public static void launchPurchaseFlow(Activity activity, ProductDetails productDetails) {
        String title = productDetails.f;
        BillingFlowParams.ProductDetailsParams[] productDetailsParams = new BillingFlowParams.ProductDetailsParams[1];
        BillingFlowParams.ProductDetailsParams.Builder builder = new BillingFlowParams.ProductDetailsParams.Builder();
        builder.setProductDetails(productDetails);
        productDetailsParams[0] = builder.build();
        b0_2 productDetailsParamsList = b0_2.d(productDetailsParams);
        BillingFlowParams.Builder builder2 = new BillingFlowParams.Builder();
        builder2.a = new ArrayList<>(productDetailsParamsList);
        int responseCode = billingClient.launchBillingFlow(activity, builder2.build()).a;
        // Any non-zero value is a failure; 3 gets its own message and all others a generic one.
        if (responseCode != 0) {
            if (responseCode == 3) {
                Toast.makeText(activity, "Billing Unavailable!", 0).show();
            }
            else {
                Toast.makeText(activity, "Something went wrong!", 0).show();
            }
        }
    }

    public static void launchSubscriptionPurchaseFlow(Activity activity, ProductDetails productDetails) {
        String title = productDetails.f;
        BillingFlowParams.ProductDetailsParams[] productDetailsParams = new BillingFlowParams.ProductDetailsParams[1];
        BillingFlowParams.ProductDetailsParams.Builder builder = new BillingFlowParams.ProductDetailsParams.Builder();
        builder.setProductDetails(productDetails);
        // Takes the first entry of productDetails.i, so an empty list makes get(0) throw.
        builder.b = ((ProductDetails.SubscriptionOfferDetails)productDetails.i.get(0)).a;
        productDetailsParams[0] = builder.build();
        b0_2 productDetailsParamsList = b0_2.d(productDetailsParams);
        BillingFlowParams.Builder builder2 = new BillingFlowParams.Builder();
        builder2.a = new ArrayList<>(productDetailsParamsList);
        int responseCode = billingClient.launchBillingFlow(activity, builder2.build()).a;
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
     * For each purchase passing the a() == 1 check, an unacknowledged one is acknowledged and
     * anything else triggers a subscription re-query. A failed result only shows its message.
     */
    public static final class PurchaseUpdateListener implements PurchasesUpdatedListener {

        @Override
        public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
            if (result.a == 0 && purchases != null) {
                for (Purchase purchase : purchases) {
                    Context context = appContext;
                    if (purchase.a() == 1) {
                        // A missing "acknowledged" key counts as acknowledged, so such purchases
                        // take the re-query branch.
                        if (!purchase.c.optBoolean("acknowledged", true)) {
                            String purchaseToken = purchase.b();
                            // Throwing here stops processing of the remaining purchases in the
                            // list.
                            if (purchaseToken == null) {
                                throw new IllegalArgumentException("Purchase token must be set");
                            }
                            else {
                                AcknowledgePurchaseParams acknowledgePurchaseParams = new AcknowledgePurchaseParams();
                                acknowledgePurchaseParams.a = purchaseToken;
                                // CommonUtils receives the acknowledgement result, built on
                                // appContext as read at the start of this iteration.
                                CommonUtils commonUtils = new CommonUtils(context);
                                BillingManager.billingClient.acknowledgePurchase(acknowledgePurchaseParams, commonUtils);
                            }
                        }
                        else {
                            BillingManager.queryActiveSubscriptions();
                        }
                    }
                }
            }
            else {
                // An empty message shows no toast, and any exception from showing one is only
                // printed.
                try {
                    if (!result.b.isEmpty()) {
                        Toast.makeText(BillingManager.appContext, result.b, 0).show();
                    }
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }

    }

    public static final class BillingSetupListener implements BillingClientStateListener {

        @Override
        public void onBillingSetupFinished(BillingResult result) {
            // On any non-zero result nothing is queried and isConnected stays unchanged.
            if (result.a == 0) {
                BillingManager.isConnected = true;
                // The in-app query is issued before the subscription query, and both are skipped
                // once subsChecked is set.
                if (!BillingManager.subsChecked) {
                    BillingClient billingclient = BillingManager.billingClient;
                    QueryPurchasesParams.Builder builder = new QueryPurchasesParams.Builder();
                    builder.a = "inapp";
                    billingclient.queryPurchasesAsync(new QueryPurchasesParams(builder), BillingPurchaseHandler.sharedAlt);
                }
                BillingManager.queryActiveSubscriptions();
                // The three subscription SKUs share one request; its answer goes to
                // ProductDetailsCallbacks.SUBS_LISTENER.
                QueryProductDetailsParams.Product[] products = new QueryProductDetailsParams.Product[3];

                QueryProductDetailsParams.Product.Builder builder = new QueryProductDetailsParams.Product.Builder();
                builder.a = BillingManager.subsSkuOne;
                builder.b = "subs";
                products[0] = builder.build();

                QueryProductDetailsParams.Product.Builder builder2 = new QueryProductDetailsParams.Product.Builder();
                builder2.a = BillingManager.subsSkuTwo;
                builder2.b = "subs";
                products[1] = builder2.build();

                QueryProductDetailsParams.Product.Builder builder3 = new QueryProductDetailsParams.Product.Builder();
                builder3.a = BillingManager.subsSkuThree;
                builder3.b = "subs";
                products[2] = builder3.build();

                b0_2 subsProducts = b0_2.d(products);
                QueryProductDetailsParams.Builder builder4 = new QueryProductDetailsParams.Builder();
                builder4.setProductList(subsProducts);
                QueryProductDetailsParams params = new QueryProductDetailsParams(builder4);
                BillingManager.billingClient.queryProductDetailsAsync(params, ProductDetailsCallbacks.SUBS_LISTENER);


                // The single in-app SKU is requested separately, and its answer goes to
                // EditThemeClickListener.INAPP_LISTENER.
                QueryProductDetailsParams.Product[] products2 = new QueryProductDetailsParams.Product[1];

                QueryProductDetailsParams.Product.Builder productBuilder = new QueryProductDetailsParams.Product.Builder();
                productBuilder.a = BillingManager.inAppSku;
                productBuilder.b = "inapp";
                products2[0] = productBuilder.build();

                b0_2 inApp = b0_2.d(products2);
                QueryProductDetailsParams.Builder policyPageBuilder = new QueryProductDetailsParams.Builder();
                policyPageBuilder.setProductList(inApp);
                QueryProductDetailsParams inAppParams = new QueryProductDetailsParams(policyPageBuilder);

                BillingManager.billingClient.queryProductDetailsAsync(inAppParams, EditThemeClickListener.INAPP_LISTENER);
            }
        }

    }

    /**
     * Acknowledges one purchase and hands it to ProxyCallback with the result. A null token throws
     * before any request is sent.
     */
    public static void acknowledgePurchase(Purchase purchase) {
        String purchaseToken = purchase.b();
        if (purchaseToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        else {
            AcknowledgePurchaseParams acknowledgePurchaseParams = new AcknowledgePurchaseParams();
            acknowledgePurchaseParams.a = purchaseToken;

            ProxyCallback proxyCallback = new ProxyCallback(purchase);
            billingClient.acknowledgePurchase(acknowledgePurchaseParams, proxyCallback);
        }
    }

}
