package app.keyboard.actions;

import android.util.Log;

public final class GcHelper {
    public static GcHelper instance = new GcHelper();
    public int gcCount = 0;

    // Runs the GC on the first attempt and waits a second; gives up after two retries.
    public final boolean tryGc() {
        if (this.gcCount == 0) {
            System.gc();
        }
        // The counter is never reset here. Calls 1 and 2 sleep one second and return true; call 3
        // and later return false at once.
        this.gcCount++;
        if (this.gcCount > 2) {
            return false;
        }
        try {
            Thread.sleep(1000L);
            return true;
        } catch (InterruptedException e) {
            Log.e("GCUtils", "Sleep was interrupted.");
            return false;
        }
    }
}
