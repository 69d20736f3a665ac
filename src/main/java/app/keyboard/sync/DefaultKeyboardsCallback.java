package app.keyboard.sync;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.DefaultKeyboardDataClass;

import java.util.Objects;

/**
 * Stores default keyboards and replaces the shared keyboard list with them.
 */
public final class DefaultKeyboardsCallback implements Observer<Object> {

    public final RemoteKeyboardSync owner;

    public DefaultKeyboardsCallback(final RemoteKeyboardSync remoteKeyboardSync) {
        owner = remoteKeyboardSync;
    }

    @Override public void onComplete() {
    }

    @Override public void onNext(final Object object) {
        DefaultKeyboardDataClass dataClass = (DefaultKeyboardDataClass) object;

        owner.database.myKeyboardDao().insertDefaultKeyboardApi(dataClass);

        // A null body throws here, after the insert and before the list is cleared.
        Objects.requireNonNull(dataClass.getBody());

        // This is the same list the new and featured theme callbacks refill, and the last one to
        // run wins.
        GlobalClass.defaultKeyboardlist.clear();
        GlobalClass.defaultKeyboardlist.addAll(Objects.requireNonNull(dataClass.getBody()));
    }

    @Override public void onError(final Throwable e) {
        Log.e("RemoteKeyboardSync", "save failed", e);
    }

    @Override public void onSubscribe(final Disposable errorInfo) {}
}
