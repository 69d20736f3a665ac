package v4;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;

import app.billing.BillingManager;

/**
 * Answer to BillingManager's in-app query: keeps the lifetime product's details.
 */
public final class EditThemeClickListener implements ProductDetailsResponseListener {
    public static final EditThemeClickListener INAPP_LISTENER = new EditThemeClickListener();

    @Override
    public void onProductDetailsResponse(BillingResult result, List<ProductDetails> productDetailsList) {
        if (result.getResponseCode() != 0 || productDetailsList == null) {
            return;
        }
        for (ProductDetails productDetails : productDetailsList) {
            if (productDetails.getProductId().equals(BillingManager.inAppSku)) {
                BillingManager.productDetailsFour = productDetails;
            }
        }
    }
}
