/*
 * Holds a reusable Room statement that empties newThemes; it has no placeholders, so callers run
 * it without binding anything.
 */
package app.keyboard.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteNewThemesQuery extends SharedSQLiteStatement {
    public DeleteNewThemesQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM newThemes";
    }
}
