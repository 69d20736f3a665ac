/*
 * Contract for any source that supplies a raw Set of values.
 */
package app.flexible;

import java.util.Set;

public interface ValueSetProvider {
    Set values();
}
