/*
 * Click listener for a theme row that only checks that its adapter is non-null and does not store
 * the position. ThemeAdapter replaces it later in the same bind.
 */
package app.adapters;

import android.view.View;

import java.util.Objects;

public final class ThemeItemClickListener implements View.OnClickListener {
    public final ThemeAdapter adapter;

    public ThemeItemClickListener(ThemeAdapter adapter, int position) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View it) {
        Objects.requireNonNull(adapter);
    }
}
