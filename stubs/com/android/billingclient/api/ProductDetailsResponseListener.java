// Stands in for Play Billing (com.android.billingclient), which is not served here. It answers
// "unpaid": no purchases, unless a test adds one through TestPurchases.
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
