package com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

// Schema migration from version 10 to 11.
public final class KeyboardDatabase_AutoMigration_10_11_Impl extends Migration {
    /**
     * The auto-migration's spec, which has no steps of its own. Assigned once in the constructor
     * with new, so it is never null after construction.
     */
    public final AutoMigrationSpec helper;

    public KeyboardDatabase_AutoMigration_10_11_Impl() {
        super(10, 11);
        this.helper = new AutoMigrationSpec() {
        };
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        this.helper.onPostMigrate(db);
    }
}
