package app.callbacks;

import android.app.Activity;

/**
 * Holds the activity that built it (AnimationMainActivity keeps one as a field).
 */
public final class CallbackHolder {
    public final Activity activity;

    public CallbackHolder(Activity activity) {
        this.activity = activity;
    }
}
