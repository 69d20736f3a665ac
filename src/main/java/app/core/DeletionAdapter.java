/*
 * Deletes one entity through a statement obtained from the c0_2 base: the subclass binds the
 * entity, x0 runs the statement, and c hands it back even when binding or running throws.
 */
package app.core;

import app.core.c0_2;
import app.core.x_2;

public abstract class DeletionAdapter<T> extends c0_2 {
    public DeletionAdapter(x_2 appDatabase_Impl) {
        super(appDatabase_Impl);
    }

    public abstract void bind(p1.f statement, T entity);

    public final void delete(T entity) {
        p1.f statement = a();
        try {
            bind(statement, entity);
            statement.x0();
        } finally {
            c(statement);
        }
    }
}
