package app.keyboard.sync;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.NewThemes;

import java.util.Objects;

/**
 * Stores new themes and replaces the shared keyboard list with them.
 */
public final class NewThemesCallback implements Observer<Object> {

    public final RemoteKeyboardSync owner;

    public NewThemesCallback(final RemoteKeyboardSync remoteKeyboardSync) {
        owner = remoteKeyboardSync;
    }

    @Override public void onComplete() {
    }

    @Override public void onNext(final Object object) {
        NewThemes newThemes = (NewThemes) object;

        owner.database.myKeyboardDao().insertNewKeyboardApi(newThemes);

        // A null body throws here, after the insert and before the list is cleared.
        Objects.requireNonNull(newThemes.getBody());

        // The default, new and featured callbacks all refill this same list, so the last one to
        // run decides its contents.
        GlobalClass.defaultKeyboardlist.clear();

        GlobalClass.defaultKeyboardlist.addAll(Objects.requireNonNull(newThemes.getBody()));

    }

    @Override public void onError(final Throwable e) {
        Log.e("RemoteKeyboardSync", "save failed", e);
    }

    @Override public void onSubscribe(final Disposable errorInfo) {

    }
}
