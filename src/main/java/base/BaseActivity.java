package base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.AdworkingandCoins.InterstitialAdWork;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.App;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;

import ads.NativeAdLoader;
import app.keyboard.sync.NetworkChecker;
import app.billing.BillingManager;
import kotlin.jvm.functions.Function1;

/**
 * The screens' common base: banner and native ad slots, interstitials before navigation, the
 * no-internet dialog and the Play in-app update check. Ads are shown only when a screen's flag is 1
 * and the user is not premium; the navigation always happens, with or without an ad.
 */
public class BaseActivity extends AppCompatActivity {
    private static final int UPDATE_REQUEST_CODE = 530;
    private AppUpdateManager appUpdateManager;

    /** Hands a task's result to a Kotlin callback. */
    public static void invokeCallback(Function1<Object, ?> callback, Object result) {
        callback.invoke(result);
    }

    /** Loads a banner into the layout's banner_container while its shimmer shows. */
    public void showBanner(int flag) {
        ViewGroup container = findViewById(R.id.banner_container);
        View shimmer = findViewById(R.id.banner_Ad_shimmer_view);
        if (container == null) {
            return;
        }
        if (flag != 1 || BillingManager.subsChecked) {
            container.setVisibility(View.GONE);
            if (shimmer != null) shimmer.setVisibility(View.GONE);
            return;
        }
        AdView adView = new AdView(this);
        adView.setAdUnitId(App.REWARDED_AD_UNIT_ID);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (shimmer != null) shimmer.setVisibility(View.GONE);
                container.removeAllViews();
                container.addView(adView);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                if (shimmer != null) shimmer.setVisibility(View.GONE);
                container.setVisibility(View.GONE);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void showNative(int flag) {
        loadNative(flag, R.id.native_load_container, R.id.native_load_text, R.id.native_ad_container, R.id.native_shimmer);
    }

    public void showNativemainsceenbottom(int flag) {
        loadNative(flag, R.id.native_bottom_load_container, R.id.native_bottom_load_text,
                R.id.native_bottom_ad_container, R.id.native_bottom_shimmer);
    }

    /** Fills the layout's native ad slot (layout_native_ad_slot) when the screen has one. */
    private void loadNative(int flag, int loadContainerId, int loadTextId, int adContainerId, int shimmerId) {
        FrameLayout loadContainer = findViewById(loadContainerId);
        TextView loadText = findViewById(loadTextId);
        FrameLayout adContainer = findViewById(adContainerId);
        ShimmerFrameLayout shimmer = findViewById(shimmerId);
        if (loadContainer == null || loadText == null || adContainer == null || shimmer == null) {
            return;
        }
        NativeAdLoader.loadNativeAd(flag, loadContainer, loadText, adContainer, shimmer, this);
    }

    /** Finishes the screen, every clickCountInterval-th time after an interstitial. */
    public void showInterstitialclickcount_for_finish(Activity activity) {
        if (BillingManager.subsChecked) {
            activity.finish();
        } else {
            InterstitialAdWork.showInterstitialAdmobclickcount_activitytofinish((AppCompatActivity) activity);
        }
    }

    /** Opens the next screen, every clickCountInterval-th time after an interstitial. */
    public void showInterstitialclickcount_withIntent(Activity activity, Intent intent) {
        if (BillingManager.subsChecked) {
            activity.startActivity(intent);
        } else {
            InterstitialAdWork.showInterstitialAdmobclickcount_with_Intent((AppCompatActivity) activity, intent);
        }
    }

    /** Opens the next screen and finishes this one, after an interstitial when the flag is 1. */
    public void showInterstitial_Witout_click_Count_Finish_and_intent_both(int flag, BaseActivity activity, Intent intent) {
        if (flag == 1 && !BillingManager.subsChecked) {
            InterstitialAdWork.showInterstitialAdmob_NotCountClick_Finish_and_intent_both(activity, intent);
        } else {
            activity.startActivity(intent);
            activity.finish();
        }
    }

    /** Shown only while there is no connection; screens call it on every resume. */
    public void no_internet_Dialog() {
        if (NetworkChecker.isConnected(this)) {
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.no_internet_title)
                .setMessage(R.string.no_internet_)
                .setCancelable(false)
                .setPositiveButton(R.string.retry, (dialog, which) -> recreate())
                .show();
    }

    /** Asks Play whether an update is out; a flexible update is offered when one is. */
    public void checkForAppUpdate(boolean showResult) {
        appUpdateManager = AppUpdateManagerFactory.create(this);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(info -> {
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                try {
                    appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, this, UPDATE_REQUEST_CODE);
                } catch (Exception ignored) {
                }
            } else if (showResult) {
                Toast.makeText(this, R.string.app_up_to_date, Toast.LENGTH_SHORT).show();
            }
        }).addOnFailureListener(e -> {
            if (showResult) {
                Toast.makeText(this, R.string.update_check_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Resumes an update that Play was already installing when the screen comes back. */
    public void onResumeAppUpdate() {
        if (appUpdateManager == null) {
            return;
        }
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(info -> {
            if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                try {
                    appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, this, UPDATE_REQUEST_CODE);
                } catch (Exception ignored) {
                }
            }
        });
    }
}
