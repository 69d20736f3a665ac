package app.keyboard.dao;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDbModel;

import app.core.m_2;
import app.core.x_2;

/**
 * Rewrites every column of one tb_customkeyboard row, matched by the model's kid. It uses the same
 * 35 columns, in the same order, as the insert list in KeyboardInsertAdapter.
 */
public final class KeyboardUpdateAdapter extends m_2 {
    public KeyboardUpdateAdapter(x_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // There are 35 SET placeholders and one WHERE placeholder, 36 in all, so moving a column
        // in this string shifts every later slot in d. Under UPDATE OR ABORT, a constraint failure
        // aborts only this statement and undoes its changes. If no row has the given kid, nothing
        // changes.
        return "UPDATE OR ABORT `tb_customkeyboard` SET `kid` = ?,`keyboardColorCode` = ?,`keyRadius` = ?,`keyBgColor` = ?,`isSelected` = ?,`soundName` = ?,`selview` = ?,`keyboardbgOpacity` = ?,`keyboardbgimageorcolor` = ?,`keyShapeImg0rColor` = ?,`keyBgImage` = ?,`KeyOutlineColor` = ?,`keytextcolor` = ?,`keyFontName` = ?,`keyShapeImgBg` = ?,`keyboardBgUri` = ?,`keyboardBgByteArray` = ?,`animationname` = ?,`topbgcolor` = ?,`topiconBgcolor` = ?,`topiconcolor` = ?,`specialKeycolor` = ?,`shiftKeycolor` = ?,`spaceKeycolor` = ?,`popuptextcolor` = ?,`popupbgcolor` = ?,`theme_id` = ?,`keytop_symbols_textcolor` = ?,`keybgopacity` = ?,`barbgopacity` = ?,`fontSize` = ?,`Symbolfontsize` = ?,`SpecialChartextcolor` = ?,`ShiftColortextcolor` = ?,`SpaceColortextColor` = ? WHERE `kid` = ?";
    }

    // Binds the model's columns in query order; the last placeholder is the WHERE key.
    @Override
    public final void d(p1.f statement, Object obj) {
        KeyboardDbModel keyboardDbModel = (KeyboardDbModel) obj;
        // kid fills slot 1 here and slot 36 at the end, so the row keeps its own key.
        statement.D(1, keyboardDbModel.getKid());

        if (keyboardDbModel.getKeyboardColorCode() == null) {
            statement.X(2);
        } else {
            statement.D(2, keyboardDbModel.getKeyboardColorCode());
        }
        if (keyboardDbModel.getKeyRadius() == null) {
            statement.X(3);
        } else {
            statement.m(3, keyboardDbModel.getKeyRadius());
        }
        if (keyboardDbModel.getKeyBgColor() == null) {
            statement.X(4);
        } else {
            statement.D(4, keyboardDbModel.getKeyBgColor());
        }
        Boolean isSelected = keyboardDbModel.isSelected();
        // This has three states: true gives 1, false gives 0, and null stays null and takes the
        // first branch.
        Integer valueOf = isSelected == null ? null : isSelected.booleanValue() ? 1 : 0;
        if (valueOf == null) {
            statement.X(5);
        } else {
            statement.D(5, valueOf);
        }
        // Column soundName is filled from getSoundName_new, not from a getter named after the
        // column.
        if (keyboardDbModel.getSoundName_new() == null) {
            statement.X(6);
        } else {
            statement.m(6, keyboardDbModel.getSoundName_new());
        }
        if (keyboardDbModel.getSelview() == null) {
            statement.X(7);
        } else {
            statement.D(7, keyboardDbModel.getSelview());
        }
        if (keyboardDbModel.getKeyboardbgOpacity() == null) {
            statement.X(8);
        } else {
            statement.D(8, keyboardDbModel.getKeyboardbgOpacity());
        }
        if (keyboardDbModel.getKeyboardbgimageorcolor() == null) {
            statement.X(9);
        } else {
            statement.D(9, keyboardDbModel.getKeyboardbgimageorcolor());
        }
        if (keyboardDbModel.getKeyShapeImg0rColor() == null) {
            statement.X(10);
        } else {
            statement.D(10, keyboardDbModel.getKeyShapeImg0rColor());
        }
        if (keyboardDbModel.getKeyBgImage() == null) {
            statement.X(11);
        } else {
            statement.m(11, keyboardDbModel.getKeyBgImage());
        }
        if (keyboardDbModel.getKeyOutlineColor() == null) {
            statement.X(12);
        } else {
            statement.D(12, keyboardDbModel.getKeyOutlineColor());
        }
        if (keyboardDbModel.getKeytextcolor() == null) {
            statement.X(13);
        } else {
            statement.D(13, keyboardDbModel.getKeytextcolor());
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
            statement.D(19, keyboardDbModel.getTopbgcolor());
        }
        // Column topiconBgcolor takes getTopiconbgcolor; the two names differ only in case.
        if (keyboardDbModel.getTopiconbgcolor() == null) {
            statement.X(20);
        } else {
            statement.D(20, keyboardDbModel.getTopiconbgcolor());
        }
        if (keyboardDbModel.getTopiconcolor() == null) {
            statement.X(21);
        } else {
            statement.D(21, keyboardDbModel.getTopiconcolor());
        }
        if (keyboardDbModel.getSpecialKeycolor() == null) {
            statement.X(22);
        } else {
            statement.D(22, keyboardDbModel.getSpecialKeycolor());
        }
        if (keyboardDbModel.getShiftKeycolor() == null) {
            statement.X(23);
        } else {
            statement.D(23, keyboardDbModel.getShiftKeycolor());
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
            statement.D(25, keyboardDbModel.getPoptextcolor());
        }
        if (keyboardDbModel.getPopbgcolor() == null) {
            statement.X(26);
        } else {
            statement.D(26, keyboardDbModel.getPopbgcolor());
        }
        if (keyboardDbModel.getTheme_id() == null) {
            statement.X(27);
        } else {
            statement.D(27, keyboardDbModel.getTheme_id());
        }
        if (keyboardDbModel.getKeytop_symbols_textcolor() == null) {
            statement.X(28);
        } else {
            statement.D(28, keyboardDbModel.getKeytop_symbols_textcolor());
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
            statement.D(31, keyboardDbModel.getFontSize());
        }
        if (keyboardDbModel.getSymbolfontsize() == null) {
            statement.X(32);
        } else {
            statement.D(32, keyboardDbModel.getSymbolfontsize());
        }
        if (keyboardDbModel.getSpecialChartextcolor() == null) {
            statement.X(33);
        } else {
            statement.D(33, keyboardDbModel.getSpecialChartextcolor());
        }
        if (keyboardDbModel.getShiftColortextcolor() == null) {
            statement.X(34);
        } else {
            statement.D(34, keyboardDbModel.getShiftColortextcolor());
        }
        if (keyboardDbModel.getSpaceColortextColor() == null) {
            statement.X(35);
        } else {
            statement.D(35, keyboardDbModel.getSpaceColortextColor());
        }
        // This is the same kid as slot 1. If the two ever differed, the row found by this slot
        // would be rekeyed to slot 1's value.
        statement.D(36, keyboardDbModel.getKid());
    }
}
