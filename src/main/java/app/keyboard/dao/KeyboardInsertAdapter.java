package app.keyboard.dao;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDbModel;

import app.core.n_2;
import app.core.x_2;

/**
 * Inserts one tb_customkeyboard row with the same 35 columns, in the same order, as the SET list
 * in KeyboardUpdateAdapter.
 */
public final class KeyboardInsertAdapter extends n_2 {
    public KeyboardInsertAdapter(x_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // nullif(?, 0) stores a kid of 0 as SQL NULL; any other kid is stored as given. The 35
        // placeholders match slots 1 to 35 in d, with no WHERE slot. Under INSERT OR ABORT, a
        // constraint failure aborts only this statement and undoes its changes.
        return "INSERT OR ABORT INTO `tb_customkeyboard` (`kid`,`keyboardColorCode`,`keyRadius`,`keyBgColor`,`isSelected`,`soundName`,`selview`,`keyboardbgOpacity`,`keyboardbgimageorcolor`,`keyShapeImg0rColor`,`keyBgImage`,`KeyOutlineColor`,`keytextcolor`,`keyFontName`,`keyShapeImgBg`,`keyboardBgUri`,`keyboardBgByteArray`,`animationname`,`topbgcolor`,`topiconBgcolor`,`topiconcolor`,`specialKeycolor`,`shiftKeycolor`,`spaceKeycolor`,`popuptextcolor`,`popupbgcolor`,`theme_id`,`keytop_symbols_textcolor`,`keybgopacity`,`barbgopacity`,`fontSize`,`Symbolfontsize`,`SpecialChartextcolor`,`ShiftColortextcolor`,`SpaceColortextColor`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    // Binds the model's columns in query order.
    @Override
    public final void d(p1.f statement, Object obj) {
        KeyboardDbModel keyboardDbModel = (KeyboardDbModel) obj;
        // Slot 1 is the nullif placeholder, so a kid of 0 reaches the table as NULL.
        statement.D(1, (long) keyboardDbModel.getKid());
        if (keyboardDbModel.getKeyboardColorCode() == null) {
            statement.X(2);
        } else {
            // Integer fields are unboxed and widened to long before binding, with the sign kept.
            // For example, -1 is bound as -1L.
            statement.D(2, (long) keyboardDbModel.getKeyboardColorCode().intValue());
        }
        if (keyboardDbModel.getKeyRadius() == null) {
            statement.X(3);
        } else {
            statement.m(3, keyboardDbModel.getKeyRadius());
        }
        if (keyboardDbModel.getKeyBgColor() == null) {
            statement.X(4);
        } else {
            statement.D(4, (long) keyboardDbModel.getKeyBgColor().intValue());
        }
        Boolean isSelected = keyboardDbModel.isSelected();
        // true gives 1, false gives 0, and null stays null and takes the first branch.
        Integer valueOf = isSelected == null ? null : isSelected.booleanValue() ? 1 : 0;
        if (valueOf == null) {
            statement.X(5);
        } else {
            statement.D(5, (long) valueOf.intValue());
        }
        // Column soundName is filled from getSoundName_new.
        if (keyboardDbModel.getSoundName_new() == null) {
            statement.X(6);
        } else {
            statement.m(6, keyboardDbModel.getSoundName_new());
        }
        if (keyboardDbModel.getSelview() == null) {
            statement.X(7);
        } else {
            statement.D(7, (long) keyboardDbModel.getSelview().intValue());
        }
        if (keyboardDbModel.getKeyboardbgOpacity() == null) {
            statement.X(8);
        } else {
            statement.D(8, (long) keyboardDbModel.getKeyboardbgOpacity().intValue());
        }
        if (keyboardDbModel.getKeyboardbgimageorcolor() == null) {
            statement.X(9);
        } else {
            statement.D(9, (long) keyboardDbModel.getKeyboardbgimageorcolor().intValue());
        }
        if (keyboardDbModel.getKeyShapeImg0rColor() == null) {
            statement.X(10);
        } else {
            statement.D(10, (long) keyboardDbModel.getKeyShapeImg0rColor().intValue());
        }
        if (keyboardDbModel.getKeyBgImage() == null) {
            statement.X(11);
        } else {
            statement.m(11, keyboardDbModel.getKeyBgImage());
        }
        if (keyboardDbModel.getKeyOutlineColor() == null) {
            statement.X(12);
        } else {
            statement.D(12, (long) keyboardDbModel.getKeyOutlineColor().intValue());
        }
        if (keyboardDbModel.getKeytextcolor() == null) {
            statement.X(13);
        } else {
            statement.D(13, (long) keyboardDbModel.getKeytextcolor().intValue());
        }
        if (keyboardDbModel.getKeyFontName() == null) {
            statement.X(14);
        } else {
            statement.m(14, keyboardDbModel.getKeyFontName());
        }
        if (keyboardDbModel.getKeyShapeImgBg() == null) {
            statement.X(15);
        } else {
            statement.m(15, keyboardDbModel.getKeyShapeImgBg());
        }
        if (keyboardDbModel.getKeyboardBgUri() == null) {
            statement.X(16);
        } else {
            statement.m(16, keyboardDbModel.getKeyboardBgUri());
        }
        // keyboardBgByteArray, at slot 17, is the only value here bound through I.
        if (keyboardDbModel.getKeyboardBgByteArray() == null) {
            statement.X(17);
        } else {
            statement.I(17, keyboardDbModel.getKeyboardBgByteArray());
        }
        if (keyboardDbModel.getAnimationname() == null) {
            statement.X(18);
        } else {
            statement.m(18, keyboardDbModel.getAnimationname());
        }
        if (keyboardDbModel.getTopbgcolor() == null) {
            statement.X(19);
        } else {
            statement.D(19, (long) keyboardDbModel.getTopbgcolor().intValue());
        }
        // Column topiconBgcolor takes getTopiconbgcolor; the two names differ only in case.
        if (keyboardDbModel.getTopiconbgcolor() == null) {
            statement.X(20);
        } else {
            statement.D(20, (long) keyboardDbModel.getTopiconbgcolor().intValue());
        }
        if (keyboardDbModel.getTopiconcolor() == null) {
            statement.X(21);
        } else {
            statement.D(21, (long) keyboardDbModel.getTopiconcolor().intValue());
        }
        if (keyboardDbModel.getSpecialKeycolor() == null) {
            statement.X(22);
        } else {
            statement.D(22, (long) keyboardDbModel.getSpecialKeycolor().intValue());
        }
        if (keyboardDbModel.getShiftKeycolor() == null) {
            statement.X(23);
        } else {
            statement.D(23, (long) keyboardDbModel.getShiftKeycolor().intValue());
        }
        if (keyboardDbModel.getSpaceKeycolor() == null) {
            statement.X(24);
        } else {
            statement.D(24, keyboardDbModel.getSpaceKeycolor());
        }
        // Columns popuptextcolor and popupbgcolor (slots 25 and 26) take getPoptextcolor and
        // getPopbgcolor.
        if (keyboardDbModel.getPoptextcolor() == null) {
            statement.X(25);
        } else {
            statement.D(25, (long) keyboardDbModel.getPoptextcolor().intValue());
        }
        if (keyboardDbModel.getPopbgcolor() == null) {
            statement.X(26);
        } else {
            statement.D(26, (long) keyboardDbModel.getPopbgcolor().intValue());
        }
        if (keyboardDbModel.getTheme_id() == null) {
            statement.X(27);
        } else {
            statement.D(27, (long) keyboardDbModel.getTheme_id().intValue());
        }
        if (keyboardDbModel.getKeytop_symbols_textcolor() == null) {
            statement.X(28);
        } else {
            statement.D(28, (long) keyboardDbModel.getKeytop_symbols_textcolor().intValue());
        }

        if (keyboardDbModel.getKeybgopacity() == null) {
            statement.X(29);
        } else {
            statement.m(29, keyboardDbModel.getKeybgopacity());
        }
        if (keyboardDbModel.getBarbgopacity() == null) {
            statement.X(30);
        } else {
            statement.m(30, keyboardDbModel.getBarbgopacity());
        }
        if (keyboardDbModel.getFontSize() == null) {
            statement.X(31);
        } else {
            statement.D(31, (long) keyboardDbModel.getFontSize().intValue());
        }
        if (keyboardDbModel.getSymbolfontsize() == null) {
            statement.X(32);
        } else {
            statement.D(32, (long) keyboardDbModel.getSymbolfontsize().intValue());
        }
        if (keyboardDbModel.getSpecialChartextcolor() == null) {
            statement.X(33);
        } else {
            statement.D(33, (long) keyboardDbModel.getSpecialChartextcolor().intValue());
        }
        if (keyboardDbModel.getShiftColortextcolor() == null) {
            statement.X(34);
        } else {
            statement.D(34, (long) keyboardDbModel.getShiftColortextcolor().intValue());
        }
        // Slot 35 is the last placeholder. A new column means a 36th slot here and moving the
        // WHERE slot in the update adapter from 36 to 37.
        if (keyboardDbModel.getSpaceColortextColor() == null) {
            statement.X(35);
        } else {
            statement.D(35, (long) keyboardDbModel.getSpaceColortextColor().intValue());
        }
    }
}
