package app.rx.callbacks;

import binding.Binder;
import data.Snapshot;

import yd.l_2;

/**
 * Each argument must be a Binder, or the cast throws.
 */
public final class InvokeAdapter implements l_2 {
    public final CallbackOwner.Holder holder;

    // Binds the argument to the owner and returns the owner's current value
    @Override
    public final Object invoke(Object obj) {
        ((Binder) obj).bind(this.holder.owner);
        return (Snapshot) this.holder.owner.source.get();
    }
    public InvokeAdapter(CallbackOwner.Holder holder) {
        this.holder = holder;
    }


}
