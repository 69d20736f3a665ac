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
        MainScreenActivity mainScreenActivity = (MainScreenActivity) this.target;
        List<KeyboardUtilsDataClass> list = (List<KeyboardUtilsDataClass>) obj;
        ContextWrapper contextWrapper = MainScreenActivity.contextWrapper;
        mainScreenActivity.getClass();
        // Each entry with images replaces the whole global wallpaper list. With several such
        // entries only the last entry's images remain, while showBackgrounds runs once per entry.
        for (KeyboardUtilsDataClass keyboardUtilsDataClass : list) {
            if (keyboardUtilsDataClass.getBackground_images() != null) {
                GlobalClass.wallpapersModels.clear();
                GlobalClass.wallpapersModels.addAll(keyboardUtilsDataClass.getBackground_images());
                mainScreenActivity.showBackgrounds(keyboardUtilsDataClass.getBackground_images());
            }
        }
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
