package settings.listeners;

import android.app.Dialog;
import android.view.View;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.settings.SettingsActivity;

/** OK of the keyboard height dialog: the height is already stored while dragging; shows it and closes. */
public final class SeekBarOkListener implements View.OnClickListener {
    private final SettingsActivity activity;
    private final Dialog dialog;

    public SeekBarOkListener(SettingsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.syncSwitchesWithSettings();
        dialog.dismiss();
    }
}
