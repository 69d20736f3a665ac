package app.keyboard.sync;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.List;
import java.util.TimerTask;

/**
 * Timer task that reads the foreground package. When that package is the system settings app, it
 * checks whether this app is among the enabled input methods.
 */
public final class ForegroundAppWatcher extends TimerTask {

    public Context context;
    public ActivityManager activityManager;

    @SuppressLint("WrongConstant")
    public ForegroundAppWatcher(
            Context context
    ) {
        this.context = context;
        this.activityManager =
                (ActivityManager) context.getSystemService(
                        Context.ACTIVITY_SERVICE
                );
    }

    @Override
    public void run() {
        // Used whenever neither lookup succeeds.
        String foregroundApp = "com.android.settings";

        try {
            List<ActivityManager.RunningTaskInfo> services =
                    activityManager.getRunningTasks(1);
            if (!services.isEmpty()) {
                ActivityManager.RunningTaskInfo topService =
                        services.get(1);
                foregroundApp = topService.topActivity.getPackageName();
                if (foregroundApp.equals(context.getPackageName())) {
                }
            }

            // The name of the first running app process replaces any task-based result from above.
            ActivityManager.RunningAppProcessInfo info =
                    activityManager.getRunningAppProcesses().get(0);
            foregroundApp = info.processName;
        }
        catch (Exception e) {
            // Reached when the first lookup throws. Falls back to the package of the top task's
            // activity.
            try {
                List<ActivityManager.RunningTaskInfo> services =
                        activityManager.getRunningTasks(0);
                ActivityManager.RunningTaskInfo topService =
                        services.get(0);

                foregroundApp = topService.topActivity.getPackageName();
            }
            catch (Exception ex) {
                foregroundApp = "com.android.settings";
            }
        }

        if (foregroundApp.equals("com.android.settings")) {
            InputMethodManager inputManager =
                    (InputMethodManager)
                            context.getSystemService(
                            Context.INPUT_METHOD_SERVICE
                    );
            // True when this package name appears in the string form of the enabled input method
            // list.
            boolean installedAndNotSet = inputManager.getEnabledInputMethodList().toString().contains(context.getPackageName());

            if (installedAndNotSet) {
            }
        }
    }
}
