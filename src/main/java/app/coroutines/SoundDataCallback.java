package app.coroutines;

import listeners.KeyBgCallback;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass.KeyboardUtilsDataClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.SoundMainActivity;

/**
 * Sound screen's refresh (SoundMenuClickListener 4): once the keyboard data is loaded, hides the
 * progress view and lists GlobalClass.soundModel again.
 */
public final class SoundDataCallback implements KeyBgCallback {
    public final SoundMainActivity activity;

    public SoundDataCallback(SoundMainActivity soundMainActivity) {
        this.activity = soundMainActivity;
    }

    @Override
    public final void onDataLoaded(KeyboardUtilsDataClass keyboardUtilsDataClass) {
        // Views are touched on the UI thread only.
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                SoundMainActivity soundMainActivity = SoundDataCallback.this.activity;
                soundMainActivity.setSounds(GlobalClass.soundModel);
                soundMainActivity.setupRecyclerView(GlobalClass.soundModel);
                // 8 is View.GONE.
                soundMainActivity.progresSound.setVisibility(8);
            }
        });
    }
}
