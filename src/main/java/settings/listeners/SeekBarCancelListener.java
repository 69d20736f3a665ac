package settings.listeners;

import android.app.Dialog;
import android.view.View;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.settings.SettingsActivity;

/** Cancel of the keyboard height dialog: closes it; heights picked while dragging are already stored. */
public final class SeekBarCancelListener implements View.OnClickListener {
    private final SettingsActivity activity;
    private final Dialog dialog;

    public SeekBarCancelListener(SettingsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.syncSwitchesWithSettings();
        dialog.dismiss();
    }
}
