/*
 * Adapts a Kotlin Function1 into an RxJava Consumer: each value received is passed straight to the
 * callback.
 */
package app.themes;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ValueObserver implements Consumer {
    /**
     * Chooses a switch branch in accept, but both branches behave alike, so any index gives the
     * same result.
     */
    public final int caseIndex;
    public final Function1 callback;

    public ValueObserver(Function1 function1, int i) {
        this.caseIndex = i;
        this.callback = function1;
    }

    @Override
    public final void accept(Object p0) {
        // Every case forwards the value to the wrapped function
        switch (this.caseIndex) {
            case 0:
                // The callback's return value is discarded.
                this.callback.invoke(p0);
                return;
            default:
                this.callback.invoke(p0);
                return;
        }
    }

}
