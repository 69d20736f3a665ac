/*
 * Implements p1.b_2 and carries one assignable x_2.d_2 callback, which the runnables invoke for
 * kind 0.
 */
package app.core;

import app.core.x_2;

public final class QueryHolder implements p1.b_2 {
    public x_2.d_2 callback;
}
