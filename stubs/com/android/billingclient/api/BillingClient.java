// Stands in for Play Billing (com.android.billingclient), which is not served here. It answers
// "unpaid": no purchases, unless a test adds one through TestPurchases.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every answer is posted to the main looper, as the real client's callbacks arrive there.
 * Product details come back for the ids asked (title and a plain price); purchases only from
 * TestPurchases; a billing flow ends with USER_CANCELED.
 */
public class BillingClient {

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(final BillingClientStateListener listener) {
        mainHandler.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
        });
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, final ProductDetailsResponseListener listener) {
        final List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            details.add(productDetails(product.productId, product.productType));
        }
        post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), details));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, final PurchasesResponseListener listener) {
        final List<Purchase> purchases = TestPurchases.ofType(params.productType);
        post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), purchases));
    }

    /** The flow "opens" (OK) and the buyer backs out: USER_CANCELED, no purchase. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "Billing service is not connected.");
        }
        post(() -> purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, ""), null));
        return result(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener listener) {
        final Purchase purchase = TestPurchases.byToken(params.getPurchaseToken());
        post(() -> {
            if (purchase == null) {
                listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.ITEM_NOT_OWNED, "Unknown purchase token."));
            } else {
                purchase.acknowledge();
                listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK, ""));
            }
        });
    }

    private void post(final Runnable answer) {
        mainHandler.post(() -> {
            if (ready) {
                answer.run();
            }
        });
    }

    private static BillingResult result(int responseCode, String debugMessage) {
        return new BillingResult(responseCode, debugMessage);
    }

    private static ProductDetails productDetails(String productId, String productType) {
        String price = price(productId, productType);
        if (ProductType.SUBS.equals(productType)) {
            ProductDetails.PricingPhases phases = new ProductDetails.PricingPhases(
                    Collections.singletonList(new ProductDetails.PricingPhase(price)));
            return new ProductDetails(productId, productId + " subscription", null,
                    Collections.singletonList(new ProductDetails.SubscriptionOfferDetails("offer-" + productId, phases)));
        }
        return new ProductDetails(productId, productId, new ProductDetails.OneTimePurchaseOfferDetails(price), null);
    }

    /** A plain price by the kind of product its id names; in-app products are lifetime. */
    private static String price(String productId, String productType) {
        if (!ProductType.SUBS.equals(productType)) {
            return "$19.99";
        }
        String id = productId == null ? "" : productId.toLowerCase();
        if (id.contains("week")) {
            return "$1.99";
        }
        if (id.contains("three") || id.contains("3")) {
            return "$9.99";
        }
        return "$4.99";
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }
}
