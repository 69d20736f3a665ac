// Stands in for Play Billing (com.android.billingclient), which is not served here. It answers
// "unpaid": no purchases, unless a test adds one through TestPurchases.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Test hook of the stand-in: the only way a purchase comes to exist. Later queryPurchasesAsync
 * calls for the same product type return it as PURCHASED, not acknowledged until
 * BillingClient.acknowledgePurchase is called with its token.
 */
public final class TestPurchases {
    private static final List<Purchase> purchases = new ArrayList<>();

    private TestPurchases() {
    }

    /** productType is BillingClient.ProductType.SUBS or INAPP. */
    public static synchronized Purchase add(String productId, String productType) {
        Purchase purchase = new Purchase(productId, productType, "test-token-" + (purchases.size() + 1) + "-" + productId);
        purchases.add(purchase);
        return purchase;
    }

    /** Back to unpaid. */
    public static synchronized void clear() {
        purchases.clear();
    }

    static synchronized List<Purchase> ofType(String productType) {
        List<Purchase> result = new ArrayList<>();
        for (Purchase purchase : purchases) {
            if (purchase.productType.equals(productType)) {
                result.add(purchase);
            }
        }
        return result;
    }

    static synchronized Purchase byToken(String purchaseToken) {
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                return purchase;
            }
        }
        return null;
    }
}
