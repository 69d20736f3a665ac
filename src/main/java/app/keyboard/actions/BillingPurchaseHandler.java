package app.keyboard.actions;

import com.android.billingclient.api.Purchase;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.Mykeyboard.MyKeyboard_IME;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.Utils;

import app.billing.BillingManager;
import a3.g_2;
import a3.k_2;

import java.util.Iterator;
import java.util.List;

/**
 * Stateless; serves as both the post-slide-in delay callback and a purchase listener.
 */
public final class BillingPurchaseHandler implements Utils.DelayCallback, k_2 {
    public static final BillingPurchaseHandler shared = new BillingPurchaseHandler();
    public static final BillingPurchaseHandler sharedAlt = new BillingPurchaseHandler();

    @Override // a3.k_2
    public final void a(g_2 result, List list) {
        // Nothing is acknowledged unless result.a is 0. Then only purchases whose a() returns 1
        // are acknowledged.
        if (result.a != 0) {
            return;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Purchase purchase = (Purchase) it.next();
            if (purchase.a() == 1) {
                BillingManager.acknowledgePurchase(purchase);
            }
        }
    }

    @Override // com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.Utils.DelayCallback
    public final void onSlideOutEnd() {
        // Runs 200 ms after SlideInClickListener's click, reversing SlideOutClickListener's
        // visibility swap.
        MyKeyboard_IME.swipePanel.setVisibility(8);
        MyKeyboard_IME.keyboardPanel.setVisibility(0);
    }
}
