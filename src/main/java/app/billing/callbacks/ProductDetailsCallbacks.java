package app.billing.callbacks;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;

import app.billing.BillingManager;

/**
 * Answer to BillingManager's subscription query: keeps each product's details under the SKU it
 * was asked for.
 */
public final class ProductDetailsCallbacks implements ProductDetailsResponseListener {
    public static final ProductDetailsCallbacks SUBS_LISTENER = new ProductDetailsCallbacks();

    @Override
    public void onProductDetailsResponse(BillingResult result, List<ProductDetails> productDetailsList) {
        if (result.getResponseCode() != 0 || productDetailsList == null) {
            return;
        }
        for (ProductDetails productDetails : productDetailsList) {
            String productId = productDetails.getProductId();
            if (productId.equals(BillingManager.subsSkuOne)) {
                BillingManager.productDetailsOne = productDetails;
            }
            else if (productId.equals(BillingManager.subsSkuTwo)) {
                BillingManager.productDetailsTwo = productDetails;
            }
            else if (productId.equals(BillingManager.subsSkuThree)) {
                BillingManager.productDetailsThree = productDetails;
            }
        }
    }
}
