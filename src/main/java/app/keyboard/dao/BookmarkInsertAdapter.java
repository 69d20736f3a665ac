package app.keyboard.dao;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.BookMarkedKeyboard;

import app.core.n_2;
import app.core.x_2;

/**
 * Adds one row to bookMarkedTable with 33 columns. Several column names differ from their getter
 * names, so only the slot numbers tie each value to its column.
 */
public final class BookmarkInsertAdapter extends n_2 {
    public BookmarkInsertAdapter(x_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // nullif(?, 0) turns an id of 0 into SQL NULL; any other id is stored as given. The 33
        // placeholders match slots 1 to 33 in d. Under INSERT OR ABORT, a constraint failure
        // aborts only this statement and undoes its changes.
        return "INSERT OR ABORT INTO `bookMarkedTable` (`id`,`font_color`,`font_name`,`key_opacity`,`key_radius`,`key_stroke`,`keyboard_image`,`theme_name`,`theme_status`,`name`,`imageUrl`,`isBookmarked`,`keycolorimgbg`,`themeid`,`topbgcolor`,`topiconbgcolor`,`topiconcolor`,`specialcolorimgbg`,`shiftcolorimgbg`,`spacecolorimgbg`,`poptextcolor`,`popcolorimgbg`,`animation`,`keytop_symbols_textcolor`,`keybgopacity`,`barbgopacity`,`fontSize`,`Symbolfontsize`,`keyboardBgColor`,`SpecialChartextcolor`,`ShiftColortextcolor`,`SpaceColortextColor`,`category`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    // Binds the bookmarked keyboard's columns in query order.
    @Override
    public final void d(p1.f statement, Object obj) {
        BookMarkedKeyboard bookMarkedKeyboard = (BookMarkedKeyboard) obj;
        // The id is widened to long; an id of 0 is the value that nullif replaces in the query.
        statement.D(1, (long) bookMarkedKeyboard.getId());
        if (bookMarkedKeyboard.getFont_color() == null) {
            statement.X(2);
        } else {
            statement.m(2, bookMarkedKeyboard.getFont_color());
        }
        if (bookMarkedKeyboard.getFont_name() == null) {
            statement.X(3);
        } else {
            statement.m(3, bookMarkedKeyboard.getFont_name());
        }
        if (bookMarkedKeyboard.getKey_opacity() == null) {
            statement.X(4);
        } else {
            statement.m(4, bookMarkedKeyboard.getKey_opacity());
        }
        if (bookMarkedKeyboard.getKey_radius() == null) {
            statement.X(5);
        } else {
            statement.m(5, bookMarkedKeyboard.getKey_radius());
        }
        if (bookMarkedKeyboard.getKey_stroke() == null) {
            statement.X(6);
        } else {
            statement.m(6, bookMarkedKeyboard.getKey_stroke());
        }
        if (bookMarkedKeyboard.getKeyboard_image() == null) {
            statement.X(7);
        } else {
            statement.m(7, bookMarkedKeyboard.getKeyboard_image());
        }
        if (bookMarkedKeyboard.getTheme_name() == null) {
            statement.X(8);
        } else {
            statement.m(8, bookMarkedKeyboard.getTheme_name());
        }
        if (bookMarkedKeyboard.getTheme_status() == null) {
            statement.X(9);
        } else {
            statement.m(9, bookMarkedKeyboard.getTheme_status());
        }
        if (bookMarkedKeyboard.getName() == null) {
            statement.X(10);
        } else {
            statement.m(10, bookMarkedKeyboard.getName());
        }
        if (bookMarkedKeyboard.getImageUrl() == null) {
            statement.X(11);
        } else {
            statement.m(11, bookMarkedKeyboard.getImageUrl());
        }
        // isBookmarked has no null check, so its value always goes straight to slot 12.
        statement.D(12, bookMarkedKeyboard.isBookmarked());
        if (bookMarkedKeyboard.getKeycolorimgbg() == null) {
            statement.X(13);
        } else {
            statement.m(13, bookMarkedKeyboard.getKeycolorimgbg());
        }
        if (bookMarkedKeyboard.getThemeid() == null) {
            statement.X(14);
        } else {
            statement.D(14, bookMarkedKeyboard.getThemeid());
        }
        if (bookMarkedKeyboard.getTopbgcolor() == null) {
            statement.X(15);
        } else {
            statement.m(15, bookMarkedKeyboard.getTopbgcolor());
        }
        if (bookMarkedKeyboard.getTopiconbgcolor() == null) {
            statement.X(16);
        } else {
            statement.m(16, bookMarkedKeyboard.getTopiconbgcolor());
        }
        if (bookMarkedKeyboard.getTopiconcolor() == null) {
            statement.X(17);
        } else {
            statement.m(17, bookMarkedKeyboard.getTopiconcolor());
        }
        if (bookMarkedKeyboard.getSpecialcolorimgbg() == null) {
            statement.X(18);
        } else {
            statement.m(18, bookMarkedKeyboard.getSpecialcolorimgbg());
        }
        if (bookMarkedKeyboard.getShiftcolorimgbg() == null) {
            statement.X(19);
        } else {
            statement.m(19, bookMarkedKeyboard.getShiftcolorimgbg());
        }
        if (bookMarkedKeyboard.getSpacecolorimgbg() == null) {
            statement.X(20);
        } else {
            statement.m(20, bookMarkedKeyboard.getSpacecolorimgbg());
        }
        if (bookMarkedKeyboard.getPoptextcolor() == null) {
            statement.X(21);
        } else {
            statement.m(21, bookMarkedKeyboard.getPoptextcolor());
        }
        if (bookMarkedKeyboard.getPopcolorimgbg() == null) {
            statement.X(22);
        } else {
            statement.m(22, bookMarkedKeyboard.getPopcolorimgbg());
        }
        if (bookMarkedKeyboard.getAnimation() == null) {
            statement.X(23);
        } else {
            statement.m(23, bookMarkedKeyboard.getAnimation());
        }
        if (bookMarkedKeyboard.getKeytop_symbols_textcolor() == null) {
            statement.X(24);
        } else {
            statement.m(24, bookMarkedKeyboard.getKeytop_symbols_textcolor());
        }
        if (bookMarkedKeyboard.getKeybgopacity() == null) {
            statement.X(25);
        } else {
            statement.m(25, bookMarkedKeyboard.getKeybgopacity());
        }
        if (bookMarkedKeyboard.getBarbgopacity() == null) {
            statement.X(26);
        } else {
            statement.m(26, bookMarkedKeyboard.getBarbgopacity());
        }
        if (bookMarkedKeyboard.getFontSize() == null) {
            statement.X(27);
        } else {
            statement.m(27, bookMarkedKeyboard.getFontSize());
        }
        if (bookMarkedKeyboard.getSymbolfontsize() == null) {
            statement.X(28);
        } else {
            statement.m(28, bookMarkedKeyboard.getSymbolfontsize());
        }
        // keyboardBgColor sits at slot 29, between Symbolfontsize and SpecialChartextcolor. This
        // follows its place in the column list, not its place among the other colour fields.
        if (bookMarkedKeyboard.getKeyboardBgColor() == null) {
            statement.X(29);
        } else {
            statement.m(29, bookMarkedKeyboard.getKeyboardBgColor());
        }
        if (bookMarkedKeyboard.getSpecialChartextcolor() == null) {
            statement.X(30);
        } else {
            statement.m(30, bookMarkedKeyboard.getSpecialChartextcolor());
        }

        if (bookMarkedKeyboard.getShiftColortextcolor() == null) {
            statement.X(31);
        } else {
            statement.m(31, bookMarkedKeyboard.getShiftColortextcolor());

        }
        if (bookMarkedKeyboard.getSpaceColortextColor() == null) {
            statement.X(32);
        } else {
            statement.m(32, bookMarkedKeyboard.getSpaceColortextColor());

        }
        // category is the last column, at slot 33. A column added after it needs slot 34 here and
        // a 34th placeholder in the query.
        if (bookMarkedKeyboard.getCategory() == null) {
            statement.X(33);
        } else {
            statement.m(33, bookMarkedKeyboard.getCategory());

        }
    }
}
