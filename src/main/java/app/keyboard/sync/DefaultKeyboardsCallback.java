package app.keyboard.sync;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.DefaultKeyboardDataClass;

import java.util.Objects;

/**
 * Stores default keyboards and replaces the shared keyboard list with them.
 */
public final class DefaultKeyboardsCallback implements vc.i_2 {

    public final RemoteKeyboardSync owner;

    public DefaultKeyboardsCallback(final RemoteKeyboardSync remoteKeyboardSync) {
        owner = remoteKeyboardSync;
    }

    @Override public void a() {
    }

    @Override public void b(final Object object) {
        DefaultKeyboardDataClass dataClass = (DefaultKeyboardDataClass) object;

        owner.database.myKeyboardDao().insertDefaultKeyboardApi(dataClass);

        // This is the same list the new and featured theme callbacks refill, and the last one to
        // run wins.
        GlobalClass.defaultKeyboardlist.clear();
        // A null body throws after both the insert and the clear.
        GlobalClass.defaultKeyboardlist.addAll(Objects.requireNonNull(dataClass.getBody()));
    }

    @Override public void c(final wc.c_2 errorInfo) {}
}
