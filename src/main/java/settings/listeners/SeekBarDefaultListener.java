package settings.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;


import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.settings.SettingsActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.AppHelpers;

/** Default of the keyboard height dialog: stores the default height (25), shows it and closes. */
public final class SeekBarDefaultListener implements View.OnClickListener {
    private static final float DEFAULT_HEIGHT = 25f;

    private final SettingsActivity activity;
    private final SeekBar seekBar;
    private final TextView valueText;
    private final Dialog dialog;

    public SeekBarDefaultListener(SettingsActivity activity, SeekBar seekBar, TextView valueText, Dialog dialog) {
        this.activity = activity;
        this.seekBar = seekBar;
        this.valueText = valueText;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AppHelpers.settings(activity).setKeyboardHeight(DEFAULT_HEIGHT);
        activity.value = DEFAULT_HEIGHT;
        seekBar.setProgress(activity.getProgress());
        valueText.setText(Float.toString(DEFAULT_HEIGHT));
        activity.syncSwitchesWithSettings();
        dialog.dismiss();
    }
}
