package app.keyboard.dao;

import app.core.c0_2;
import app.core.x_2;

/**
 * Removes every row of newThemes; with no WHERE clause, no row is kept.
 */
public final class DeleteNewThemesQuery extends c0_2 {
    public DeleteNewThemesQuery(x_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM newThemes";
    }
}
