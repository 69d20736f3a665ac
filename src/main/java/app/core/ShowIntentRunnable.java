/*
 * Runs a deferred action chosen by kind: 0 calls a query holder's callback, and any other kind
 * passes the stored Intent and an activity to runNoCountFinishIntentAction.
 */
package app.core;

import android.content.Intent;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.AdworkingandCoins.InterstitialAdWork;

import java.util.Collections;

import app.core.x_2;

public final class ShowIntentRunnable implements Runnable {
    public final Object intent;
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
            default: {
                // intent is cast only here, so for kind 0 it is never read and may hold anything,
                // null included.
                InterstitialAdWork.runNoCountFinishIntentAction((androidx.appcompat.app.c_2) this.target, (Intent) this.intent);
                return;
            }
        }
    }

    public ShowIntentRunnable(Object target, Object intent, int kind) {
        this.kind = kind;
        this.target = target;
        this.intent = intent;
    }
}
