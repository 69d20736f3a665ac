package app.keyboard.dao;

import app.core.c0_2;
import app.core.x_2;

/**
 * Removes every row of featuredThemes; on an empty table, nothing changes.
 */
public final class DeleteFeaturedThemesQuery extends c0_2 {
    public DeleteFeaturedThemesQuery(x_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM featuredThemes";
    }
}
