package adapters;

import app.adapters.KeyboardThemeAdapter;

/**
 * Holds the main screen's saved-keyboard list adapter, so the screen can redraw the previews
 * after it changes the applied keyboard.
 */
public final class KeyboardListHolder {
    public final KeyboardThemeAdapter adapter;

    public KeyboardListHolder(KeyboardThemeAdapter adapter) {
        this.adapter = adapter;
    }

    public final void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }
}
