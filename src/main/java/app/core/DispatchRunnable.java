/*
 * Runs one of three deferred actions chosen by kind, casting target to the type that action needs.
 * Kind 0 fires a query holder's callback, and 1 delivers a finished Lottie task result to its
 * listeners. Any other kind calls runCountFinishAction on an activity.
 */
package app.core;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.AdworkingandCoins.InterstitialAdWork;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import app.core.x_2;
import m2.f0_2;
import m2.i0_2;
import m2.j0_2;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                x_2.d_2 callback = ((QueryHolder) this.target).callback;
                Collections.emptyList();
                callback.a();
                return;
            }
            case 1: {
                j0_2 lottieTask = (j0_2) this.target;
                // A task with no result yet is left alone, and no listener hears anything.
                i0_2 result = lottieTask.d;
                if (result == null) return;
                Object value = result.a;
                if (value != null) {
                    synchronized (lottieTask) {
                        // The listeners are copied before the loop, so a listener that adds or
                        // removes listeners while being notified does not break the iteration.
                        ArrayList listeners = new ArrayList(lottieTask.a);
                        Iterator it = listeners.iterator();
                        while (it.hasNext()) {
                            ((f0_2) it.next()).a(value);
                        }
                    }
                    return;
                }
                Throwable th = result.b;
                synchronized (lottieTask) {
                    ArrayList failureListeners = new ArrayList(lottieTask.b);
                    // Without failure listeners the error is only logged, and the throwable itself
                    // is passed nowhere.
                    if (failureListeners.isEmpty()) {
                        y2.c_2.c("Lottie encountered an error but no failure listener was added:");
                        return;
                    }
                    Iterator it2 = failureListeners.iterator();
                    while (it2.hasNext()) {
                        ((f0_2) it2.next()).a(th);
                    }
                    return;
                }
            }
            // Any kind other than 0 or 1 lands here.
            default: {
                InterstitialAdWork.runCountFinishAction((androidx.appcompat.app.c_2) this.target);
                return;
            }
        }
    }

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
