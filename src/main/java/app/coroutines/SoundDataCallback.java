package app.coroutines;

import android.view.View;

import listeners.KeyBgCallback;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass.KeyboardUtilsDataClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass.Sound;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.SoundMainActivity;

import java.util.ArrayList;

/**
 * The sound screen's refresh (SoundMenuClickListener 4): like KeyBgLoadCallback for the key
 * shapes, it shows the fetched sounds on the UI thread and hides the loader.
 */
public final class SoundDataCallback implements KeyBgCallback {
    public final SoundMainActivity activity;

    public SoundDataCallback(SoundMainActivity soundMainActivity) {
        this.activity = soundMainActivity;
    }

    @Override
    public final void onDataLoaded(KeyboardUtilsDataClass keyboardUtilsDataClass) {
        activity.runOnUiThread(() -> {
            ArrayList<Sound> sounds = keyboardUtilsDataClass.getSounds();
            if (sounds != null) {
                GlobalClass.soundModel = sounds;
                // SoundAdapter.selectSound reads the screen's list by the same positions.
                activity.setSounds(sounds);
                activity.setupRecyclerView(sounds);
            }
            activity.progresSound.setVisibility(View.GONE);
        });
    }
}
