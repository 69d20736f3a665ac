/*
 * Inserts one entity through a statement from the c0_2 base: the subclass binds the values, the
 * int from o is returned, and c releases the statement even when binding throws.
 */
package app.core;

import app.core.c0_2;
import app.core.x_2;

public abstract class InsertionAdapter<T> extends c0_2 {
    public InsertionAdapter(x_2 appDatabase_Impl) {
        super(appDatabase_Impl);
    }

    public abstract void bind(p1.f statement, T entity);

    public final int insertAndReturnId(T entity) {
        p1.f statement = a();
        try {
            bind(statement, entity);
            return statement.o();
        } finally {
            c(statement);
        }
    }
}
