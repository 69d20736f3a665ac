/*
 * Holds a reusable Room statement that empties defaultkeyboarddataclass; it has no placeholders,
 * so callers run it without binding anything.
 */
package app.keyboard.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteDefaultKeyboardsQuery extends SharedSQLiteStatement {
    public DeleteDefaultKeyboardsQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM defaultkeyboarddataclass";
    }
}
