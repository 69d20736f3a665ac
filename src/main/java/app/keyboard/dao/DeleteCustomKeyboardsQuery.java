package app.keyboard.dao;

import app.core.c0_2;
import app.core.x_2;

/**
 * Removes every row of tb_customkeyboard, while KeyboardDeleteAdapter removes one row by kid.
 */
public final class DeleteCustomKeyboardsQuery extends c0_2 {
    public DeleteCustomKeyboardsQuery(x_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM tb_customkeyboard";
    }
}
