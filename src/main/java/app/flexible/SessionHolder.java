/*
 * One enum instance whose shared atomic reference holds the current Session, starting at null.
 */
package app.flexible;

import java.util.concurrent.atomic.AtomicReference;

public enum SessionHolder implements SessionSource {
    INSTANCE;

    public static final AtomicReference<Session> current = new AtomicReference<>(null);

    public final Session getCurrent() {
        return (Session) current.get();
    }
}
