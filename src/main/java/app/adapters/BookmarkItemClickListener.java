/*
 * Click handler for one saved-theme row. On click it looks up the bookmarked keyboard at its
 * stored position and passes it to the adapter's theme-click listener.
 */
package app.adapters;

import android.view.View;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.BookMarkedKeyboard;

public final class BookmarkItemClickListener implements View.OnClickListener {
    public final SavedThemeAdapter owner;
    public final int position;

    public BookmarkItemClickListener(SavedThemeAdapter bookmarkAdapter, int position) {
        this.owner = bookmarkAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        SavedThemeAdapter bookmarkAdapter = this.owner;
        int index = this.position;
        // The position is fixed when the listener is built, so it must still be a valid index into
        // the adapter's current list when the click arrives.
        BookMarkedKeyboard item = bookmarkAdapter.getKeyboards().get(index);
        SavedThemeAdapter.OnThemeClickListener listener = bookmarkAdapter.getListener();
        // With no listener set, the click does nothing.
        if (listener != null) {
            listener.onThemeClick(item);
        }
    }
}
