package app.keyboard.sync;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.DefaultKeyboardDataClass;

import java.util.Objects;

import listeners.KeyboardListener;

/**
 * Works like DefaultKeyboardsCallback, but also notifies a listener with the response captured at
 * construction.
 */
public final class DefaultKeyboardsRetryCallback implements vc.i_2 {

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

    @Override public void a() {
        // Passes the data captured at construction, not the object given to b().
        listener.onDefaultKeyboardsLoaded(data);
    }

    @Override public void b(final Object object) {

        DefaultKeyboardDataClass dataClass = (DefaultKeyboardDataClass) object;
        // Stored before the list is refreshed. A null body then throws with the list already
        // cleared.
        owner.database.myKeyboardDao().insertDefaultKeyboardApi(dataClass);

        GlobalClass.defaultKeyboardlist.clear();

        GlobalClass.defaultKeyboardlist.addAll(Objects.requireNonNull(dataClass.getBody()));
    }

    /**
     * Errors are ignored, and the listener is not told.
     */
    @Override public void c(final wc.c_2 errorInfo) { }
}
