/*
 * Collects the settings for opening a database into one object whose fields are all final and
 * fixed by the constructor. canMigrate decides from two of those flags whether a change of version
 * may go ahead.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import app.core.x_2;

public final class DatabaseConfiguration {
    public final List<x_2.b_2> callbacks;
    public final Context context;
    public final String databaseName;
    public final boolean multiInstanceInvalidation;
    public final boolean requireMigration;
    public final p1.c_2.c_3 openHelperFactory;
    public final x_2.c_2 migrationContainer;
    public final int journalMode;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;
    public final boolean allowDowngrade;
    public final boolean allowMainThreadQueries;
    public final List<Object> typeConverters;
    public final List<l1.a_2> autoMigrations;

    @SuppressLint("LambdaLast")
    public DatabaseConfiguration(Context context, String dbName, p1.c_2.c_3 openHelperFactory, x_2.c_2 migrationContainer, List callbacks, boolean multiInstanceInvalidation, int journalMode, Executor queryExecutor, Executor transactionExecutor, boolean allowDowngrade, boolean requireMigration) {
        this.openHelperFactory = openHelperFactory;
        this.context = context;
        this.databaseName = dbName;
        this.migrationContainer = migrationContainer;
        this.callbacks = callbacks;
        this.multiInstanceInvalidation = multiInstanceInvalidation;
        this.journalMode = journalMode;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        // Main-thread queries are always disallowed here, and no constructor parameter can turn
        // them on.
        this.allowMainThreadQueries = false;
        this.allowDowngrade = allowDowngrade;
        this.requireMigration = requireMigration;
        // Type converters and auto-migrations always start as empty lists, since the constructor
        // takes neither.
        this.typeConverters = Collections.emptyList();
        this.autoMigrations = Collections.emptyList();
    }

    /**
     * A downgrade (startVersion above endVersion) with requireMigration set gives false, and every
     * other pair returns allowDowngrade. So 3 to 2 with requireMigration gives false, while 2 to 3
     * gives whatever allowDowngrade holds.
     */
    public final boolean canMigrate(int startVersion, int endVersion) {
        if (startVersion > endVersion && this.requireMigration) {
            return false;
        }
        return this.allowDowngrade;
    }
}
