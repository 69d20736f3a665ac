/*
 * Adapts one target object to four callback interfaces, and each method casts target to the type
 * it expects. An instance therefore works only through the interface its target fits. The paths
 * flag subscriptions as checked, record storage grants, forward themes, or release a latch.
 */
package app.core;

import androidx.activity.result.ActivityResultCallback;

import app.billing.BillingManager;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.NewThemes;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.ChooseBackgrounds;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.MainScreenActivity;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * target's type depends on the method called: Purchase, ChooseBackgrounds, MainScreenActivity or a
 * CountDownLatch.
 */
public final class ProxyCallback implements Consumer, Continuation, AcknowledgePurchaseResponseListener, ActivityResultCallback {
    public final Object target;

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult result) {
        Purchase purchase = (Purchase) this.target;
        // A response code of 0 is the billing library's OK; any other code leaves subsChecked
        // untouched.
        if (result.getResponseCode() != 0) return;
        purchase.getClass();
        List<String> productIds = purchase.getProducts();
        productIds.toString();
        // subsChecked is static, so one acknowledged purchase sets it for every reader.
        BillingManager.subsChecked = true;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ChooseBackgrounds chooseBackgrounds = (ChooseBackgrounds) this.target;
        Map<String, Boolean> permission = (Map<String, Boolean>) obj;
        ChooseBackgrounds.Companion companion = ChooseBackgrounds.Companion;
        Intrinsics.checkNotNullParameter(chooseBackgrounds, "this$0");
        // A permission missing from the result map keeps its previous flag rather than being reset
        // to false.
        Boolean bool = permission.get("android.permission.READ_EXTERNAL_STORAGE");
        chooseBackgrounds.readStorageGranted = bool != null ? bool.booleanValue() : chooseBackgrounds.readStorageGranted;
        Boolean bool2 = permission.get("android.permission.WRITE_EXTERNAL_STORAGE");
        chooseBackgrounds.writeStorageGranted = bool2 != null ? bool2.booleanValue() : chooseBackgrounds.writeStorageGranted;
    }

    @Override
    public final void accept(Object obj) {
        // New themes for the main screen: the body is data.NewThemesObserver.
        new data.NewThemesObserver((MainScreenActivity) this.target).accept((List<NewThemes>) obj);
    }

    public ProxyCallback(Object target) {
        this.target = target;
    }

    /**
     * Counts down the latch whenever the task completes, successfully or not, so a thread waiting
     * on it can continue. The continuation's own result is null.
     */
    @Override
    public final Object then(Task task) {
        ((CountDownLatch) this.target).countDown();
        return null;
    }
}
