/*
 * Click handler that passes the row position captured at bind time to
 * BackgroundAdapter.notifyListener and does nothing else.
 */
package app.adapters;

import android.view.View;

public final class BackgroundPositionClickListener implements View.OnClickListener {
    public final BackgroundAdapter adapter;
    public final int position;

    public BackgroundPositionClickListener(BackgroundAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        this.adapter.notifyListener(this.position);
    }
}
