/*
 * Yes-button handler of the remove-saved-theme dialog. It deletes the bookmark row whose id
 * belongs to the clicked item, asks the owning activity to refresh, and then closes the dialog.
 */
package app.adapters;

import android.app.Dialog;
import android.view.View;

import app.coroutines.CustomAlertDialog;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDatabase;
import androidx.room.Room;

public final class DeleteBookmarkListener implements View.OnClickListener {
    public final SavedThemeAdapter owner;
    public final int position;
    public final CustomAlertDialog alertDialog;

    public DeleteBookmarkListener(SavedThemeAdapter bookmarkAdapter, int position, CustomAlertDialog alertDialog) {
        this.owner = bookmarkAdapter;
        this.position = position;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        SavedThemeAdapter bookmarkAdapter = this.owner;
        int index = this.position;
        Dialog mAlert = this.alertDialog;
        // Builds a Room handle to "KeyboardDB" on every click. Main-thread queries are allowed
        // because the delete below runs synchronously inside the click callback. A schema change
        // drops and recreates the tables instead of failing.
        KeyboardDatabase KeyboardDB = Room.databaseBuilder(bookmarkAdapter.getActivity().requireContext(), KeyboardDatabase.class, "KeyboardDB")
                .allowMainThreadQueries().fallbackToDestructiveMigration().build();
        KeyboardDB.myKeyboardDao().deleteBookmarkById(bookmarkAdapter.getKeyboards().get(index).getId());
        // The refresh runs after the delete, so the reloaded list no longer holds the removed row.
        bookmarkAdapter.getActivity().refresh(true);
        mAlert.dismiss();
    }
}
