package app.core;

import android.content.ContextWrapper;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.App;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass.KeyboardUtilsDataClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.MainScreenActivity;

import java.util.List;

import app.core.x_2;

/**
 * target's type depends on the method called: x_2 for a, MainScreenActivity for d, and an activity
 * for e.
 */
public final class ActivityCallback implements p.a_2, h5.m_2, yc.b_2 {
    public final Object target;

    public ActivityCallback(Object target) {
        this.target = target;
    }

    @Override
    public final Object a(Object obj) {
        return x_2.a((x_2) this.target, (p1.b_2) obj);
    }

    @Override
    public final void d(Object obj) {
        // Wallpapers for the main screen: the body is data.BackgroundsObserver.
        new data.BackgroundsObserver((MainScreenActivity) this.target).accept((List<KeyboardUtilsDataClass>) obj);
    }

    @Override
    public final void e(y5.a_2 event) {
        androidx.appcompat.app.c_2 context = (androidx.appcompat.app.c_2) this.target;
        // If no balance is stored, App.initialCoins is used, so the first reward stores
        // initialCoins plus rewardCoins.
        zd.i_2.f(context, "$context");
        // Adds the reward to the stored coin balance
        GlobalClass.setPreferencesInt(context, "coins_Sp", GlobalClass.getPreferencesInt(context, "coins_Sp", App.initialCoins) + App.rewardCoins);
    }

}
