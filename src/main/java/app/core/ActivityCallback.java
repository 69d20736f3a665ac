package app.core;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.App;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass.KeyboardUtilsDataClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.MainScreenActivity;

import java.util.List;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * target's type depends on the method called: MainScreenActivity for accept, and an activity for
 * onUserEarnedReward.
 */
public final class ActivityCallback implements OnUserEarnedRewardListener, Consumer {
    public final Object target;

    public ActivityCallback(Object target) {
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        // Wallpapers for the main screen: the body is data.BackgroundsObserver.
        new data.BackgroundsObserver((MainScreenActivity) this.target).accept((List<KeyboardUtilsDataClass>) obj);
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        AppCompatActivity context = (AppCompatActivity) this.target;
        // If no balance is stored, App.defaultCoins is used, so the first reward stores
        // defaultCoins plus coinsAddByRewardedVideoAds.
        Intrinsics.checkNotNullParameter(context, "$context");
        // Adds the reward to the stored coin balance
        GlobalClass.setPreferencesInt(context, "coins_Sp", GlobalClass.getPreferencesInt(context, "coins_Sp", App.defaultCoins) + App.coinsAddByRewardedVideoAds);
    }

}
