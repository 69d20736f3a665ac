/*
 * Handles the result of a Play Billing purchases query and also holds static helpers that turn
 * small integer codes into fixed names and back. On a response code of 0 (the library's OK code),
 * each purchase in state 1 (PURCHASED) goes to BillingManager.acknowledgePurchase. The class keeps
 * no state, so the shared instance can serve any number of queries.
 */
package billing;

import app.billing.BillingManager;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;
import java.util.Objects;

public final class PurchaseListener implements PurchasesResponseListener {
  public static final PurchaseListener instance = new PurchaseListener();

  @Override
  public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {

    // Any other response code skips the list entirely, so nothing is acknowledged.
    if (billingResult.getResponseCode() == 0) {
      for (Purchase purchase : purchases) {

        // Pending (2) and unspecified (0) purchases are left alone.
        if(purchase.getPurchaseState() == 1) {
          BillingManager.acknowledgePurchase(purchase);
        }
      }
    }
  }
  /**
   * Values 1 to 3 map to their names; 0 and every other value give the four-letter string "null",
   * not a null reference.
   */
  public static String updateTypeName(int updateType) {
    if (updateType != 0) {
      if (updateType == 1) {
        return "INFLEXIBLE";
      }
      if (updateType == 2) {
        return "FLEXIBLE_UPPER_BOUND";
      }
      if (updateType == 3) {
        return "FLEXIBLE_LOWER_BOUND";
      }
      return "null";
    }
    return "null";
  }
  /**
   * Same pattern for 1 to 4, for example 2 gives "BOTTOM_BANNER".
   */
  public static String bannerPositionName(int position) {
    if (position != 0) {
      if (position == 1) {
        return "TOP_BANNER";
      }
      if (position == 2) {
        return "BOTTOM_BANNER";
      }
      if (position == 3) {
        return "CENTER_MODAL";
      }
      if (position == 4) {
        return "FULL_SCREEN";
      }
      return "null";
    }
    return "null";
  }
  /**
   * Inverse of bannerPositionName for its four names. A null name throws NullPointerException and
   * any other name throws IllegalArgumentException, so the "null" string cannot round-trip.
   */
  public static int parseBannerPosition(String positionName) {
    Objects.requireNonNull(positionName, "Name is null");
    if (positionName.equals("TOP_BANNER")) {
      return 1;
    }
    if (positionName.equals("BOTTOM_BANNER")) {
      return 2;
    }
    if (positionName.equals("CENTER_MODAL")) {
      return 3;
    }
    if (positionName.equals("FULL_SCREEN")) {
      return 4;
    }
    throw new IllegalArgumentException("No enum constant com.onesignal.WebViewManager.Position.".concat(positionName));
  }

}
