/*
 * Holds a reusable Room statement that empties tb_customkeyboard; it has no placeholders, so
 * callers run it without binding anything.
 */
package app.keyboard.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteCustomKeyboardsQuery extends SharedSQLiteStatement {
    public DeleteCustomKeyboardsQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM tb_customkeyboard";
    }
}
