package app.core;

import android.content.ContextWrapper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ThemeAdapter;
import app.billing.BillingManager;

import com.android.billingclient.api.Purchase;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.Body;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.NewThemes;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.ChooseBackgrounds;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.MainScreenActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import app.core.x_2;
import na.s0_2;
import na.u0_2;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * target's type depends on the method called: Purchase, ChooseBackgrounds, MainScreenActivity,
 * x_2, a listener or a CountDownLatch.
 */
public final class ProxyCallback implements p.a_2, h7.d_2, yc.b_2, h7.a_2, a3.b_2, androidx.activity.result.b_2 {
    public final Object target;

    @Override
    public final void b(a3.g_2 result) {
        Purchase purchase = (Purchase) this.target;
        // Only a result code of 0 goes on. Any other code leaves subsChecked as it was.
        if (result.a != 0) return;
        purchase.getClass();
        ArrayList productIds = new ArrayList();
        JSONObject json = purchase.c;
        // The "productIds" array takes priority over a single "productId". With neither key the
        // list stays empty.
        if (json.has("productIds")) {
            JSONArray idArray = json.optJSONArray("productIds");
            if (idArray != null) {
                for (int i = 0; i < idArray.length(); i++) {
                    productIds.add(idArray.optString(i));
                }
            }
        } else if (json.has("productId")) {
            productIds.add(json.optString("productId"));
        }
        productIds.toString();
        // subsChecked becomes true whatever ids were found, including none.
        BillingManager.subsChecked = true;
    }

    @Override
    public final void c(Object obj) {
        ChooseBackgrounds chooseBackgrounds = (ChooseBackgrounds) this.target;
        Map<String, Boolean> permission = (Map<String, Boolean>) obj;
        ChooseBackgrounds.Companion companion = ChooseBackgrounds.companion;
        zd.i_2.f(chooseBackgrounds, "this$0");
        Boolean bool = permission.get("android.permission.READ_EXTERNAL_STORAGE");
        // A permission missing from the result keeps its previous flag instead of resetting it.
        chooseBackgrounds.readStorageGranted = bool != null ? bool.booleanValue() : chooseBackgrounds.readStorageGranted;
        Boolean bool2 = permission.get("android.permission.WRITE_EXTERNAL_STORAGE");
        chooseBackgrounds.writeStorageGranted = bool2 != null ? bool2.booleanValue() : chooseBackgrounds.writeStorageGranted;
    }

    @Override
    public final void d(Object obj) {
        // New themes for the main screen: the body is data.NewThemesObserver.
        new data.NewThemesObserver((MainScreenActivity) this.target).accept((List<NewThemes>) obj);
    }

    public ProxyCallback(Object target) {
        this.target = target;
    }

    @Override
    public final Object a(Object obj) {
        return x_2.b((x_2) this.target, (p1.b_2) obj);
    }

    /**
     * Calls listener.a() whatever the task's outcome.
     */
    @Override
    public final void e(h7.i_2 task) {
        u0_2.a_2 listener = (u0_2.a_2) this.target;
        int value = s0_2.x;
        listener.a();
    }

    /**
     * Counts the latch down by one on each call and always returns null.
     */
    @Override
    public final Object u(h7.i_2 task) {
        ((CountDownLatch) this.target).countDown();
        return null;
    }
}
