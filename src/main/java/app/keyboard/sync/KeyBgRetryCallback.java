package app.keyboard.sync;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass.KeyboardUtilsDataClass;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import listeners.KeyBgCallback;

/**
 * Saves refreshed key utility data through KeyboardUtilsSaveCallback, then hands it to the screen
 * that asked for the refresh.
 */
public final class KeyBgRetryCallback implements Observer<Object> {
    public final KeyboardUtilsSaveCallback save;
    public final KeyBgCallback listener;
    public final KeyboardUtilsDataClass data;

    public KeyBgRetryCallback(final RemoteKeyboardSync remoteKeyboardSync, final KeyBgCallback keyBgCallback,
                              final KeyboardUtilsDataClass dataClass) {
        save = new KeyboardUtilsSaveCallback(remoteKeyboardSync);
        listener = keyBgCallback;
        data = dataClass;
    }

    @Override public void onSubscribe(final Disposable disposable) { }

    @Override public void onNext(final Object object) {
        save.onNext(object);
    }

    @Override public void onError(final Throwable e) {
        save.onError(e);
    }

    @Override public void onComplete() {
        listener.onDataLoaded(data);
    }
}
