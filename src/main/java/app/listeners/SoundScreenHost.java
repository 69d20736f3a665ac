package app.listeners;

import android.app.Activity;

import app.adapters.SoundAdapter;

/**
 * The sound screen's listener on SoundAdapter: SoundAdapter.selectSound reaches the screen through
 * its activity.
 */
public final class SoundScreenHost implements SoundAdapter.SoundActionListener {
    public final Activity activity;

    public SoundScreenHost(Activity activity) {
        this.activity = activity;
    }
}
