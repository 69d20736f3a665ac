package app.keyboard.sync;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.FeaturedThemes;

import java.util.Objects;

/**
 * Stores featured themes and replaces the shared keyboard list with them.
 */
public final class FeaturedThemesCallback implements vc.i_2 {

    public final RemoteKeyboardSync owner;

    public FeaturedThemesCallback(final RemoteKeyboardSync remoteKeyboardSync) {
        owner = remoteKeyboardSync;
    }

    @Override public void a() {
    }

    @Override public void b(final Object object) {
        FeaturedThemes featuredThemes = (FeaturedThemes) object;

        owner.database.myKeyboardDao().insertFeaturedKeyboardApi(featuredThemes);

        // This list is shared with the default and new theme callbacks, and the last one to run
        // decides its contents.
        GlobalClass.defaultKeyboardlist.clear();

        // A null body throws after the insert and leaves the list empty.
        GlobalClass.defaultKeyboardlist.addAll(Objects.requireNonNull(featuredThemes.getBody()));

    }

    @Override public void c(final wc.c_2 errorInfo) {
    }
}
