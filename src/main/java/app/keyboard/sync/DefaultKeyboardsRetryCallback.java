package app.keyboard.sync;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.DefaultKeyboardDataClass;

import java.util.Objects;

import listeners.KeyboardListener;

/**
 * Works like DefaultKeyboardsCallback, but also notifies a listener with the response captured at
 * construction.
 */
public final class DefaultKeyboardsRetryCallback implements Observer<Object> {

    public final RemoteKeyboardSync owner;
    public final KeyboardListener listener;
    public final DefaultKeyboardDataClass data;

    public DefaultKeyboardsRetryCallback(
            final RemoteKeyboardSync remoteKeyboardSync,
            final KeyboardListener keyboardListener,
            final DefaultKeyboardDataClass dataClass
    ) {
        owner = remoteKeyboardSync;
        listener = keyboardListener;
        data = dataClass;
    }

    @Override public void onComplete() {
        // Passes the data captured at construction, not the object given to onNext().
        listener.onDefaultKeyboardsLoaded(data);
    }

    @Override public void onNext(final Object object) {

        DefaultKeyboardDataClass dataClass = (DefaultKeyboardDataClass) object;
        // Stored before the list is refreshed. A null body leaves the list as it is.
        owner.database.myKeyboardDao().insertDefaultKeyboardApi(dataClass);

        if (dataClass.getBody() == null) {
            return;
        }

        GlobalClass.defaultKeyboardlist.clear();

        GlobalClass.defaultKeyboardlist.addAll(Objects.requireNonNull(dataClass.getBody()));
    }

    /**
     * Errors are logged, and the listener is not told.
     */
    @Override public void onError(final Throwable e) {
        Log.e("RemoteKeyboardSync", "save failed", e);
    }

    @Override public void onSubscribe(final Disposable errorInfo) { }
}
