/*
 * Holds one untyped, process-wide atomic reference, starting at null.
 */
package app.flexible;

import java.util.concurrent.atomic.AtomicReference;

public final class SharedReferenceHolder {
    public static final AtomicReference shared = new AtomicReference<>(null);
}
