package app.adapters;

import android.app.Dialog;
import android.view.View;

import app.coroutines.CustomAlertDialog;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDatabase;
import app.core.u_2;
import app.core.x_2;

/**
 * Yes handler: deletes the saved theme, refreshes the list, then closes the dialog.
 */
public final class DeleteBookmarkListener implements View.OnClickListener {
    public final BookmarkAdapter owner;
    public final int position;
    public final CustomAlertDialog alertDialog;

    public DeleteBookmarkListener(BookmarkAdapter bookmarkAdapter, int position, CustomAlertDialog alertDialog) {
        this.owner = bookmarkAdapter;
        this.position = position;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        BookmarkAdapter bookmarkAdapter = this.owner;
        int index = this.position;
        Dialog mAlert = this.alertDialog;
        x_2.a_2 builder = u_2.a(bookmarkAdapter.activity.R(), KeyboardDatabase.class, "KeyboardDB");
        builder.h = true;
        builder.c();
        KeyboardDatabase KeyboardDB = (KeyboardDatabase) builder.b();
        // The row is deleted by the item's id, not its list position.
        KeyboardDB.myKeyboardDao().deleteBookmarkById(bookmarkAdapter.keyboards.get(index).getId());
        // Refresh comes after the delete so that the reloaded list no longer holds the removed
        // item.
        bookmarkAdapter.activity.refresh(true);
        mAlert.dismiss();
    }
}
