/*
 * Implements p1.f while holding one assignable x_2.d_2 callback, which stays null until something
 * sets it.
 */
package app.core;

import app.core.x_2;

public final class CursorHolder implements p1.f {
    public x_2.d_2 callback;
}
