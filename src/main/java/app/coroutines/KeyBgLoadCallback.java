/*
 * Receives key background data from a loader and hands its key_bg list to the key shape activity.
 * It then hides the activity's progress view, and does both on the UI thread.
 */
package app.coroutines;

import android.view.View;

import listeners.KeyBgCallback;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass.KeyBg;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass.KeyboardUtilsDataClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.KeyShapeMainActivity;

import java.util.ArrayList;
import java.util.Objects;

public final class KeyBgLoadCallback implements KeyBgCallback {
    public final KeyShapeMainActivity activity;

    public KeyBgLoadCallback(KeyShapeMainActivity keyShapeMainActivity) {
        this.activity = keyShapeMainActivity;
    }

    @Override
    public final void onDataLoaded(KeyboardUtilsDataClass keyboardUtilsDataClass) {
        // Hops to the UI thread before touching progressView, which views require.
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                KeyShapeMainActivity keyShapeMainActivity = KeyBgLoadCallback.this.activity;
                ArrayList<KeyBg> keyBg = keyboardUtilsDataClass.getKey_bg();
                // A null list throws here, before showKeyBgList runs and before the progress view
                // is hidden.
                Objects.requireNonNull(keyBg);
                keyShapeMainActivity.showKeyBgList(keyBg);
                // The progress view is hidden only after the list has been handed over, so it
                // stays visible until the items are passed on.
                KeyBgLoadCallback.this.activity.progressView.setVisibility(View.GONE);
            }
        });
    }
}
