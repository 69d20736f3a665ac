/*
 * Holds a reusable Room statement that empties featuredThemes; it has no placeholders, so callers
 * run it without binding anything.
 */
package app.keyboard.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteFeaturedThemesQuery extends SharedSQLiteStatement {
    public DeleteFeaturedThemesQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM featuredThemes";
    }
}
