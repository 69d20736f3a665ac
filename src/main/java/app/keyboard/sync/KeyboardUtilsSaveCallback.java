package app.keyboard.sync;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass.KeyboardUtilsDataClass;

/**
 * Saves key utility data and refreshes each shared GlobalClass list from it.
 */
public final class KeyboardUtilsSaveCallback implements Observer<Object> {

    public final RemoteKeyboardSync owner;

    public KeyboardUtilsSaveCallback(final RemoteKeyboardSync remoteKeyboardSync) {
        owner = remoteKeyboardSync;
    }

    @Override public void onComplete() {
    }

    @Override public void onNext(final Object object) {

        KeyboardUtilsDataClass keyboardUtilsDataClass = (KeyboardUtilsDataClass) object;

        // The whole object is inserted, whether or not any of its fields is null.
        owner.database.myKeyboardDao().insert(keyboardUtilsDataClass);

        // Each list is replaced only when its field is non-null. A null field keeps the previous
        // list, while an empty one clears it.
        if (keyboardUtilsDataClass.getBackground_gradients() != null) {

            GlobalClass.gradientsModels.clear();
            GlobalClass.gradientsModels.addAll(keyboardUtilsDataClass.getBackground_gradients());

        }
        if (keyboardUtilsDataClass.getBackground_animations() != null) {
            GlobalClass.animationModels.clear();
            GlobalClass.animationModels.addAll(keyboardUtilsDataClass.getBackground_animations());
        }
        if (keyboardUtilsDataClass.getBackground_colors() != null) {
            GlobalClass.colorsModels.clear();
            GlobalClass.colorsModels.addAll(keyboardUtilsDataClass.getBackground_colors());
        }
        if (keyboardUtilsDataClass.getBackground_images() != null) {
            GlobalClass.wallpapersModels.clear();
            GlobalClass.wallpapersModels.addAll(keyboardUtilsDataClass.getBackground_images());

        }

        if (keyboardUtilsDataClass.getSounds() != null) {

            GlobalClass.soundModel.clear();
            GlobalClass.soundModel.addAll(keyboardUtilsDataClass.getSounds());

        }

        if (keyboardUtilsDataClass.getFonts() != null) {

            GlobalClass.fontsstyle_model.clear();
            GlobalClass.fontsstyle_model.addAll(keyboardUtilsDataClass.getFonts());

        }

        if (keyboardUtilsDataClass.getKey_bg() != null) {
            GlobalClass.keyBgModel.clear();
            GlobalClass.keyBgModel.addAll(keyboardUtilsDataClass.getKey_bg());
        }
    }

    @Override public void onError(final Throwable e) {
        Log.e("RemoteKeyboardSync", "save failed", e);
    }

    @Override public void onSubscribe(final Disposable errorInfo) {

    }
}
