/*
 * Runs one of three deferred actions chosen by kind. Kind 0 calls a query holder's callback, and 1
 * hands owner.d a new c5.s built from the owner. Any other kind calls runNoCountFinishAction on an
 * activity.
 */
package app.core;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.AdworkingandCoins.InterstitialAdWork;

import java.util.Collections;

import app.core.x_2;

public final class ShowAdRunnable implements Runnable {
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
                c5.t_2 owner = (c5.t_2) this.target;
                owner.d.z(new c5.s(owner, 0));
                return;
            }
            default: {
                // This path calls runNoCountFinishAction, where the kind-2 path in
                // DispatchRunnable calls runCountFinishAction.
                InterstitialAdWork.runNoCountFinishAction((androidx.appcompat.app.c_2) this.target);
                return;
            }
        }
    }

    public ShowAdRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
