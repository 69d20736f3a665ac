/*
 * Implements the database for a single `urdu` table of word, freq and id columns, with id as the
 * primary key. clearAllTables deletes every row inside a transaction, then checkpoints the
 * write-ahead log and may compact the file. createOpenHelper wraps an anonymous delegate in a
 * RoomOpenHelper: the delegate holds the CREATE and DROP statements, stores the opened database
 * and runs registered callbacks on open, and checks the on-disk table against the expected schema.
 * The same hash string appears both in the master-table row written at creation and as an argument
 * to the helper. The remaining overrides declare no auto-migrations, no specs and no type
 * converters for DictionaryDao.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.suggestions;

import android.content.Context;

import androidx.activity.m_2;
import androidx.activity.n_2;
import androidx.room.InvalidationTracker;

import app.core.DatabaseConfiguration;
import app.core.RoomDatabase;
import app.core.RoomOpenHelper;

import dictionary.DictionaryDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import migration.AutoMigration;
import migration.AutoMigrationSpec;

import roomutil.TableInfo;
import roomutil.TriggerUtil;

import sqlite.SupportSQLiteDatabase;
import sqlite.SupportSQLiteOpenHelper;

import sqliteframework.FrameworkSQLiteDatabase;

public final class AppDatabase_Impl extends AppDatabase {
    @Override
    public final void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().K();
        try {
            super.beginTransaction();
            // All the table's rows go in one transaction, so a failed DELETE leaves every row in
            // place because setTransactionSuccessful is never reached.
            writableDatabase.l("DELETE FROM `urdu`");
            super.setTransactionSuccessful();
        } finally {
            // The steps run in finally, so the transaction is ended and the checkpoint and
            // compaction are attempted even when the DELETE throws.
            super.endTransaction();
            // The checkpoint statement returns a cursor, which is closed at once. Only its effect
            // of copying write-ahead log content into the main file is wanted.
            writableDatabase.L("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.c0()) {
                // VACUUM comes after endTransaction because SQLite refuses to VACUUM inside an
                // open transaction. It rebuilds the file to reclaim the pages freed by the DELETE.
                writableDatabase.l("VACUUM");
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so the tracker watches `urdu` under its own name, with no shadow
        // tables or views.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "urdu");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(4) {
            @Override
            public final void a(SupportSQLiteDatabase supportSQLiteDatabase) {
                FrameworkSQLiteDatabase frameworkSQLiteDatabase = (FrameworkSQLiteDatabase) supportSQLiteDatabase;
                // IF NOT EXISTS makes these statements harmless if the tables already exist.
                frameworkSQLiteDatabase.l("CREATE TABLE IF NOT EXISTS `urdu` (`word` TEXT, `freq` INTEGER, `id` INTEGER, PRIMARY KEY(`id`))");
                frameworkSQLiteDatabase.l("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The identity hash written under id 42 must equal the first hash passed to the
                // helper after the delegate, so both strings have to change together.
                frameworkSQLiteDatabase.l("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '25f481e65a3afae2477029bf422b1910')");
            }

            @Override
            public final void b(SupportSQLiteDatabase supportSQLiteDatabase) {
                ((FrameworkSQLiteDatabase) supportSQLiteDatabase).l("DROP TABLE IF EXISTS `urdu`");
                // Drops the table first, then steps through the callback list only to require each
                // entry to be non-null.
                List<? extends RoomDatabase.Callback> list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public final void c() {
                List<? extends RoomDatabase.Callback> list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public final void d(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The database is stored in mDatabase before the tracker is initialised with it,
                // and only then is each callback's a() given the same database.
                AppDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                AppDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                List<? extends RoomDatabase.Callback> list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).a(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public final void f(SupportSQLiteDatabase supportSQLiteDatabase) {
                TriggerUtil.a(supportSQLiteDatabase);
            }

            @Override
            public final void e() {
            }

            @Override
            public final RoomOpenHelper.ValidationResult g(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Builds the expected table description to compare with the one read from disk.
                // The 1 on id and the 0 on word and freq mirror PRIMARY KEY(`id`) in the CREATE
                // statement.
                HashMap hashMap = new HashMap(3);
                hashMap.put("word", new TableInfo.Column("word", "TEXT", false, 0, null, 1));
                hashMap.put("freq", new TableInfo.Column("freq", "INTEGER", false, 0, null, 1));
                HashSet foreignKeys = n_2.f(hashMap, "id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1), 0);
                HashSet hashSet = new HashSet(0);
                TableInfo tableInfo = new TableInfo("urdu", hashMap, foreignKeys, hashSet);
                TableInfo existingTableInfo = TableInfo.a(supportSQLiteDatabase, "urdu");
                // Any difference from the found table yields a failed result whose message prints
                // both descriptions under Expected and Found. A match yields success with a null
                // message.
                return !tableInfo.equals(existingTableInfo) ? new RoomOpenHelper.ValidationResult(false, m_2.d("urdu(com.melrorio.voice.typing.keyboard.speech.to.text.converter.suggestions.DictionaryModel).\n Expected:\n", tableInfo, "\n Found:\n", existingTableInfo)) : new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "25f481e65a3afae2477029bf422b1910", "807ca73d48e1400e20a726da738cd370");
        Context context = databaseConfiguration.b;
        String str = databaseConfiguration.c;
        // The configuration's context must be non-null. Otherwise IllegalArgumentException is
        // thrown and no helper is built.
        if (context != null) {
            return databaseConfiguration.a.a(new SupportSQLiteOpenHelper.Configuration(context, str, roomOpenHelper, false));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public final List<AutoMigration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // Arrays.asList over a zero-length array gives a fixed-size empty list, so callers cannot
        // add to it.
        return Arrays.asList(new AutoMigration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Returns a fresh, mutable, empty set on each call.
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // DictionaryDao is the only key, and it maps to an empty list, so it requires no
        // converters.
        hashMap.put(DictionaryDao.class, Collections.emptyList());
        return hashMap;
    }
}
