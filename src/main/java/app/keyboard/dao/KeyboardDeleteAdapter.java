/*
 * Deletes one tb_customkeyboard row per KeyboardDbModel, matching on kid alone; Room compiles
 * createQuery and calls bind for each model before running the delete.
 */
package app.keyboard.dao;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDbModel;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class KeyboardDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public KeyboardDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `tb_customkeyboard` WHERE `kid` = ?";
    }

    // Binds the key of the row to delete.
    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Only kid is read, so the model's other fields don't affect which row goes. There is no
        // nullif here, so a kid of 0 targets a row whose kid is 0.
        statement.bindLong(1, (long) ((KeyboardDbModel) obj).getKid());
    }
}
