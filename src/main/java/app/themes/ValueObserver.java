package app.themes;

import yc.b_2;

import yd.l_2;

/**
 * Forwards each observed value to the wrapped function.
 */
public final class ValueObserver implements b_2 {
    public final int caseIndex;
    public final l_2 callback;

    public ValueObserver(l_2 function1, int i) {
        this.caseIndex = i;
        this.callback = function1;
    }

    @Override
    public final void d(Object p0) {
        // Every case forwards the value to the wrapped function
        switch (this.caseIndex) {
            case 0:
                this.callback.invoke(p0);
                return;
            default:
                this.callback.invoke(p0);
                return;
        }
    }

}
