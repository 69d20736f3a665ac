package tasks;

import android.view.View;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.MainScreenActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.Utils;

import data.BackgroundsObserver;
import data.NewThemesObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import observers.FeaturedThemesObserver;

/**
 * Runs a few seconds after the main screen's refresh: hides the progress view and reads the
 * wallpapers, new and featured themes again from the database (the sync writes through its own
 * database instance, so the screen's Flowables are not told of the new rows).
 */
public final class RefreshCallback implements Utils.DelayCallback {
    public final MainScreenActivity activity;

    public RefreshCallback(MainScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSlideOutEnd() {
        activity.progressView.setVisibility(View.GONE);
        activity.keyboardDatabase.myKeyboardDao().getAllInsertedDefaultApiData().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BackgroundsObserver(activity));
        activity.keyboardDatabase.myKeyboardDao().getNewThemesInsertedDefaultKeyboardApiData().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewThemesObserver(activity));
        activity.keyboardDatabase.myKeyboardDao().getFeaturedThemesInsertedDefaultKeyboardApiData().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FeaturedThemesObserver(activity));
    }
}
