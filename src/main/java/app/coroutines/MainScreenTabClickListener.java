/*
 * Passes a tab click on to the main screen activity by calling scrollFeaturedBy with 0.
 */
package app.coroutines;

import android.view.View;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.MainScreenActivity;

public final class MainScreenTabClickListener implements View.OnClickListener {
    public final MainScreenActivity activity;

    public MainScreenTabClickListener(MainScreenActivity mainScreenActivity) {
        this.activity = mainScreenActivity;
    }

    @Override
    public final void onClick(View view) {
        MainScreenActivity mainScreenActivity = this.activity;
        // The clicked view is ignored; every click makes the same call.
        mainScreenActivity.scrollFeaturedBy(0);
    }
}
