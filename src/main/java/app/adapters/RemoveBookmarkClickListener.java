/*
 * Remove button for a saved-theme row. It shows a confirmation dialog whose Yes button is a
 * DeleteBookmarkListener for the same adapter and position.
 */
package app.adapters;

import android.view.View;

import app.coroutines.CustomAlertDialog;
import app.keyboard.actions.SoundMenuClickListener;

public final class RemoveBookmarkClickListener implements View.OnClickListener {
    public final SavedThemeAdapter owner;
    public final int position;

    public RemoveBookmarkClickListener(SavedThemeAdapter bookmarkAdapter, int position) {
        this.owner = bookmarkAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        SavedThemeAdapter bookmarkAdapter = this.owner;
        int index = this.position;
        // The dialog is created first so it can be passed to the Yes handler, which dismisses it
        // after deleting.
        final CustomAlertDialog mAlert = new CustomAlertDialog(bookmarkAdapter.getActivity().requireContext());
        mAlert.message = "Are you sure you want to Remove this from Saved Themes?";
        mAlert.setYesListener(new DeleteBookmarkListener(bookmarkAdapter, index, mAlert));
        mAlert.setNoListener(new SoundMenuClickListener(mAlert, 1));
        mAlert.show();
    }
}
