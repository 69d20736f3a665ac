package app.adapters;

import android.view.View;

/**
 * Forwards the row's bind-time position to the adapter's notifyListener.
 */
public final class IndexClickListenerB implements View.OnClickListener {
    public final BackgroundAdapter adapter;
    public final int position;

    public IndexClickListenerB(BackgroundAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        this.adapter.notifyListener(this.position);
    }
}
