package app.keyboard.sync;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.FeaturedThemes;

import java.util.Objects;

/**
 * Stores featured themes and replaces the shared keyboard list with them.
 */
public final class FeaturedThemesCallback implements Observer<Object> {

    public final RemoteKeyboardSync owner;

    public FeaturedThemesCallback(final RemoteKeyboardSync remoteKeyboardSync) {
        owner = remoteKeyboardSync;
    }

    @Override public void onComplete() {
    }

    @Override public void onNext(final Object object) {
        FeaturedThemes featuredThemes = (FeaturedThemes) object;

        owner.database.myKeyboardDao().insertFeaturedKeyboardApi(featuredThemes);

        // A null body throws here, after the insert and before the list is cleared.
        Objects.requireNonNull(featuredThemes.getBody());

        // This list is shared with the default and new theme callbacks, and the last one to run
        // decides its contents.
        GlobalClass.defaultKeyboardlist.clear();

        GlobalClass.defaultKeyboardlist.addAll(Objects.requireNonNull(featuredThemes.getBody()));

    }

    @Override public void onError(final Throwable e) {
        Log.e("RemoteKeyboardSync", "save failed", e);
    }

    @Override public void onSubscribe(final Disposable errorInfo) {
    }
}
