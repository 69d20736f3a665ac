package app.keyboard.dao;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDbModel;

import app.core.m_2;
import app.core.x_2;

/**
 * Deletes by kid alone and ignores every other field of the model.
 */
public final class KeyboardDeleteAdapter extends m_2 {
    public KeyboardDeleteAdapter(x_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM `tb_customkeyboard` WHERE `kid` = ?";
    }

    // Binds the key of the row to delete.
    @Override
    public final void d(p1.f statement, Object obj) {
        // A kid with no matching row deletes nothing.
        statement.D(1, (long) ((KeyboardDbModel) obj).getKid());
    }
}
