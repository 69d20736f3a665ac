/*
 * Rewrites every column of an existing tb_customkeyboard row from a KeyboardDbModel, matching the
 * row by kid. Room compiles the UPDATE from createQuery. For each model it calls bind to fill the
 * 35 SET values, then the kid for the WHERE clause, and runs the statement. The SET values use the
 * same slots and the same Java-to-SQL type choices as KeyboardInsertAdapter, so the two adapters
 * must change together when a column is added or moved.
 */
package app.keyboard.dao;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDbModel;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The class is untyped: bind casts its Object argument, so the wrong entity type fails only at run
 * time.
 */
public final class KeyboardUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public KeyboardUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // There are 35 SET placeholders and one WHERE placeholder, 36 in all, so moving a column
        // in this string shifts every later slot in bind. Under UPDATE OR ABORT, a constraint failure
        // aborts only this statement and undoes its changes. If no row has the given kid, nothing
        // changes.
        return "UPDATE OR ABORT `tb_customkeyboard` SET `kid` = ?,`keyboardColorCode` = ?,`keyRadius` = ?,`keyBgColor` = ?,`isSelected` = ?,`soundName` = ?,`selview` = ?,`keyboardbgOpacity` = ?,`keyboardbgimageorcolor` = ?,`keyShapeImg0rColor` = ?,`keyBgImage` = ?,`KeyOutlineColor` = ?,`keytextcolor` = ?,`keyFontName` = ?,`keyShapeImgBg` = ?,`keyboardBgUri` = ?,`keyboardBgByteArray` = ?,`animationname` = ?,`topbgcolor` = ?,`topiconBgcolor` = ?,`topiconcolor` = ?,`specialKeycolor` = ?,`shiftKeycolor` = ?,`spaceKeycolor` = ?,`popuptextcolor` = ?,`popupbgcolor` = ?,`theme_id` = ?,`keytop_symbols_textcolor` = ?,`keybgopacity` = ?,`barbgopacity` = ?,`fontSize` = ?,`Symbolfontsize` = ?,`SpecialChartextcolor` = ?,`ShiftColortextcolor` = ?,`SpaceColortextColor` = ? WHERE `kid` = ?";
    }

    // Binds the model's columns in query order; the last placeholder is the WHERE key.
    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // An argument that is not a KeyboardDbModel throws ClassCastException here, before any
        // slot is bound.
        KeyboardDbModel keyboardDbModel = (KeyboardDbModel) obj;
        // Slot 1 sets kid to the model's own kid, and slot 36 reads the same getter, so the row
        // keeps its key: kid 7 gives SET kid = 7 ... WHERE kid = 7. Unlike the insert, there is no
        // nullif, so kid 0 is matched literally.
        statement.bindLong(1, keyboardDbModel.getKid());

        // bindLong's long parameter auto-unboxes the boxed numbers. The null check must stay in
        // front, because unboxing a null throws NullPointerException instead of writing NULL.
        if (keyboardDbModel.getKeyboardColorCode() == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, keyboardDbModel.getKeyboardColorCode());
        }
        if (keyboardDbModel.getKeyRadius() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, keyboardDbModel.getKeyRadius());
        }
        if (keyboardDbModel.getKeyBgColor() == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, keyboardDbModel.getKeyBgColor());
        }
        // This uses the same three-way mapping as the insert: true becomes 1, false becomes 0 and
        // null becomes SQL NULL, so both adapters store the flag in one form.
        Boolean isSelected = keyboardDbModel.isSelected();
        Integer valueOf = isSelected == null ? null : isSelected.booleanValue() ? 1 : 0;
        if (valueOf == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, valueOf);
        }
        // getSoundName_new feeds the soundName column at slot 6; the names differ, so follow the
        // slot order.
        if (keyboardDbModel.getSoundName_new() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, keyboardDbModel.getSoundName_new());
        }
        if (keyboardDbModel.getSelview() == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, keyboardDbModel.getSelview());
        }
        if (keyboardDbModel.getKeyboardbgOpacity() == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, keyboardDbModel.getKeyboardbgOpacity());
        }
        if (keyboardDbModel.getKeyboardbgimageorcolor() == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, keyboardDbModel.getKeyboardbgimageorcolor());
        }
        if (keyboardDbModel.getKeyShapeImg0rColor() == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, keyboardDbModel.getKeyShapeImg0rColor());
        }
        if (keyboardDbModel.getKeyBgImage() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, keyboardDbModel.getKeyBgImage());
        }
        if (keyboardDbModel.getKeyOutlineColor() == null) {
            statement.bindNull(12);
        } else {
            statement.bindLong(12, keyboardDbModel.getKeyOutlineColor());
        }
        if (keyboardDbModel.getKeytextcolor() == null) {
            statement.bindNull(13);
        } else {
            statement.bindLong(13, keyboardDbModel.getKeytextcolor());
        }
        if (keyboardDbModel.getKeyFontName() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, keyboardDbModel.getKeyFontName());
        }
        if (keyboardDbModel.getKeyShapeImgBg() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, keyboardDbModel.getKeyShapeImgBg());
        }
        if (keyboardDbModel.getKeyboardBgUri() == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, keyboardDbModel.getKeyboardBgUri());
        }
        // The background bytes go in as a blob at slot 17, the only slot bound through bindBlob. A
        // null array sets the column to NULL and replaces whatever bytes were stored.
        if (keyboardDbModel.getKeyboardBgByteArray() == null) {
            statement.bindNull(17);
        } else {
            statement.bindBlob(17, keyboardDbModel.getKeyboardBgByteArray());
        }
        if (keyboardDbModel.getAnimationname() == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, keyboardDbModel.getAnimationname());
        }
        if (keyboardDbModel.getTopbgcolor() == null) {
            statement.bindNull(19);
        } else {
            statement.bindLong(19, keyboardDbModel.getTopbgcolor());
        }
        if (keyboardDbModel.getTopiconbgcolor() == null) {
            statement.bindNull(20);
        } else {
            statement.bindLong(20, keyboardDbModel.getTopiconbgcolor());
        }
        if (keyboardDbModel.getTopiconcolor() == null) {
            statement.bindNull(21);
        } else {
            statement.bindLong(21, keyboardDbModel.getTopiconcolor());
        }
        if (keyboardDbModel.getSpecialKeycolor() == null) {
            statement.bindNull(22);
        } else {
            statement.bindLong(22, keyboardDbModel.getSpecialKeycolor());
        }
        if (keyboardDbModel.getShiftKeycolor() == null) {
            statement.bindNull(23);
        } else {
            statement.bindLong(23, keyboardDbModel.getShiftKeycolor());
        }
        if (keyboardDbModel.getSpaceKeycolor() == null) {
            statement.bindNull(24);
        } else {
            statement.bindLong(24, keyboardDbModel.getSpaceKeycolor());
        }
        if (keyboardDbModel.getPoptextcolor() == null) {
            statement.bindNull(25);
        } else {
            statement.bindLong(25, keyboardDbModel.getPoptextcolor());
        }
        if (keyboardDbModel.getPopbgcolor() == null) {
            statement.bindNull(26);
        } else {
            statement.bindLong(26, keyboardDbModel.getPopbgcolor());
        }
        if (keyboardDbModel.getTheme_id() == null) {
            statement.bindNull(27);
        } else {
            statement.bindLong(27, keyboardDbModel.getTheme_id());
        }
        if (keyboardDbModel.getKeytop_symbols_textcolor() == null) {
            statement.bindNull(28);
        } else {
            statement.bindLong(28, keyboardDbModel.getKeytop_symbols_textcolor());
        }

        // Slots 29 and 30 are bound as text, while the size and color slots after them are
        // integers, matching the insert adapter.
        if (keyboardDbModel.getKeybgopacity() == null) {
            statement.bindNull(29);
        } else {
            statement.bindString(29, keyboardDbModel.getKeybgopacity());
        }
        if (keyboardDbModel.getBarbgopacity() == null) {
            statement.bindNull(30);
        } else {
            statement.bindString(30, keyboardDbModel.getBarbgopacity());
        }
        if (keyboardDbModel.getFontSize() == null) {
            statement.bindNull(31);
        } else {
            statement.bindLong(31, keyboardDbModel.getFontSize());
        }
        if (keyboardDbModel.getSymbolfontsize() == null) {
            statement.bindNull(32);
        } else {
            statement.bindLong(32, keyboardDbModel.getSymbolfontsize());
        }
        if (keyboardDbModel.getSpecialChartextcolor() == null) {
            statement.bindNull(33);
        } else {
            statement.bindLong(33, keyboardDbModel.getSpecialChartextcolor());
        }
        if (keyboardDbModel.getShiftColortextcolor() == null) {
            statement.bindNull(34);
        } else {
            statement.bindLong(34, keyboardDbModel.getShiftColortextcolor());
        }
        // Slot 35 closes the SET list; the WHERE placeholder comes next as slot 36.
        if (keyboardDbModel.getSpaceColortextColor() == null) {
            statement.bindNull(35);
        } else {
            statement.bindLong(35, keyboardDbModel.getSpaceColortextColor());
        }
        // The WHERE key is bound last. Room's update handling returns the number of affected rows,
        // so a caller sees 0 when no row has this kid.
        statement.bindLong(36, keyboardDbModel.getKid());
    }
}
