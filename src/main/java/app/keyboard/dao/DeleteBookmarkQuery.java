/*
 * Holds a reusable Room statement that deletes the bookMarkedTable row with a given id; the caller
 * binds that id to slot 1 before executing it.
 */
package app.keyboard.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteBookmarkQuery extends SharedSQLiteStatement {
    public DeleteBookmarkQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM bookMarkedTable WHERE id = ?";
    }
}
