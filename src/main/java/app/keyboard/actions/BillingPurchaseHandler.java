/*
 * Answers two kinds of callback, and no instance keeps any state between them. As a billing
 * PurchasesResponseListener, it acknowledges purchases through BillingManager after a successful
 * query. As a Utils.DelayCallback, it finishes closing the swipe panel by hiding that panel and
 * showing the keyboard panel. SlideInClickListener hands shared to Utils.delay for that second
 * role.
 */
package app.keyboard.actions;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.Mykeyboard.MyKeyboard_IME;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.Utils;

import app.billing.BillingManager;

import java.util.Iterator;
import java.util.List;

public final class BillingPurchaseHandler implements Utils.DelayCallback, PurchasesResponseListener {
    /**
     * The instance SlideInClickListener passes to Utils.delay; sharedAlt behaves the same, since
     * the class has no instance fields.
     */
    public static final BillingPurchaseHandler shared = new BillingPurchaseHandler();
    public static final BillingPurchaseHandler sharedAlt = new BillingPurchaseHandler();

    @Override // com.android.billingclient.api.PurchasesResponseListener
    public final void onQueryPurchasesResponse(BillingResult result, List<Purchase> list) {
        // Nothing is acknowledged unless the response code is 0. Then only PURCHASED (1)
        // purchases are acknowledged.
        if (result.getResponseCode() != 0) {
            return;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Purchase purchase = (Purchase) it.next();
            if (purchase.getPurchaseState() == 1) {
                BillingManager.acknowledgePurchase(purchase);
            }
        }
    }

    @Override // com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.Utils.DelayCallback
    public final void onSlideOutEnd() {
        // The values 8 and 0 are View.GONE and View.VISIBLE, so the keyboard panel takes the swipe
        // panel's place.
        MyKeyboard_IME.swipePanel.setVisibility(8);
        MyKeyboard_IME.keyboardPanel.setVisibility(0);
    }
}
