package oblanex;

import android.os.IBinder;

/** Creates the interface object for a bound service's binder. */
public interface InterfaceFactory {
    /**
     * Returns Object, so the result must be cast before use.
     */
    Object asInterface(IBinder binder);
}
