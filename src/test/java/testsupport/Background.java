package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Lets work on other threads (network, database) land: real time passes while the main looper runs. */
public final class Background {
    private Background() {
    }

    /** Waits in 10 ms steps, at most the given number, until done holds; says whether it does. */
    public static boolean await(BooleanSupplier done, int steps) throws InterruptedException {
        for (int i = 0; i < steps && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return done.getAsBoolean();
    }
}
