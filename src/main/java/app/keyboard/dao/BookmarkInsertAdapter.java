/*
 * Turns a BookMarkedKeyboard into one new row of bookMarkedTable through Room's insertion adapter.
 * Room compiles the SQL from createQuery and reuses it. For each entity it calls bind to fill the
 * 33 placeholders and then runs the insert. The adapter keeps no state of its own; the compiled
 * statement belongs to its Room base class. The column list in createQuery and the slot numbers in
 * bind must stay in step.
 */
package app.keyboard.dao;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.BookMarkedKeyboard;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The class is untyped: bind receives an Object and casts it, so passing any other entity type
 * fails at run time, not at compile time.
 */
public final class BookmarkInsertAdapter extends EntityInsertionAdapter {
    /**
     * The database given here is the one on which the base class compiles and reuses the insert
     * statement; the adapter adds nothing else.
     */
    public BookmarkInsertAdapter(RoomDatabase database) {
        super(database);
    }

    /**
     * The base class calls this when it needs a compiled statement, which can serve many inserts,
     * so it returns a fixed string.
     */
    @Override
    public final String createQuery() {
        // nullif(?, 0) turns an id of 0 into SQL NULL; any other id is stored as given. The 33
        // placeholders match slots 1 to 33 in bind. Under INSERT OR ABORT, a constraint failure
        // aborts only this statement and undoes its changes.
        return "INSERT OR ABORT INTO `bookMarkedTable` (`id`,`font_color`,`font_name`,`key_opacity`,`key_radius`,`key_stroke`,`keyboard_image`,`theme_name`,`theme_status`,`name`,`imageUrl`,`isBookmarked`,`keycolorimgbg`,`themeid`,`topbgcolor`,`topiconbgcolor`,`topiconcolor`,`specialcolorimgbg`,`shiftcolorimgbg`,`spacecolorimgbg`,`poptextcolor`,`popcolorimgbg`,`animation`,`keytop_symbols_textcolor`,`keybgopacity`,`barbgopacity`,`fontSize`,`Symbolfontsize`,`keyboardBgColor`,`SpecialChartextcolor`,`ShiftColortextcolor`,`SpaceColortextColor`,`category`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    // Binds the bookmarked keyboard's columns in query order.
    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // The cast comes first, so an object of another type throws ClassCastException before any
        // slot is bound for it.
        BookMarkedKeyboard bookMarkedKeyboard = (BookMarkedKeyboard) obj;
        // The id goes into slot 1 with no null branch, unlike most later slots; the (long) cast
        // only widens it for bindLong and does not change its value.
        statement.bindLong(1, (long) bookMarkedKeyboard.getId());
        // Each nullable text value takes this two-way branch: null goes to bindNull and anything
        // else to bindString, so only a real null becomes SQL NULL. The framework statement
        // rejects a null passed to bindString, which is why the check comes before the bind.
        if (bookMarkedKeyboard.getFont_color() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, bookMarkedKeyboard.getFont_color());
        }
        if (bookMarkedKeyboard.getFont_name() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, bookMarkedKeyboard.getFont_name());
        }
        if (bookMarkedKeyboard.getKey_opacity() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, bookMarkedKeyboard.getKey_opacity());
        }
        if (bookMarkedKeyboard.getKey_radius() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, bookMarkedKeyboard.getKey_radius());
        }
        if (bookMarkedKeyboard.getKey_stroke() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, bookMarkedKeyboard.getKey_stroke());
        }
        if (bookMarkedKeyboard.getKeyboard_image() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, bookMarkedKeyboard.getKeyboard_image());
        }
        if (bookMarkedKeyboard.getTheme_name() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, bookMarkedKeyboard.getTheme_name());
        }
        if (bookMarkedKeyboard.getTheme_status() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, bookMarkedKeyboard.getTheme_status());
        }
        // Slot 10 binds name, which is separate from theme_name at slot 8 and font_name at slot 3.
        // All three are text, so swapping these getters would store values in the wrong columns
        // without any error.
        if (bookMarkedKeyboard.getName() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, bookMarkedKeyboard.getName());
        }
        if (bookMarkedKeyboard.getImageUrl() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, bookMarkedKeyboard.getImageUrl());
        }
        // isBookmarked goes straight to bindLong with no null branch, so slot 12 gets an integer
        // and never NULL from this adapter.
        statement.bindLong(12, bookMarkedKeyboard.isBookmarked());
        if (bookMarkedKeyboard.getKeycolorimgbg() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, bookMarkedKeyboard.getKeycolorimgbg());
        }
        // themeid is the only optional value in this adapter that is bound as an integer. A null
        // goes to bindNull, because unboxing it for bindLong would throw NullPointerException.
        if (bookMarkedKeyboard.getThemeid() == null) {
            statement.bindNull(14);
        } else {
            statement.bindLong(14, bookMarkedKeyboard.getThemeid());
        }
        if (bookMarkedKeyboard.getTopbgcolor() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, bookMarkedKeyboard.getTopbgcolor());
        }
        if (bookMarkedKeyboard.getTopiconbgcolor() == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, bookMarkedKeyboard.getTopiconbgcolor());
        }
        if (bookMarkedKeyboard.getTopiconcolor() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, bookMarkedKeyboard.getTopiconcolor());
        }
        if (bookMarkedKeyboard.getSpecialcolorimgbg() == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, bookMarkedKeyboard.getSpecialcolorimgbg());
        }
        if (bookMarkedKeyboard.getShiftcolorimgbg() == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, bookMarkedKeyboard.getShiftcolorimgbg());
        }
        if (bookMarkedKeyboard.getSpacecolorimgbg() == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, bookMarkedKeyboard.getSpacecolorimgbg());
        }
        if (bookMarkedKeyboard.getPoptextcolor() == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(21, bookMarkedKeyboard.getPoptextcolor());
        }
        if (bookMarkedKeyboard.getPopcolorimgbg() == null) {
            statement.bindNull(22);
        } else {
            statement.bindString(22, bookMarkedKeyboard.getPopcolorimgbg());
        }
        if (bookMarkedKeyboard.getAnimation() == null) {
            statement.bindNull(23);
        } else {
            statement.bindString(23, bookMarkedKeyboard.getAnimation());
        }
        if (bookMarkedKeyboard.getKeytop_symbols_textcolor() == null) {
            statement.bindNull(24);
        } else {
            statement.bindString(24, bookMarkedKeyboard.getKeytop_symbols_textcolor());
        }
        // The opacity and size values, from here through slot 28, are bound as text, so they keep
        // the entity's string form rather than being converted to numbers.
        if (bookMarkedKeyboard.getKeybgopacity() == null) {
            statement.bindNull(25);
        } else {
            statement.bindString(25, bookMarkedKeyboard.getKeybgopacity());
        }
        if (bookMarkedKeyboard.getBarbgopacity() == null) {
            statement.bindNull(26);
        } else {
            statement.bindString(26, bookMarkedKeyboard.getBarbgopacity());
        }
        if (bookMarkedKeyboard.getFontSize() == null) {
            statement.bindNull(27);
        } else {
            statement.bindString(27, bookMarkedKeyboard.getFontSize());
        }
        if (bookMarkedKeyboard.getSymbolfontsize() == null) {
            statement.bindNull(28);
        } else {
            statement.bindString(28, bookMarkedKeyboard.getSymbolfontsize());
        }
        if (bookMarkedKeyboard.getKeyboardBgColor() == null) {
            statement.bindNull(29);
        } else {
            statement.bindString(29, bookMarkedKeyboard.getKeyboardBgColor());
        }
        if (bookMarkedKeyboard.getSpecialChartextcolor() == null) {
            statement.bindNull(30);
        } else {
            statement.bindString(30, bookMarkedKeyboard.getSpecialChartextcolor());
        }

        if (bookMarkedKeyboard.getShiftColortextcolor() == null) {
            statement.bindNull(31);
        } else {
            statement.bindString(31, bookMarkedKeyboard.getShiftColortextcolor());

        }
        if (bookMarkedKeyboard.getSpaceColortextColor() == null) {
            statement.bindNull(32);
        } else {
            statement.bindString(32, bookMarkedKeyboard.getSpaceColortextColor());

        }
        // category fills slot 33, the last placeholder. A column added to createQuery needs a
        // matching slot 34 here.
        if (bookMarkedKeyboard.getCategory() == null) {
            statement.bindNull(33);
        } else {
            statement.bindString(33, bookMarkedKeyboard.getCategory());

        }
    }
}
