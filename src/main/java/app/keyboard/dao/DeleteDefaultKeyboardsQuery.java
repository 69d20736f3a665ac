package app.keyboard.dao;

import app.core.c0_2;
import app.core.x_2;

/**
 * With no WHERE clause, this removes every row of defaultkeyboarddataclass; an empty table stays
 * empty.
 */
public final class DeleteDefaultKeyboardsQuery extends c0_2 {
    public DeleteDefaultKeyboardsQuery(x_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM defaultkeyboarddataclass";
    }
}
