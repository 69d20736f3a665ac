/*
 * Writes one KeyboardDbModel as a new tb_customkeyboard row through Room's insertion adapter. Room
 * compiles the SQL from createQuery and reuses it, calling bind once per model to fill 35
 * placeholders before the insert runs. Most values are boxed numbers written as integers, a few
 * are text, and one byte array is written as a blob. KeyboardUpdateAdapter writes the same columns
 * with the same slot order, and KeyboardDeleteAdapter removes rows from this table by kid, so
 * column changes here affect all three.
 */
package app.keyboard.dao;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDbModel;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The class is untyped like the other adapters here: bind takes an Object and casts it, so a wrong
 * entity type fails only at run time.
 */
public final class KeyboardInsertAdapter extends EntityInsertionAdapter {
    public KeyboardInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) stores a kid of 0 as SQL NULL; any other kid is stored as given. The 35
        // placeholders match slots 1 to 35 in bind, with no WHERE slot. Under INSERT OR ABORT, a
        // constraint failure aborts only this statement and undoes its changes.
        return "INSERT OR ABORT INTO `tb_customkeyboard` (`kid`,`keyboardColorCode`,`keyRadius`,`keyBgColor`,`isSelected`,`soundName`,`selview`,`keyboardbgOpacity`,`keyboardbgimageorcolor`,`keyShapeImg0rColor`,`keyBgImage`,`KeyOutlineColor`,`keytextcolor`,`keyFontName`,`keyShapeImgBg`,`keyboardBgUri`,`keyboardBgByteArray`,`animationname`,`topbgcolor`,`topiconBgcolor`,`topiconcolor`,`specialKeycolor`,`shiftKeycolor`,`spaceKeycolor`,`popuptextcolor`,`popupbgcolor`,`theme_id`,`keytop_symbols_textcolor`,`keybgopacity`,`barbgopacity`,`fontSize`,`Symbolfontsize`,`SpecialChartextcolor`,`ShiftColortextcolor`,`SpaceColortextColor`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    // Binds the model's columns in query order.
    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // An argument that is not a KeyboardDbModel throws ClassCastException here, before any
        // slot is bound.
        KeyboardDbModel keyboardDbModel = (KeyboardDbModel) obj;
        // kid has no null branch. For example, kid 12 is stored as 12, while kid 0 becomes NULL
        // through the nullif in the query.
        statement.bindLong(1, (long) keyboardDbModel.getKid());
        // The numeric fields are boxed, so each is null-checked first: calling intValue on a null
        // would throw NullPointerException, while bindNull stores SQL NULL. The int is then
        // widened to long without changing its value, so -5 is stored as -5.
        if (keyboardDbModel.getKeyboardColorCode() == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, (long) keyboardDbModel.getKeyboardColorCode().intValue());
        }
        if (keyboardDbModel.getKeyRadius() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, keyboardDbModel.getKeyRadius());
        }
        if (keyboardDbModel.getKeyBgColor() == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, (long) keyboardDbModel.getKeyBgColor().intValue());
        }
        // isSelected is a three-state Boolean mapped to SQLite's integer form: true becomes 1,
        // false becomes 0 and null stays NULL. A null flag therefore stays distinct from false in
        // the row.
        Boolean isSelected = keyboardDbModel.isSelected();
        Integer valueOf = isSelected == null ? null : isSelected.booleanValue() ? 1 : 0;
        if (valueOf == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, (long) valueOf.intValue());
        }
        // The value from getSoundName_new goes into the soundName column at slot 6; the getter and
        // column names differ, so match them by slot, not by name.
        if (keyboardDbModel.getSoundName_new() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, keyboardDbModel.getSoundName_new());
        }
        if (keyboardDbModel.getSelview() == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, (long) keyboardDbModel.getSelview().intValue());
        }
        if (keyboardDbModel.getKeyboardbgOpacity() == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, (long) keyboardDbModel.getKeyboardbgOpacity().intValue());
        }
        if (keyboardDbModel.getKeyboardbgimageorcolor() == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, (long) keyboardDbModel.getKeyboardbgimageorcolor().intValue());
        }
        if (keyboardDbModel.getKeyShapeImg0rColor() == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, (long) keyboardDbModel.getKeyShapeImg0rColor().intValue());
        }
        // keyBgImage at slot 11 is text, while its neighbour keyShapeImg0rColor at slot 10 is an
        // integer; each slot's bind method must match the value's Java type.
        if (keyboardDbModel.getKeyBgImage() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, keyboardDbModel.getKeyBgImage());
        }
        if (keyboardDbModel.getKeyOutlineColor() == null) {
            statement.bindNull(12);
        } else {
            statement.bindLong(12, (long) keyboardDbModel.getKeyOutlineColor().intValue());
        }
        if (keyboardDbModel.getKeytextcolor() == null) {
            statement.bindNull(13);
        } else {
            statement.bindLong(13, (long) keyboardDbModel.getKeytextcolor().intValue());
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
        // keyboardBgByteArray, at slot 17, is the only value here bound through bindBlob.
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
            statement.bindLong(19, (long) keyboardDbModel.getTopbgcolor().intValue());
        }
        if (keyboardDbModel.getTopiconbgcolor() == null) {
            statement.bindNull(20);
        } else {
            statement.bindLong(20, (long) keyboardDbModel.getTopiconbgcolor().intValue());
        }
        if (keyboardDbModel.getTopiconcolor() == null) {
            statement.bindNull(21);
        } else {
            statement.bindLong(21, (long) keyboardDbModel.getTopiconcolor().intValue());
        }
        if (keyboardDbModel.getSpecialKeycolor() == null) {
            statement.bindNull(22);
        } else {
            statement.bindLong(22, (long) keyboardDbModel.getSpecialKeycolor().intValue());
        }
        if (keyboardDbModel.getShiftKeycolor() == null) {
            statement.bindNull(23);
        } else {
            statement.bindLong(23, (long) keyboardDbModel.getShiftKeycolor().intValue());
        }
        if (keyboardDbModel.getSpaceKeycolor() == null) {
            statement.bindNull(24);
        } else {
            // spaceKeycolor is passed to bindLong without intValue. Java unboxes it, and widens it
            // if needed, which stores the same number as the explicit form used for the other
            // colors.
            statement.bindLong(24, keyboardDbModel.getSpaceKeycolor());
        }
        if (keyboardDbModel.getPoptextcolor() == null) {
            statement.bindNull(25);
        } else {
            statement.bindLong(25, (long) keyboardDbModel.getPoptextcolor().intValue());
        }
        if (keyboardDbModel.getPopbgcolor() == null) {
            statement.bindNull(26);
        } else {
            statement.bindLong(26, (long) keyboardDbModel.getPopbgcolor().intValue());
        }
        if (keyboardDbModel.getTheme_id() == null) {
            statement.bindNull(27);
        } else {
            statement.bindLong(27, (long) keyboardDbModel.getTheme_id().intValue());
        }
        if (keyboardDbModel.getKeytop_symbols_textcolor() == null) {
            statement.bindNull(28);
        } else {
            statement.bindLong(28, (long) keyboardDbModel.getKeytop_symbols_textcolor().intValue());
        }

        // keybgopacity and barbgopacity, at slots 29 and 30, are the only values after slot 18
        // bound as text. The fontSize and Symbolfontsize values that follow are bound as integers
        // here, while the bookmark adapter binds its columns of the same names as text.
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
            statement.bindLong(31, (long) keyboardDbModel.getFontSize().intValue());
        }
        if (keyboardDbModel.getSymbolfontsize() == null) {
            statement.bindNull(32);
        } else {
            statement.bindLong(32, (long) keyboardDbModel.getSymbolfontsize().intValue());
        }
        if (keyboardDbModel.getSpecialChartextcolor() == null) {
            statement.bindNull(33);
        } else {
            statement.bindLong(33, (long) keyboardDbModel.getSpecialChartextcolor().intValue());
        }
        if (keyboardDbModel.getShiftColortextcolor() == null) {
            statement.bindNull(34);
        } else {
            statement.bindLong(34, (long) keyboardDbModel.getShiftColortextcolor().intValue());
        }
        // Slot 35 is the last placeholder. A column added to the query needs its own slot here and
        // in KeyboardUpdateAdapter, whose WHERE key comes right after the SET values.
        if (keyboardDbModel.getSpaceColortextColor() == null) {
            statement.bindNull(35);
        } else {
            statement.bindLong(35, (long) keyboardDbModel.getSpaceColortextColor().intValue());
        }
    }
}
