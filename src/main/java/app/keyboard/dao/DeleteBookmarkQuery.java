package app.keyboard.dao;

import app.core.c0_2;
import app.core.x_2;

/**
 * Takes a single id placeholder; an id with no matching row deletes nothing.
 */
public final class DeleteBookmarkQuery extends c0_2 {
    public DeleteBookmarkQuery(x_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM bookMarkedTable WHERE id = ?";
    }
}
