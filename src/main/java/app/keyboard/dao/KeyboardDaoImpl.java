/*
 * Stores and loads keyboard themes, theme lists, bookmarks and languages in a Room-managed SQLite
 * database, and rebuilds them as entity objects. Writes pass an entity to an insert, update or
 * delete adapter whose bind step puts each field at a numbered SQL parameter, with list fields
 * first turned into strings by one shared Converters instance. Reads run fixed SQL, look up each
 * column by name and rebuild every entity from the Cursor, passing string columns back through the
 * matching Converters method and turning NULL into null for nullable fields. Two update helpers
 * build a full KeyboardDbModel, one from static GlobalClass fields and one from literal values,
 * and send it down the same update path. Every write and every blocking read first asserts that no
 * suspending transaction is active on the calling thread.
 */
package app.keyboard.dao;

import android.database.Cursor;
import android.graphics.Color;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass.BackgroundAnimation;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass.BackgroundColor;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass.BackgroundGradient;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass.BackgroundImage;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass.Font;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass.KeyBg;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass.KeyboardUtilsDataClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass.Sound;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.Body;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.BookMarkedKeyboard;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.DefaultKeyboardDataClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.FeaturedThemes;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.LanguageDataClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.NewThemes;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDao;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDbModel;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.type_converter.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.RxRoom;

import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

/**
 * Implements KeyboardDao over seven tables: KeyboardUtilsDataClass, defaultkeyboarddataclass,
 * newThemes, featuredThemes, bookMarkedTable, languagedataclass and tb_customkeyboard. Writes run
 * on the calling thread, each inside its own transaction. Reads come in two forms. Some query on
 * the calling thread and release their statement straight after closing the cursor. Others pass a
 * Callable and the table names to RxRoom.createFlowable and return its Flowable, keeping their statement until
 * the Callable is finalized.
 */
public final class KeyboardDaoImpl implements KeyboardDao {
    /**
     * One Converters instance serves every adapter bind and every read mapping in this class. Each
     * list-valued column is written through a fromX method and read back through a toX method, and
     * the two must stay a matching pair: fonts, for example, is written with fromFontsArrayList
     * and read with toFontsArrayList, so changing the string format on one side alone breaks rows
     * that are already stored. Field initializers run before the constructor body, so this
     * instance exists before any adapter below can call bind().
     */
    public final Converters converters = new Converters();
    /**
     * The RoomDatabase passed to the constructor. Every method opens its transactions and runs its
     * queries on this one object, and every adapter, delete query object and Flowable is built
     * around it. The table-change tracking that RxRoom.createFlowable uses to re-run a read also
     * belongs to this database, so writes and reads see each other only because both go through
     * it.
     */
    public final RoomDatabase database;
    /**
     * Anonymous adapter defined in the constructor, with its SQL in its createQuery() and eight
     * values placed by its bind(). In this class only insert(KeyboardUtilsDataClass) uses it,
     * always inside the transaction that method opens.
     */
    public final EntityInsertionAdapter keyboardUtilsInsertAdapter;
    /**
     * Adapter for defaultkeyboarddataclass, used only by insertDefaultKeyboardApi. Its SQL uses OR
     * ABORT, so inserting a second row with an id that is already present fails instead of
     * overwriting, while an id of 0 always gets a fresh key.
     */
    public final EntityInsertionAdapter defaultKeyboardInsertAdapter;
    /**
     * Adapter for newThemes, used only by insertNewKeyboardApi. Its SQL uses OR REPLACE, so an
     * entity whose id already exists takes the place of the old row: inserting id 5 twice leaves
     * one row holding the second call's body and itemcount.
     */
    public final EntityInsertionAdapter newThemesInsertAdapter;
    /**
     * Adapter for featuredThemes, used only by insertFeaturedKeyboardApi. It has the same three
     * columns and the same OR REPLACE rule as the newThemes adapter, and its bind() body matches
     * that one line for line apart from the entity type.
     */
    public final EntityInsertionAdapter featuredThemesInsertAdapter;
    /**
     * Instance of BookmarkInsertAdapter built with the same database; its SQL, conflict rule and
     * binding live in that class. insertApiKeyboardBookMark is its only caller in this class.
     */
    public final BookmarkInsertAdapter bookmarkInsertAdapter;
    /**
     * Used only by InsertLanguages, inside the transaction that method opens.
     */
    public final LanguageInsertAdapter languageInsertAdapter;
    /**
     * Writes a KeyboardDbModel for InsertCustomkbdata; which table it writes and how it treats an
     * existing key are fixed inside KeyboardInsertAdapter.
     */
    public final KeyboardInsertAdapter keyboardDbInsertAdapter;
    /**
     * Removes a row given as a KeyboardDbModel, for deleteCustomkbdata(KeyboardDbModel). The
     * no-argument overload of the same name uses customKbDataDeleteAdapter instead, so the two
     * overloads run different statements.
     */
    public final KeyboardDeleteAdapter keyboardDbDeleteAdapter;
    /**
     * Used only by updateLanguageSwitch, which returns the int this adapter's handle() produces.
     */
    public final LanguageUpdateAdapter languageUpdateAdapter;
    /**
     * Shared by update() and updateDefaultTable(). updatekeyboard and updateDefaultkeyboard reach
     * it through update(), so all four paths write a KeyboardDbModel through the same adapter and
     * differ only in where the values come from and whether the int result is returned.
     */
    public final KeyboardUpdateAdapter keyboardDbUpdateAdapter;
    /**
     * Each delete query object holds the statement for one no-entity delete method below. The
     * statement is taken with acquire() and handed back with release() on every call.
     */
    public final DeleteDefaultKeyboardsQuery defaultInsertedDeleteAdapter;
    /**
     * The newThemes holder belongs to deleteNewThemesKeyboardApiData, the featured themes holder
     * to deletefeaturedThemesKeyboardApiData, the bookmark holder to deleteBookmarkById and the
     * custom keyboard holder to the no-argument deleteCustomkbdata; no holder is shared between
     * two methods.
     */
    public final DeleteNewThemesQuery newThemesDeleteAdapter;
    public final DeleteFeaturedThemesQuery featuredThemesDeleteAdapter;
    /**
     * The only delete holder whose statement takes a parameter here: deleteBookmarkById binds
     * position 1 before running it, while the other four run with nothing bound.
     */
    public final DeleteBookmarkQuery bookmarkDeleteAdapter;
    public final DeleteCustomKeyboardsQuery customKbDataDeleteAdapter;

    /**
     * The adapters and delete query objects are created once here around __db and reused on every
     * call. The four anonymous insert adapters differ only in table, columns and conflict clause,
     * shown in each createQuery().
     */
    public KeyboardDaoImpl(RoomDatabase __db) {
        // The database field is set first and each adapter then receives the same __db. The
        // anonymous adapters reach converters through KeyboardDaoImpl.this only when bind() runs,
        // so nothing they need is read at construction time.
        this.database = __db;
        this.keyboardUtilsInsertAdapter = new EntityInsertionAdapter(__db) {
            @Override
            public final String createQuery() {
                // The column list fixes the position numbers used in bind(): id is 1,
                // background_animations 2, and so on up to key_bg at 8. A new column has to be
                // added here and given its number there in the same order. nullif(?, 0) turns an
                // id of 0 into NULL, so an entity built with id 0 gets a key picked by SQLite. For
                // an INTEGER PRIMARY KEY that is usually one more than the largest, for example 8
                // when the largest is 7. Any other id is stored as given. OR ABORT makes a clash
                // on an existing id raise an error rather than overwrite, and insert() then never
                // reaches setTransactionSuccessful.
                return "INSERT OR ABORT INTO `KeyboardUtilsDataClass` (`id`,`background_animations`,`background_colors`,`background_gradients`,`background_images`,`fonts`,`sounds`,`key_bg`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Object entity) {
                // Each list field goes through its converter first. A null result goes to bindNull
                // with the position, and a non-null one goes to bindString with the string, so
                // bindString never receives null and any converter may return null.
                KeyboardUtilsDataClass value = (KeyboardUtilsDataClass) entity;
                // Position 1 must stay the id because nullif(?, 0) in createQuery() wraps only the
                // first placeholder; a value bound at any other position is stored exactly as
                // given, even when it is 0.
                statement.bindLong(1, (long) value.getId());
                // background_animations is serialised with fromStickersCatValuesList, and
                // getAllInsertedDefaultApiData reads the same column with toStickersCatValuesList,
                // so any string produced here has to be one that method can parse back into a list
                // of BackgroundAnimation.
                String _tmp = KeyboardDaoImpl.this.converters.fromStickersCatValuesList(value.getBackground_animations());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }

                // background_colors at position 3 pairs with toBackgroundColorsArrayList on the
                // read side; the reused _tmp is overwritten before each check, so a null from one
                // converter never leaks into the next column.
                _tmp = KeyboardDaoImpl.this.converters.fromBackgroundColorsArrayList(value.getBackground_colors());
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp);
                }

                // background_gradients is written by fromStickersPacksValuesList at position 4 and
                // read back by toStickersPacksValuesArrayList, matching the fourth name in the
                // createQuery() column list.
                _tmp = KeyboardDaoImpl.this.converters.fromStickersPacksValuesList(value.getBackground_gradients());
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp);
                }

                // background_images at position 5 pairs with toBackgroundImagesArrayList when
                // getAllInsertedDefaultApiData rebuilds the row.
                _tmp = KeyboardDaoImpl.this.converters.fromBackgroundImagesArrayList(value.getBackground_images());
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp);
                }

                _tmp = KeyboardDaoImpl.this.converters.fromFontsArrayList(value.getFonts());
                if (_tmp == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp);
                }

                // sounds at position 7 and key_bg at 8 close the list. Both are bound as text or
                // NULL, so swapping the two positions would store each string in the other's
                // column with no error from SQLite; the mistake would only surface when the
                // read-side converter tried to parse the wrong string.
                _tmp = KeyboardDaoImpl.this.converters.fromSoundsArrayList(value.getSounds());
                if (_tmp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmp);
                }

                _tmp = KeyboardDaoImpl.this.converters.fromKeyBgArrayList(value.getKey_bg());
                if (_tmp == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, _tmp);
                }

            }
        };
        this.defaultKeyboardInsertAdapter = new EntityInsertionAdapter(__db) {
            @Override
            public final String createQuery() {
                // Three placeholders: id at 1 through nullif, body at 2 and itemcount at 3. With
                // OR ABORT a second insertDefaultKeyboardApi call with the same non-zero id throws
                // and leaves the table as it was, while repeated calls with id 0 each add a new
                // row.
                return "INSERT OR ABORT INTO `defaultkeyboarddataclass` (`id`,`body`,`itemcount`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Object entity) {
                DefaultKeyboardDataClass value = (DefaultKeyboardDataClass) entity;
                statement.bindLong(1, (long) value.getId());
                // body is a whole list turned into one string by fromBodyArrayList. All three body
                // tables, defaultkeyboarddataclass, newThemes and featuredThemes, use this
                // converter on write, and every read of them uses toBodyArrayList to reverse it.
                String _tmp = KeyboardDaoImpl.this.converters.fromBodyArrayList(value.getBody());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }

                // itemcount is an Integer, so null is checked before the cast; without the check a
                // null count would throw NullPointerException during unboxing. A count of 12 is
                // bound as 12L, and a null count reads back as a null Integer.
                if (value.getItemcount() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, (long) value.getItemcount());
                }

            }
        };
        this.newThemesInsertAdapter = new EntityInsertionAdapter(__db) {
            @Override
            public final String createQuery() {
                // With OR REPLACE an id that already exists removes the old row and inserts this
                // one, so insertNewKeyboardApi acts as insert-or-overwrite: with rows 1 and 2
                // present, inserting id 2 still leaves two rows, row 2 now holding the new body.
                // An id of 0 still goes through nullif and gets a new key instead of replacing
                // anything.
                return "INSERT OR REPLACE INTO `newThemes` (`id`,`body`,`itemcount`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Object entity) {
                NewThemes value = (NewThemes) entity;
                statement.bindLong(1, (long) value.getId());
                // Same body serialisation as the defaultkeyboarddataclass adapter;
                // getNewThemesInsertedDefaultKeyboardApiData parses this string back with
                // toBodyArrayList.
                String _tmp = KeyboardDaoImpl.this.converters.fromBodyArrayList(value.getBody());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }

                // Same null check as in the defaultkeyboarddataclass adapter;
                // getNewThemesInsertedDefaultKeyboardApiData turns a stored NULL back into a null
                // Integer, so null survives a write and read unchanged.
                if (value.getItemcount() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, (long) value.getItemcount());
                }

            }
        };
        this.featuredThemesInsertAdapter = new EntityInsertionAdapter(__db) {
            @Override
            public final String createQuery() {
                // Same column layout and OR REPLACE rule as newThemes, against featuredThemes; a
                // column added to one of these two tables has to be added to both the
                // createQuery() and the bind() of its own adapter.
                return "INSERT OR REPLACE INTO `featuredThemes` (`id`,`body`,`itemcount`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Object entity) {
                // The cast throws ClassCastException if another entity type reaches this adapter;
                // its only caller, insertFeaturedKeyboardApi, always passes a FeaturedThemes.
                FeaturedThemes value = (FeaturedThemes) entity;
                statement.bindLong(1, (long) value.getId());
                String _tmp = KeyboardDaoImpl.this.converters.fromBodyArrayList(value.getBody());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }

                if (value.getItemcount() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, (long) value.getItemcount());
                }

            }
        };
        // The remaining adapters are separate classes built with the same database; their SQL and
        // binding live in those classes, and each is used only through the write method named for
        // it.
        this.bookmarkInsertAdapter = new BookmarkInsertAdapter(__db);
        this.languageInsertAdapter = new LanguageInsertAdapter(__db);
        this.keyboardDbInsertAdapter = new KeyboardInsertAdapter(__db);
        this.keyboardDbDeleteAdapter = new KeyboardDeleteAdapter(__db);
        this.languageUpdateAdapter = new LanguageUpdateAdapter(__db);
        this.keyboardDbUpdateAdapter = new KeyboardUpdateAdapter(__db);
        // Delete holders, one per no-entity delete method. Because they are created once here
        // rather than per call, each method reuses the same holder on every call and hands its
        // statement back after each run.
        this.defaultInsertedDeleteAdapter = new DeleteDefaultKeyboardsQuery(__db);
        this.newThemesDeleteAdapter = new DeleteNewThemesQuery(__db);
        this.featuredThemesDeleteAdapter = new DeleteFeaturedThemesQuery(__db);
        this.bookmarkDeleteAdapter = new DeleteBookmarkQuery(__db);
        this.customKbDataDeleteAdapter = new DeleteCustomKeyboardsQuery(__db);
    }

    @Override
    public final void insert(final KeyboardUtilsDataClass keyboardUtilsDataClass) {
        // The assertion comes before beginTransaction, so calling this from inside a suspending
        // transaction fails before any transaction is opened. The same frame, assert, begin, a try
        // that ends in setTransactionSuccessful, and endTransaction in finally, wraps every write
        // method below.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            // If the insert throws, for example on an OR ABORT id clash, setTransactionSuccessful
            // is skipped, endTransaction rolls the transaction back and the exception then leaves
            // this method with nothing written.
            this.keyboardUtilsInsertAdapter.insert(keyboardUtilsDataClass);
            this.database.setTransactionSuccessful();
        } finally {
            // endTransaction is in finally so the transaction is closed on both paths; it commits
            // only when setTransactionSuccessful was reached first, and otherwise discards
            // whatever the adapter wrote.
            this.database.endTransaction();
        }

    }

    @Override
    public final void insertApiKeyboardBookMark(final BookMarkedKeyboard bookMarkedKeyboard) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            // One bookmark per call. What happens on an existing id depends on the SQL inside
            // BookmarkInsertAdapter; any exception it raises skips setTransactionSuccessful and
            // rolls back.
            this.bookmarkInsertAdapter.insert(bookMarkedKeyboard);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public final void insertDefaultKeyboardApi(final DefaultKeyboardDataClass defaultKeyboardDataClass) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            // With OR ABORT in the adapter's SQL, a second call with an id already stored throws
            // here, and the transaction is rolled back by the finally.
            this.defaultKeyboardInsertAdapter.insert(defaultKeyboardDataClass);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public final void insertNewKeyboardApi(final NewThemes newThemes) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            // OR REPLACE in the adapter's SQL means this call does not fail on an existing id; the
            // old row with that id is replaced inside this transaction, and both the removal and
            // the insert commit or roll back together.
            this.newThemesInsertAdapter.insert(newThemes);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public final void insertFeaturedKeyboardApi(final FeaturedThemes featuredThemes) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            // Same frame as insertNewKeyboardApi, but into featuredThemes through its own adapter,
            // so the two theme tables never share a transaction even when a caller fills both.
            this.featuredThemesInsertAdapter.insert(featuredThemes);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public final void InsertLanguages(final LanguageDataClass languageDataClass) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            // Nothing is returned, so a caller that needs the key a new language row received has
            // to read it back, for example through getAllLanguages.
            this.languageInsertAdapter.insert(languageDataClass);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public final void InsertCustomkbdata(final KeyboardDbModel keyboardDbModel) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            // Each call commits on its own, so a caller that inserts several KeyboardDbModel rows
            // gets one transaction per row rather than one for the batch, and a failure on a later
            // row leaves the earlier rows stored.
            this.keyboardDbInsertAdapter.insert(keyboardDbModel);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public final void deleteCustomkbdata(final KeyboardDbModel keyboardDbModel) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            // The int from handle() is not returned here, unlike updateLanguageSwitch and update,
            // which hand their adapter's value back to the caller.
            this.keyboardDbDeleteAdapter.handle(keyboardDbModel);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    /**
     * The value from handle() is returned only when the transaction body completes. If it throws,
     * endTransaction still runs and the exception propagates with nothing returned. update() has
     * the same shape.
     */
    @Override
    public final int updateLanguageSwitch(final LanguageDataClass languageDataClass) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        int _total;
        try {
            // The + 0 leaves handle()'s value unchanged. _total is assigned only inside the try,
            // and the return after the finally is reached only when the try completed, so the
            // returned value is always one that handle() produced.
            _total = this.languageUpdateAdapter.handle(languageDataClass) + 0;
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

        return _total;
    }

    @Override
    public final int update(final KeyboardDbModel keyboardDbModel) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        int _total;
        try {
            // Returns handle()'s int for a KeyboardDbModel. updatekeyboard and
            // updateDefaultkeyboard call this method and drop the value, while updateDefaultTable
            // calls the adapter directly instead.
            _total = this.keyboardDbUpdateAdapter.handle(keyboardDbModel) + 0;
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

        return _total;
    }

    /**
     * theme_id (argument 26, counting ID as 0) is written as 0, the value of its Kotlin default.
     * isSelected is always written as true here. The write goes through update(), which opens its
     * own transaction.
     */
    @Override
    public final void updatekeyboard(int ID) {
        // The constructor takes 35 arguments in the order the reads use after mapping
        // tb_customkeyboard, so ID lands in the kid slot. Every other value is read from a static
        // field of GlobalClass at the moment of the call, so the stored row mirrors whatever those
        // fields hold then, and the update's int result is dropped.
        this.update(new KeyboardDbModel(ID, GlobalClass.globalKeyboardColorCode, GlobalClass.globalKeyRadius, GlobalClass.globalKeyColor, true, GlobalClass.globalSoundName, GlobalClass.selview, GlobalClass.globalBackgroundOpacity, GlobalClass.global_Select_KeybordbgColor_Or_keyboardbgImg, GlobalClass.keyshapeorimagecheck, GlobalClass.globalKeyBgImage, GlobalClass.globalKeyOutlineColor, GlobalClass.globalkeytextcolor, GlobalClass.globalkeyFontName, GlobalClass.globalKeyBgImage, GlobalClass.globalkeyboardBguri, GlobalClass.globalkeyboardBgByteArray, GlobalClass.globalAnimationName, GlobalClass.globaltopbgcolor, GlobalClass.globaltopiconbgcolor, GlobalClass.globaltopiconcolor, GlobalClass.globalspecialKeycolor, GlobalClass.globalshiftKeycolor, GlobalClass.globalspaceKeycolor, GlobalClass.globalpopuptextcolor, GlobalClass.globalPopupbgcolor, 0, GlobalClass.globalkeytop_symbols_textcolor, GlobalClass.globalkeybgopacity, GlobalClass.globaltopbarbgopacity, GlobalClass.globalfontSize, GlobalClass.globalSymbolfontsize, GlobalClass.globalSpecialChartextcolor, GlobalClass.globalShiftColortextcolor, GlobalClass.globalSpaceColortextColor));
    }

    /**
     * Every value here is a literal except soundName, which comes from
     * GlobalClass.globalSoundName, so this reset leaves the sound unchanged. For six-digit strings
     * Color.parseColor sets the alpha byte to FF. So "#FFFFFF" becomes 0xFFFFFFFF, which is the
     * int -1, and "#000000" becomes 0xFF000000, which is -16777216. The colour arguments are these
     * negative ints, not strings. keyboardBgByteArray is passed as null. theme_id is 0 as in
     * updatekeyboard.
     */
    @Override
    public final void updateDefaultkeyboard(int ID) {
        // By the read-side order these literals land as follows: keyRadius "18", selview -1,
        // keyboardbgOpacity 255, keyboardbgimageorcolor 0, keyShapeImg0rColor 0, keyBgImage "",
        // keyFontName "Kanit", keyShapeImgBg "", keyboardBgUri "", animationname "as",
        // keybgopacity and barbgopacity "255", fontSize 16 and Symbolfontsize 9. keyboardColorCode
        // comes from "#F6F5F7", which parses to 0xFFF6F5F7, the int -592393.
        this.update(new KeyboardDbModel(ID, Color.parseColor("#F6F5F7"), "18", Color.parseColor("#FFFFFF"), true, GlobalClass.globalSoundName, -1, 255, 0, 0, "", Color.parseColor("#FFFFFF"), Color.parseColor("#000000"), "Kanit", "", "", null, "as", Color.parseColor("#FFFFFF"), Color.parseColor("#C5C5DC"), Color.parseColor("#000000"), Color.parseColor("#C5C5DC"), Color.parseColor("#DFE1F8"), Color.parseColor("#FFFFFF"), Color.parseColor("#000000"), Color.parseColor("#DFE1F8"), 0, Color.parseColor("#000000"), "255", "255", 16, 9, Color.parseColor("#000000"), Color.parseColor("#000000"), Color.parseColor("#000000")));
    }

    @Override
    public final void updateDefaultTable(KeyboardDbModel keyboardDbModel) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            // Same transaction frame and adapter as update(), but the int from handle() is not
            // returned, so this is the variant for callers that do not need the count.
            this.keyboardDbUpdateAdapter.handle(keyboardDbModel);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public final void deleteInsertedDefaultKeyboardApiData() {
        this.database.assertNotSuspendingTransaction();
        // _stmt comes from acquire() before beginTransaction and outside the try, so release() in the finally
        // only ever receives a statement that was actually obtained. It is handed to release() after
        // endTransaction on both the success and the failure path.
        SupportSQLiteStatement _stmt = this.defaultInsertedDeleteAdapter.acquire();
        this.database.beginTransaction();

        try {
            // executeUpdateDelete runs the holder's statement inside the transaction and returns
            // the number of rows changed, which is dropped; a table that is already empty simply
            // changes nothing.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // release() follows endTransaction, so the statement is handed back only after the
            // transaction has committed or rolled back.
            this.defaultInsertedDeleteAdapter.release(_stmt);
        }

    }

    @Override
    public final void deleteNewThemesKeyboardApiData() {
        this.database.assertNotSuspendingTransaction();
        // Same acquire, begin, execute, end and release order as
        // deleteInsertedDefaultKeyboardApiData, using the newThemes holder.
        SupportSQLiteStatement _stmt = this.newThemesDeleteAdapter.acquire();
        this.database.beginTransaction();

        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.newThemesDeleteAdapter.release(_stmt);
        }

    }

    @Override
    public final void deletefeaturedThemesKeyboardApiData() {
        this.database.assertNotSuspendingTransaction();
        // The featuredThemes holder; nothing is bound, so each call runs the statement exactly as
        // the holder prepared it.
        SupportSQLiteStatement _stmt = this.featuredThemesDeleteAdapter.acquire();
        this.database.beginTransaction();

        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.featuredThemesDeleteAdapter.release(_stmt);
        }

    }

    /**
     * id_1 is widened to long and given to bindLong at position 1 before the transaction opens. Any int,
     * including a negative one, is passed through unchanged.
     */
    @Override
    public final void deleteBookmarkById(int id_1) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.bookmarkDeleteAdapter.acquire();
        _stmt.bindLong(1, (long) id_1);
        this.database.beginTransaction();

        try {
            // The count of changed rows returned by executeUpdateDelete is dropped, so this method
            // gives no sign of whether a bookmark with that id existed.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.bookmarkDeleteAdapter.release(_stmt);
        }

    }

    @Override
    public final void deleteCustomkbdata() {
        this.database.assertNotSuspendingTransaction();
        // The no-argument overload: unlike deleteCustomkbdata(KeyboardDbModel) it takes no entity,
        // binds nothing and runs the customKbDataDeleteAdapter statement as prepared.
        SupportSQLiteStatement _stmt = this.customKbDataDeleteAdapter.acquire();
        this.database.beginTransaction();

        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.customKbDataDeleteAdapter.release(_stmt);
        }

    }

    @Override
    public final Flowable<List<KeyboardUtilsDataClass>> getAllInsertedDefaultApiData() {
        // The table name is lower case here while the insert writes `KeyboardUtilsDataClass`.
        // SQLite matches table names regardless of case, so both refer to one table. The name
        // array passed to RxRoom.createFlowable lists the table this query reads and has to follow any change to
        // the FROM clause.
        String _sql = "SELECT * FROM keyboardutilsdataclass";
        // The 0 given to acquire is the number of bind arguments this SQL takes. The query object
        // is created once per call of this method and reused by every run of call() that the
        // returned Flowable makes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // RxRoom.createFlowable runs call() when subscribed and again each time Room reports a
        // change to a table in the array; a write to newThemes or any other table not listed here
        // does not re-run this query.
        return RxRoom.createFlowable(this.database, new String[]{"keyboardutilsdataclass"}, new Callable<List<KeyboardUtilsDataClass>>() {
            @Override
            public final List<KeyboardUtilsDataClass> call() throws Exception {
                // Unlike the blocking reads, call() does not run assertNotSuspendingTransaction.
                // The null second argument means the query runs without a cancellation signal.
                Cursor _cursor = KeyboardDaoImpl.this.database.query(_statement, null);

                List _output;
                try {
                    // Indices are looked up by name once per run, so the physical column order of
                    // the table does not matter. If any of the eight names is missing from the
                    // result, getColumnIndexOrThrow throws before any row is read, and the finally
                    // still closes the cursor.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfBackgroundAnimations = CursorUtil.getColumnIndexOrThrow(_cursor, "background_animations");
                    int _cursorIndexOfBackgroundColors = CursorUtil.getColumnIndexOrThrow(_cursor, "background_colors");
                    int _cursorIndexOfBackgroundGradients = CursorUtil.getColumnIndexOrThrow(_cursor, "background_gradients");
                    int _cursorIndexOfBackgroundImages = CursorUtil.getColumnIndexOrThrow(_cursor, "background_images");
                    int _cursorIndexOfFonts = CursorUtil.getColumnIndexOrThrow(_cursor, "fonts");
                    int _cursorIndexOfSounds = CursorUtil.getColumnIndexOrThrow(_cursor, "sounds");
                    int _cursorIndexOfKeyBg = CursorUtil.getColumnIndexOrThrow(_cursor, "key_bg");
                    // getCount() presizes the list. For an empty table the loop below never runs
                    // and the result is an empty list, not null.
                    List _result = (List)(new ArrayList(_cursor.getCount()));

                    while(_cursor.moveToNext()) {
                        // id is read as a plain int without a NULL check, while the seven list
                        // columns all pass through a NULL check first.
                        int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        // A NULL column becomes a null string that is still passed to the
                        // converter, so each toX method decides what a null string turns into for
                        // its list type.
                        String _tmp = _cursor.isNull(_cursorIndexOfBackgroundAnimations) ? null : _cursor.getString(_cursorIndexOfBackgroundAnimations);
                        ArrayList<BackgroundAnimation> _tmpBackground_animations = KeyboardDaoImpl.this.converters.toStickersCatValuesList(_tmp);
                        _tmp = _cursor.isNull(_cursorIndexOfBackgroundColors) ? null : _cursor.getString(_cursorIndexOfBackgroundColors);
                        ArrayList<BackgroundColor> _tmpBackground_colors = KeyboardDaoImpl.this.converters.toBackgroundColorsArrayList(_tmp);
                        _tmp = _cursor.isNull(_cursorIndexOfBackgroundGradients) ? null : _cursor.getString(_cursorIndexOfBackgroundGradients);
                        ArrayList<BackgroundGradient> _tmpBackground_gradients = KeyboardDaoImpl.this.converters.toStickersPacksValuesArrayList(_tmp);
                        _tmp = _cursor.isNull(_cursorIndexOfBackgroundImages) ? null : _cursor.getString(_cursorIndexOfBackgroundImages);
                        ArrayList<BackgroundImage> _tmpBackground_images = KeyboardDaoImpl.this.converters.toBackgroundImagesArrayList(_tmp);
                        _tmp = _cursor.isNull(_cursorIndexOfFonts) ? null : _cursor.getString(_cursorIndexOfFonts);
                        ArrayList<Font> _tmpFonts = KeyboardDaoImpl.this.converters.toFontsArrayList(_tmp);
                        _tmp = _cursor.isNull(_cursorIndexOfSounds) ? null : _cursor.getString(_cursorIndexOfSounds);
                        ArrayList<Sound> _tmpSounds = KeyboardDaoImpl.this.converters.toSoundsArrayList(_tmp);
                        _tmp = _cursor.isNull(_cursorIndexOfKeyBg) ? null : _cursor.getString(_cursorIndexOfKeyBg);
                        ArrayList<KeyBg> _tmpKey_bg = KeyboardDaoImpl.this.converters.toKeyBgArrayList(_tmp);
                        // The constructor takes id and then the seven lists in the same order as
                        // the insert adapter's column list, so one order governs both directions.
                        KeyboardUtilsDataClass _item = new KeyboardUtilsDataClass(_tmpId, _tmpBackground_animations, _tmpBackground_colors, _tmpBackground_gradients, _tmpBackground_images, _tmpFonts, _tmpSounds, _tmpKey_bg);
                        _result.add(_item);
                    }

                    _output = _result;
                } finally {
                    _cursor.close();
                }

                // _output is set only when the try body completes, so a run that throws never
                // reaches this return and the exception propagates out of call().
                return _output;
            }

            // This is the only place this statement goes to release(). It runs when the Callable is
            // finalized, not when a query run ends.
            @Override
            public final void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public final Flowable<List<NewThemes>> getNewThemesInsertedDefaultKeyboardApiData() {
        // Reads every newThemes row with no ORDER BY, so the list follows whatever order SQLite
        // returns the rows in.
        String _sql = "SELECT * FROM newThemes";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createFlowable(this.database, new String[]{"newThemes"}, new Callable<List<NewThemes>>() {
            @Override
            public final List<NewThemes> call() throws Exception {
                Cursor _cursor = KeyboardDaoImpl.this.database.query(_statement, null);

                List _output;
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
                    int _cursorIndexOfItemcount = CursorUtil.getColumnIndexOrThrow(_cursor, "itemcount");
                    // Presized from getCount(); an empty newThemes table yields an empty list.
                    List _result = (List)(new ArrayList(_cursor.getCount()));

                    while(_cursor.moveToNext()) {
                        int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        String _tmp = _cursor.isNull(_cursorIndexOfBody) ? null : _cursor.getString(_cursorIndexOfBody);
                        List<Body> _tmpBody = KeyboardDaoImpl.this.converters.toBodyArrayList(_tmp);
                        Integer _tmpItemcount;
                        // itemcount is nullable: a stored NULL gives a null Integer while a stored
                        // 0 gives Integer 0, so callers can tell the two apart.
                        if (_cursor.isNull(_cursorIndexOfItemcount)) {
                            _tmpItemcount = null;
                        } else {
                            _tmpItemcount = _cursor.getInt(_cursorIndexOfItemcount);
                        }

                        // Each row becomes a NewThemes with id, the parsed body list and the
                        // itemcount, in that constructor order.
                        NewThemes _item = new NewThemes(_tmpId, _tmpBody, _tmpItemcount);
                        _result.add(_item);
                    }

                    _output = _result;
                } finally {
                    _cursor.close();
                }

                return _output;
            }

            @Override
            public final void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public final Flowable<List<FeaturedThemes>> getFeaturedThemesInsertedDefaultKeyboardApiData() {
        // Same mapping as getNewThemesInsertedDefaultKeyboardApiData, but against featuredThemes;
        // this Flowable re-runs only on featuredThemes changes, never on newThemes changes.
        String _sql = "SELECT * FROM featuredThemes";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createFlowable(this.database, new String[]{"featuredThemes"}, new Callable<List<FeaturedThemes>>() {
            @Override
            public final List<FeaturedThemes> call() throws Exception {
                Cursor _cursor = KeyboardDaoImpl.this.database.query(_statement, null);

                List _output;
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
                    int _cursorIndexOfItemcount = CursorUtil.getColumnIndexOrThrow(_cursor, "itemcount");
                    List _result = (List)(new ArrayList(_cursor.getCount()));

                    while(_cursor.moveToNext()) {
                        int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        String _tmp = _cursor.isNull(_cursorIndexOfBody) ? null : _cursor.getString(_cursorIndexOfBody);
                        // The same toBodyArrayList parses body here as in the newThemes read,
                        // matching the shared fromBodyArrayList used on write.
                        List<Body> _tmpBody = KeyboardDaoImpl.this.converters.toBodyArrayList(_tmp);
                        Integer _tmpItemcount;
                        if (_cursor.isNull(_cursorIndexOfItemcount)) {
                            _tmpItemcount = null;
                        } else {
                            _tmpItemcount = _cursor.getInt(_cursorIndexOfItemcount);
                        }

                        // Each row becomes a FeaturedThemes with id, body and itemcount, in that
                        // constructor order.
                        FeaturedThemes _item = new FeaturedThemes(_tmpId, _tmpBody, _tmpItemcount);
                        _result.add(_item);
                    }

                    _output = _result;
                } finally {
                    _cursor.close();
                }

                return _output;
            }

            @Override
            public final void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public final DefaultKeyboardDataClass getAllInsertedDefaultKeyboardApiDataSimple() {
        // The trailing space in the SQL has no effect. There is no WHERE or ORDER BY, so when the
        // table holds several rows the one returned is whichever SQLite yields first.
        String _sql = "SELECT * FROM defaultkeyboarddataclass ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Runs on the calling thread. In the finally, the cursor is closed first and the statement
        // then goes to release(), whether mapping succeeds or throws.
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = this.database.query(_statement, null);

        DefaultKeyboardDataClass _output;
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
            int _cursorIndexOfItemcount = CursorUtil.getColumnIndexOrThrow(_cursor, "itemcount");
            DefaultKeyboardDataClass _result = null;
            // Only the first row is mapped: a table with three rows still yields one object, and
            // an empty table makes moveToFirst return false so the method returns null.
            if (_cursor.moveToFirst()) {
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                String _tmp = _cursor.isNull(_cursorIndexOfBody) ? null : _cursor.getString(_cursorIndexOfBody);
                // Body parsing uses the same converter as the two theme-list reads, so all body
                // strings share one format.
                List<Body> _tmpBody = this.converters.toBodyArrayList(_tmp);
                Integer _tmpItemcount;
                if (_cursor.isNull(_cursorIndexOfItemcount)) {
                    _tmpItemcount = null;
                } else {
                    _tmpItemcount = _cursor.getInt(_cursorIndexOfItemcount);
                }

                _result = new DefaultKeyboardDataClass(_tmpId, _tmpBody, _tmpItemcount);
            }

            _output = _result;
        } finally {
            _cursor.close();
            // The statement goes to release() only after the cursor is closed, and both happen
            // even when a column lookup or the converter throws.
            _statement.release();
        }

        return _output;
    }

    @Override
    public final Flowable<DefaultKeyboardDataClass> getAllInsertedDefaultKeyboardApiData() {
        // Same single-row mapping as getAllInsertedDefaultKeyboardApiDataSimple, but through
        // RxRoom.createFlowable. A run of call() on an empty table produces null.
        String _sql = "SELECT * FROM defaultkeyboarddataclass ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Only defaultkeyboarddataclass is listed, so inserts through insertDefaultKeyboardApi and
        // deletes through deleteInsertedDefaultKeyboardApiData re-run this query, while writes to
        // other tables do not.
        return RxRoom.createFlowable(this.database, new String[]{"defaultkeyboarddataclass"}, new Callable<DefaultKeyboardDataClass>() {
            @Override
            public final DefaultKeyboardDataClass call() throws Exception {
                Cursor _cursor = KeyboardDaoImpl.this.database.query(_statement, null);

                DefaultKeyboardDataClass _output;
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
                    int _cursorIndexOfItemcount = CursorUtil.getColumnIndexOrThrow(_cursor, "itemcount");
                    DefaultKeyboardDataClass _result = null;
                    // moveToFirst instead of a loop: at most one object per run, taken from the
                    // first row returned.
                    if (_cursor.moveToFirst()) {
                        int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        String _tmp = _cursor.isNull(_cursorIndexOfBody) ? null : _cursor.getString(_cursorIndexOfBody);
                        List<Body> _tmpBody = KeyboardDaoImpl.this.converters.toBodyArrayList(_tmp);
                        Integer _tmpItemcount;
                        if (_cursor.isNull(_cursorIndexOfItemcount)) {
                            _tmpItemcount = null;
                        } else {
                            _tmpItemcount = _cursor.getInt(_cursorIndexOfItemcount);
                        }

                        _result = new DefaultKeyboardDataClass(_tmpId, _tmpBody, _tmpItemcount);
                    }

                    _output = _result;
                } finally {
                    _cursor.close();
                }

                return _output;
            }

            @Override
            public final void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public final int getAllInsertedDefaultKeyboardApiDataSimpleSize() {
        // count(body) counts only rows whose body is not NULL. Example: three rows, one with a
        // NULL body, gives 2, while count(*) on the same table would give 3.
        String _sql = "SELECT count(body) FROM defaultkeyboarddataclass ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = this.database.query(_statement, null);

        try {
            int _result;
            // An aggregate with no GROUP BY returns exactly one row, so moveToFirst succeeds here;
            // the else branch returning 0 is a fallback.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }

            int _count = _result;
            return _count;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final int getNewThemesInsertedDefaultKeyboardApiDataSize() {
        // count(*) counts every newThemes row, including rows with a NULL body or itemcount;
        // compare the count(body) used for defaultkeyboarddataclass.
        String _sql = "SELECT count(*) FROM newThemes";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        // Runs on the calling thread after the assertion, with the cursor closed and the statement
        // released in the finally.
        Cursor _cursor = this.database.query(_statement, null);

        try {
            int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }

            int _count = _result;
            return _count;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns only rows with isBookmarked = 1, highest id first. A row holding any other value,
     * such as 0 or 2, is left out. Its statement is kept for repeated runs like the other RxRoom.createFlowable
     * reads.
     */
    @Override
    public final Flowable<List<BookMarkedKeyboard>> getApiKeyboardBookMarked() {
        String _sql = "SELECT * FROM bookMarkedTable WHERE isBookmarked = 1 ORDER BY id DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createFlowable(this.database, new String[]{"bookMarkedTable"}, new Callable<List<BookMarkedKeyboard>>() {
            @Override
            public final List<BookMarkedKeyboard> call() throws Exception {
                Cursor _cursor = KeyboardDaoImpl.this.database.query(_statement, null);

                List _output;
                try {
                    // readRows is a labelled block: break readRows is the only normal way out, and
                    // it sets _output first, so on the path to the return _output is always
                    // assigned. An exception leaves the block without assigning and propagates
                    // after the finally closes the cursor.
                    readRows: {
                        // All 33 column names here must match the table; a missing one makes
                        // getColumnIndexOrThrow throw before any row is read.
                        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        int _cursorIndexOfFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "font_color");
                        int _cursorIndexOfFontName = CursorUtil.getColumnIndexOrThrow(_cursor, "font_name");
                        int _cursorIndexOfKeyOpacity = CursorUtil.getColumnIndexOrThrow(_cursor, "key_opacity");
                        int _cursorIndexOfKeyRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "key_radius");
                        int _cursorIndexOfKeyStroke = CursorUtil.getColumnIndexOrThrow(_cursor, "key_stroke");
                        int _cursorIndexOfKeyboardImage = CursorUtil.getColumnIndexOrThrow(_cursor, "keyboard_image");
                        int _cursorIndexOfThemeName = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_name");
                        int _cursorIndexOfThemeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_status");
                        int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                        int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
                        int _cursorIndexOfKeycolorimgbg = CursorUtil.getColumnIndexOrThrow(_cursor, "keycolorimgbg");
                        int _cursorIndexOfThemeid = CursorUtil.getColumnIndexOrThrow(_cursor, "themeid");
                        int _cursorIndexOfTopbgcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "topbgcolor");
                        int _cursorIndexOfTopiconBgcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "topiconbgcolor");
                        int _cursorIndexOfTopiconcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "topiconcolor");
                        int _cursorIndexOfSpecialcolorimgbg = CursorUtil.getColumnIndexOrThrow(_cursor, "specialcolorimgbg");
                        int _cursorIndexOfShiftcolorimgbg = CursorUtil.getColumnIndexOrThrow(_cursor, "shiftcolorimgbg");
                        int _cursorIndexOfSpacecolorimgbg = CursorUtil.getColumnIndexOrThrow(_cursor, "spacecolorimgbg");
                        int _cursorIndexOfPoptextcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "poptextcolor");
                        int _cursorIndexOfPopcolorimgbg = CursorUtil.getColumnIndexOrThrow(_cursor, "popcolorimgbg");
                        int _cursorIndexOfAnimation = CursorUtil.getColumnIndexOrThrow(_cursor, "animation");
                        int _cursorIndexOfKeytopSymbolsTextcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "keytop_symbols_textcolor");
                        int _cursorIndexOfKeybgopacity = CursorUtil.getColumnIndexOrThrow(_cursor, "keybgopacity");
                        int _cursorIndexOfBarbgopacity = CursorUtil.getColumnIndexOrThrow(_cursor, "barbgopacity");
                        int _cursorIndexOfFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fontSize");
                        int _cursorIndexOfSymbolfontsize = CursorUtil.getColumnIndexOrThrow(_cursor, "Symbolfontsize");
                        int _cursorIndexOfKeyboardBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "keyboardBgColor");
                        int _cursorIndexOfSpecialChartextcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "SpecialChartextcolor");
                        int _cursorIndexOfShiftColortextcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftColortextcolor");
                        int _cursorIndexOfSpaceColortextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "SpaceColortextColor");
                        int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                        // Presized from getCount(); with no bookmarked rows the loop exits on its
                        // first pass and the list stays empty.
                        List _result = (List)(new ArrayList(_cursor.getCount()));

                        // The loop ends only through the break when moveToNext returns false,
                        // which for an empty result happens on the first pass and yields an empty
                        // list.
                        while(true) {
                            if (!_cursor.moveToNext()) {
                                _output = _result;
                                break readRows;
                            }

                            // id is read as a plain int without a NULL check.
                            int _tmpId = _cursor.getInt(_cursorIndexOfId);
                            String _tmpFontColor = _cursor.isNull(_cursorIndexOfFontColor) ? null : _cursor.getString(_cursorIndexOfFontColor);
                            String _tmpFontName = _cursor.isNull(_cursorIndexOfFontName) ? null : _cursor.getString(_cursorIndexOfFontName);
                            String _tmpKeyOpacity = _cursor.isNull(_cursorIndexOfKeyOpacity) ? null : _cursor.getString(_cursorIndexOfKeyOpacity);
                            String _tmpKeyRadius = _cursor.isNull(_cursorIndexOfKeyRadius) ? null : _cursor.getString(_cursorIndexOfKeyRadius);
                            String _tmpKeyStroke = _cursor.isNull(_cursorIndexOfKeyStroke) ? null : _cursor.getString(_cursorIndexOfKeyStroke);
                            String _tmpKeyboardImage = _cursor.isNull(_cursorIndexOfKeyboardImage) ? null : _cursor.getString(_cursorIndexOfKeyboardImage);
                            String _tmpThemeName = _cursor.isNull(_cursorIndexOfThemeName) ? null : _cursor.getString(_cursorIndexOfThemeName);
                            String _tmpThemeStatus = _cursor.isNull(_cursorIndexOfThemeStatus) ? null : _cursor.getString(_cursorIndexOfThemeStatus);
                            String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                            String _tmpImageUrl = _cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl);
                            // isBookmarked is read as a plain int with no NULL check; under this
                            // query's WHERE every row returned holds 1.
                            int _tmpIsBookmarked = _cursor.getInt(_cursorIndexOfIsBookmarked);
                            String _tmpKeycolorimgbg = _cursor.isNull(_cursorIndexOfKeycolorimgbg) ? null : _cursor.getString(_cursorIndexOfKeycolorimgbg);
                            // themeid is the only nullable integer in this mapping; a stored NULL
                            // stays null rather than becoming 0.
                            Integer _tmpThemeid;
                            if (_cursor.isNull(_cursorIndexOfThemeid)) {
                                _tmpThemeid = null;
                            } else {
                                _tmpThemeid = _cursor.getInt(_cursorIndexOfThemeid);
                            }

                            String _tmpTopbgcolor = _cursor.isNull(_cursorIndexOfTopbgcolor) ? null : _cursor.getString(_cursorIndexOfTopbgcolor);
                            String _tmpTopiconBgcolor = _cursor.isNull(_cursorIndexOfTopiconBgcolor) ? null : _cursor.getString(_cursorIndexOfTopiconBgcolor);
                            String _tmpTopiconcolor = _cursor.isNull(_cursorIndexOfTopiconcolor) ? null : _cursor.getString(_cursorIndexOfTopiconcolor);
                            String _tmpSpecialcolorimgbg = _cursor.isNull(_cursorIndexOfSpecialcolorimgbg) ? null : _cursor.getString(_cursorIndexOfSpecialcolorimgbg);
                            String _tmpShiftcolorimgbg = _cursor.isNull(_cursorIndexOfShiftcolorimgbg) ? null : _cursor.getString(_cursorIndexOfShiftcolorimgbg);
                            String _tmpSpacecolorimgbg = _cursor.isNull(_cursorIndexOfSpacecolorimgbg) ? null : _cursor.getString(_cursorIndexOfSpacecolorimgbg);
                            String _tmpPoptextcolor = _cursor.isNull(_cursorIndexOfPoptextcolor) ? null : _cursor.getString(_cursorIndexOfPoptextcolor);
                            String _tmpPopcolorimgbg = _cursor.isNull(_cursorIndexOfPopcolorimgbg) ? null : _cursor.getString(_cursorIndexOfPopcolorimgbg);
                            String _tmpAnimation = _cursor.isNull(_cursorIndexOfAnimation) ? null : _cursor.getString(_cursorIndexOfAnimation);
                            String _tmpKeytopSymbolsTextcolor = _cursor.isNull(_cursorIndexOfKeytopSymbolsTextcolor) ? null : _cursor.getString(_cursorIndexOfKeytopSymbolsTextcolor);
                            // keybgopacity, barbgopacity, fontSize and Symbolfontsize are read as
                            // strings for bookmarks, while the tb_customkeyboard reads take
                            // fontSize and Symbolfontsize as integers.
                            String _tmpKeybgopacity = _cursor.isNull(_cursorIndexOfKeybgopacity) ? null : _cursor.getString(_cursorIndexOfKeybgopacity);
                            String _tmpBarbgopacity = _cursor.isNull(_cursorIndexOfBarbgopacity) ? null : _cursor.getString(_cursorIndexOfBarbgopacity);
                            String _tmpFontSize = _cursor.isNull(_cursorIndexOfFontSize) ? null : _cursor.getString(_cursorIndexOfFontSize);
                            String _tmpSymbolfontsize = _cursor.isNull(_cursorIndexOfSymbolfontsize) ? null : _cursor.getString(_cursorIndexOfSymbolfontsize);
                            String _tmpKeyboardBgColor = _cursor.isNull(_cursorIndexOfKeyboardBgColor) ? null : _cursor.getString(_cursorIndexOfKeyboardBgColor);
                            String _tmpSpecialChartextcolor = _cursor.isNull(_cursorIndexOfSpecialChartextcolor) ? null : _cursor.getString(_cursorIndexOfSpecialChartextcolor);
                            String _tmpShiftColortextcolor = _cursor.isNull(_cursorIndexOfShiftColortextcolor) ? null : _cursor.getString(_cursorIndexOfShiftColortextcolor);
                            String _tmpSpaceColortextColor = _cursor.isNull(_cursorIndexOfSpaceColortextColor) ? null : _cursor.getString(_cursorIndexOfSpaceColortextColor);
                            String _tmpCategory = _cursor.isNull(_cursorIndexOfCategory) ? null : _cursor.getString(_cursorIndexOfCategory);
                            // 33 arguments in column order from id to category; isBookmarked in
                            // twelfth place and themeid in fourteenth are the only non-String
                            // values after id.
                            BookMarkedKeyboard _item = new BookMarkedKeyboard(_tmpId, _tmpFontColor, _tmpFontName, _tmpKeyOpacity, _tmpKeyRadius, _tmpKeyStroke, _tmpKeyboardImage, _tmpThemeName, _tmpThemeStatus, _tmpName, _tmpImageUrl, _tmpIsBookmarked, _tmpKeycolorimgbg, _tmpThemeid, _tmpTopbgcolor, _tmpTopiconBgcolor, _tmpTopiconcolor, _tmpSpecialcolorimgbg, _tmpShiftcolorimgbg, _tmpSpacecolorimgbg, _tmpPoptextcolor, _tmpPopcolorimgbg, _tmpAnimation, _tmpKeytopSymbolsTextcolor, _tmpKeybgopacity, _tmpBarbgopacity, _tmpFontSize, _tmpSymbolfontsize, _tmpKeyboardBgColor, _tmpSpecialChartextcolor, _tmpShiftColortextcolor, _tmpSpaceColortextColor, _tmpCategory);
                            _result.add(_item);
                        }
                    }
                } finally {
                    _cursor.close();
                }

                return _output;
            }

            @Override
            public final void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public final Flowable<List<BookMarkedKeyboard>> getBookmarkByname(String name) {
        // == is SQLite's equality operator, the same as =. The name is bound once, before the
        // Flowable is built, so every re-run searches for the same name.
        String _sql = "SELECT * FROM bookMarkedTable WHERE name == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null name binds NULL, and name == NULL is never true in SQL, so
        // getBookmarkByname(null) produces an empty list rather than the rows whose name is NULL.
        if (name == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, name);
        }

        // Re-runs on any bookMarkedTable change, including changes to rows with other names, each
        // time using the name bound above.
        return RxRoom.createFlowable(this.database, new String[]{"bookMarkedTable"}, new Callable<List<BookMarkedKeyboard>>() {
            @Override
            public final List<BookMarkedKeyboard> call() throws Exception {
                Cursor _cursor = KeyboardDaoImpl.this.database.query(_statement, null);

                List _output;
                try {
                    readRows: {
                        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        int _cursorIndexOfFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "font_color");
                        int _cursorIndexOfFontName = CursorUtil.getColumnIndexOrThrow(_cursor, "font_name");
                        int _cursorIndexOfKeyOpacity = CursorUtil.getColumnIndexOrThrow(_cursor, "key_opacity");
                        int _cursorIndexOfKeyRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "key_radius");
                        int _cursorIndexOfKeyStroke = CursorUtil.getColumnIndexOrThrow(_cursor, "key_stroke");
                        int _cursorIndexOfKeyboardImage = CursorUtil.getColumnIndexOrThrow(_cursor, "keyboard_image");
                        int _cursorIndexOfThemeName = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_name");
                        int _cursorIndexOfThemeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_status");
                        int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                        int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
                        int _cursorIndexOfKeycolorimgbg = CursorUtil.getColumnIndexOrThrow(_cursor, "keycolorimgbg");
                        int _cursorIndexOfThemeid = CursorUtil.getColumnIndexOrThrow(_cursor, "themeid");
                        int _cursorIndexOfTopbgcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "topbgcolor");
                        int _cursorIndexOfTopiconBgcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "topiconbgcolor");
                        int _cursorIndexOfTopiconcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "topiconcolor");
                        int _cursorIndexOfSpecialcolorimgbg = CursorUtil.getColumnIndexOrThrow(_cursor, "specialcolorimgbg");
                        int _cursorIndexOfShiftcolorimgbg = CursorUtil.getColumnIndexOrThrow(_cursor, "shiftcolorimgbg");
                        int _cursorIndexOfSpacecolorimgbg = CursorUtil.getColumnIndexOrThrow(_cursor, "spacecolorimgbg");
                        int _cursorIndexOfPoptextcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "poptextcolor");
                        int _cursorIndexOfPopcolorimgbg = CursorUtil.getColumnIndexOrThrow(_cursor, "popcolorimgbg");
                        int _cursorIndexOfAnimation = CursorUtil.getColumnIndexOrThrow(_cursor, "animation");
                        int _cursorIndexOfKeytopSymbolsTextcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "keytop_symbols_textcolor");
                        int _cursorIndexOfKeybgopacity = CursorUtil.getColumnIndexOrThrow(_cursor, "keybgopacity");
                        int _cursorIndexOfBarbgopacity = CursorUtil.getColumnIndexOrThrow(_cursor, "barbgopacity");
                        int _cursorIndexOfFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fontSize");
                        int _cursorIndexOfSymbolfontsize = CursorUtil.getColumnIndexOrThrow(_cursor, "Symbolfontsize");
                        int _cursorIndexOfKeyboardBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "keyboardBgColor");
                        int _cursorIndexOfSpecialChartextcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "SpecialChartextcolor");
                        int _cursorIndexOfShiftColortextcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftColortextcolor");
                        int _cursorIndexOfSpaceColortextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "SpaceColortextColor");
                        int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                        // An empty list results when no row has the bound name.
                        List _result = (List)(new ArrayList(_cursor.getCount()));

                        while(true) {
                            if (!_cursor.moveToNext()) {
                                _output = _result;
                                break readRows;
                            }

                            int _tmpId = _cursor.getInt(_cursorIndexOfId);
                            String _tmpFontColor = _cursor.isNull(_cursorIndexOfFontColor) ? null : _cursor.getString(_cursorIndexOfFontColor);
                            String _tmpFontName = _cursor.isNull(_cursorIndexOfFontName) ? null : _cursor.getString(_cursorIndexOfFontName);
                            String _tmpKeyOpacity = _cursor.isNull(_cursorIndexOfKeyOpacity) ? null : _cursor.getString(_cursorIndexOfKeyOpacity);
                            String _tmpKeyRadius = _cursor.isNull(_cursorIndexOfKeyRadius) ? null : _cursor.getString(_cursorIndexOfKeyRadius);
                            String _tmpKeyStroke = _cursor.isNull(_cursorIndexOfKeyStroke) ? null : _cursor.getString(_cursorIndexOfKeyStroke);
                            String _tmpKeyboardImage = _cursor.isNull(_cursorIndexOfKeyboardImage) ? null : _cursor.getString(_cursorIndexOfKeyboardImage);
                            String _tmpThemeName = _cursor.isNull(_cursorIndexOfThemeName) ? null : _cursor.getString(_cursorIndexOfThemeName);
                            String _tmpThemeStatus = _cursor.isNull(_cursorIndexOfThemeStatus) ? null : _cursor.getString(_cursorIndexOfThemeStatus);
                            String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                            String _tmpImageUrl = _cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl);
                            // No isBookmarked filter here, so a row with 0 or any other value is
                            // returned as long as its name matches, and the value is passed
                            // through as read.
                            int _tmpIsBookmarked = _cursor.getInt(_cursorIndexOfIsBookmarked);
                            String _tmpKeycolorimgbg = _cursor.isNull(_cursorIndexOfKeycolorimgbg) ? null : _cursor.getString(_cursorIndexOfKeycolorimgbg);
                            Integer _tmpThemeid;
                            if (_cursor.isNull(_cursorIndexOfThemeid)) {
                                _tmpThemeid = null;
                            } else {
                                _tmpThemeid = _cursor.getInt(_cursorIndexOfThemeid);
                            }

                            String _tmpTopbgcolor = _cursor.isNull(_cursorIndexOfTopbgcolor) ? null : _cursor.getString(_cursorIndexOfTopbgcolor);
                            String _tmpTopiconBgcolor = _cursor.isNull(_cursorIndexOfTopiconBgcolor) ? null : _cursor.getString(_cursorIndexOfTopiconBgcolor);
                            String _tmpTopiconcolor = _cursor.isNull(_cursorIndexOfTopiconcolor) ? null : _cursor.getString(_cursorIndexOfTopiconcolor);
                            String _tmpSpecialcolorimgbg = _cursor.isNull(_cursorIndexOfSpecialcolorimgbg) ? null : _cursor.getString(_cursorIndexOfSpecialcolorimgbg);
                            String _tmpShiftcolorimgbg = _cursor.isNull(_cursorIndexOfShiftcolorimgbg) ? null : _cursor.getString(_cursorIndexOfShiftcolorimgbg);
                            String _tmpSpacecolorimgbg = _cursor.isNull(_cursorIndexOfSpacecolorimgbg) ? null : _cursor.getString(_cursorIndexOfSpacecolorimgbg);
                            String _tmpPoptextcolor = _cursor.isNull(_cursorIndexOfPoptextcolor) ? null : _cursor.getString(_cursorIndexOfPoptextcolor);
                            String _tmpPopcolorimgbg = _cursor.isNull(_cursorIndexOfPopcolorimgbg) ? null : _cursor.getString(_cursorIndexOfPopcolorimgbg);
                            String _tmpAnimation = _cursor.isNull(_cursorIndexOfAnimation) ? null : _cursor.getString(_cursorIndexOfAnimation);
                            String _tmpKeytopSymbolsTextcolor = _cursor.isNull(_cursorIndexOfKeytopSymbolsTextcolor) ? null : _cursor.getString(_cursorIndexOfKeytopSymbolsTextcolor);
                            String _tmpKeybgopacity = _cursor.isNull(_cursorIndexOfKeybgopacity) ? null : _cursor.getString(_cursorIndexOfKeybgopacity);
                            String _tmpBarbgopacity = _cursor.isNull(_cursorIndexOfBarbgopacity) ? null : _cursor.getString(_cursorIndexOfBarbgopacity);
                            String _tmpFontSize = _cursor.isNull(_cursorIndexOfFontSize) ? null : _cursor.getString(_cursorIndexOfFontSize);
                            String _tmpSymbolfontsize = _cursor.isNull(_cursorIndexOfSymbolfontsize) ? null : _cursor.getString(_cursorIndexOfSymbolfontsize);
                            String _tmpKeyboardBgColor = _cursor.isNull(_cursorIndexOfKeyboardBgColor) ? null : _cursor.getString(_cursorIndexOfKeyboardBgColor);
                            String _tmpSpecialChartextcolor = _cursor.isNull(_cursorIndexOfSpecialChartextcolor) ? null : _cursor.getString(_cursorIndexOfSpecialChartextcolor);
                            String _tmpShiftColortextcolor = _cursor.isNull(_cursorIndexOfShiftColortextcolor) ? null : _cursor.getString(_cursorIndexOfShiftColortextcolor);
                            String _tmpSpaceColortextColor = _cursor.isNull(_cursorIndexOfSpaceColortextColor) ? null : _cursor.getString(_cursorIndexOfSpaceColortextColor);
                            String _tmpCategory = _cursor.isNull(_cursorIndexOfCategory) ? null : _cursor.getString(_cursorIndexOfCategory);
                            // Built with the same 33-argument order as in
                            // getApiKeyboardBookMarked.
                            BookMarkedKeyboard _item = new BookMarkedKeyboard(_tmpId, _tmpFontColor, _tmpFontName, _tmpKeyOpacity, _tmpKeyRadius, _tmpKeyStroke, _tmpKeyboardImage, _tmpThemeName, _tmpThemeStatus, _tmpName, _tmpImageUrl, _tmpIsBookmarked, _tmpKeycolorimgbg, _tmpThemeid, _tmpTopbgcolor, _tmpTopiconBgcolor, _tmpTopiconcolor, _tmpSpecialcolorimgbg, _tmpShiftcolorimgbg, _tmpSpacecolorimgbg, _tmpPoptextcolor, _tmpPopcolorimgbg, _tmpAnimation, _tmpKeytopSymbolsTextcolor, _tmpKeybgopacity, _tmpBarbgopacity, _tmpFontSize, _tmpSymbolfontsize, _tmpKeyboardBgColor, _tmpSpecialChartextcolor, _tmpShiftColortextcolor, _tmpSpaceColortextColor, _tmpCategory);
                            _result.add(_item);
                        }
                    }
                } finally {
                    _cursor.close();
                }

                return _output;
            }

            @Override
            public final void finalize() {
                // The query object released here is the one still holding the bound name.
                _statement.release();
            }
        });
    }

    @Override
    public final List<LanguageDataClass> getAllLanguages() {
        // Blocking read of every language row, with no ORDER BY, so list order is whatever SQLite
        // returns.
        String _sql = "SELECT * FROM languagedataclass";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = this.database.query(_statement, null);

        List _output;
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "languageName");
            int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
            int _cursorIndexOfLangEnabledInYourLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "langEnabledInYourLanguages");
            // Presized from getCount(); an empty languagedataclass table gives an empty list.
            List _result = (List)(new ArrayList(_cursor.getCount()));

            while(_cursor.moveToNext()) {
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                String _tmpLanguageName = _cursor.isNull(_cursorIndexOfLanguageName) ? null : _cursor.getString(_cursorIndexOfLanguageName);
                // selected is nullable: NULL maps to null, otherwise the stored integer, such as 0
                // or 1, is kept as an Integer.
                Integer _tmpSelected;
                if (_cursor.isNull(_cursorIndexOfSelected)) {
                    _tmpSelected = null;
                } else {
                    _tmpSelected = _cursor.getInt(_cursorIndexOfSelected);
                }

                // langEnabledInYourLanguages becomes a boolean by != 0: a stored 1 or 2 gives true
                // and 0 gives false.
                boolean _tmpLangEnabledInYourLanguages = _cursor.getInt(_cursorIndexOfLangEnabledInYourLanguages) != 0;
                LanguageDataClass _item = new LanguageDataClass(_tmpId, _tmpLanguageName, _tmpSelected, _tmpLangEnabledInYourLanguages);
                _result.add(_item);
            }

            _output = _result;
        } finally {
            _cursor.close();
            // Released right after the cursor closes, on both the success and the failure path.
            _statement.release();
        }

        return _output;
    }

    @Override
    public final List<LanguageDataClass> getLanguageBySelection() {
        // The WHERE compares selected with the text literal '1'; the row mapping that follows is
        // the same as in getAllLanguages.
        String _sql = "SELECT * FROM languagedataclass WHERE selected == '1'";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = this.database.query(_statement, null);

        List _output;
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "languageName");
            int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
            int _cursorIndexOfLangEnabledInYourLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "langEnabledInYourLanguages");
            List _result = (List)(new ArrayList(_cursor.getCount()));

            while(_cursor.moveToNext()) {
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                String _tmpLanguageName = _cursor.isNull(_cursorIndexOfLanguageName) ? null : _cursor.getString(_cursorIndexOfLanguageName);
                Integer _tmpSelected;
                if (_cursor.isNull(_cursorIndexOfSelected)) {
                    _tmpSelected = null;
                } else {
                    _tmpSelected = _cursor.getInt(_cursorIndexOfSelected);
                }

                // Same != 0 rule as getAllLanguages for langEnabledInYourLanguages.
                boolean _tmpLangEnabledInYourLanguages = _cursor.getInt(_cursorIndexOfLangEnabledInYourLanguages) != 0;
                LanguageDataClass _item = new LanguageDataClass(_tmpId, _tmpLanguageName, _tmpSelected, _tmpLangEnabledInYourLanguages);
                _result.add(_item);
            }

            _output = _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

        return _output;
    }

    @Override
    public final int getAllThemesSize() {
        // Counts every tb_customkeyboard row with no filter, for example including rows whose
        // isSelected is false.
        String _sql = "SELECT count(*) FROM tb_customkeyboard";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = this.database.query(_statement, null);

        try {
            int _result;
            // count(*) without GROUP BY gives one row, so this branch reads that single value.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }

            int _count = _result;
            return _count;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final List<KeyboardDbModel> getAllThemes() {
        // The blocking counterpart of getAll(): same SQL and mapping, but run on the calling
        // thread, with the statement going to release() right after the cursor closes.
        String _sql = "SELECT * FROM tb_customkeyboard";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = this.database.query(_statement, null);

        List _output;
        try {
            readRows: {
                // These 35 lookups and the constructor call further down must list the same
                // columns; a column added to the table but not here is not read, while a name here
                // that the table lacks makes getColumnIndexOrThrow throw.
                int _cursorIndexOfKid = CursorUtil.getColumnIndexOrThrow(_cursor, "kid");
                int _cursorIndexOfKeyboardColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "keyboardColorCode");
                int _cursorIndexOfKeyRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "keyRadius");
                int _cursorIndexOfKeyBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "keyBgColor");
                int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
                int _cursorIndexOfSoundName = CursorUtil.getColumnIndexOrThrow(_cursor, "soundName");
                int _cursorIndexOfSelview = CursorUtil.getColumnIndexOrThrow(_cursor, "selview");
                int _cursorIndexOfKeyboardbgOpacity = CursorUtil.getColumnIndexOrThrow(_cursor, "keyboardbgOpacity");
                int _cursorIndexOfKeyboardbgimageorcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "keyboardbgimageorcolor");
                int _cursorIndexOfKeyShapeImg0rColor = CursorUtil.getColumnIndexOrThrow(_cursor, "keyShapeImg0rColor");
                int _cursorIndexOfKeyBgImage = CursorUtil.getColumnIndexOrThrow(_cursor, "keyBgImage");
                int _cursorIndexOfKeyOutlineColor = CursorUtil.getColumnIndexOrThrow(_cursor, "KeyOutlineColor");
                int _cursorIndexOfKeytextcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "keytextcolor");
                int _cursorIndexOfKeyFontName = CursorUtil.getColumnIndexOrThrow(_cursor, "keyFontName");
                int _cursorIndexOfKeyShapeImgBg = CursorUtil.getColumnIndexOrThrow(_cursor, "keyShapeImgBg");
                int _cursorIndexOfKeyboardBgUri = CursorUtil.getColumnIndexOrThrow(_cursor, "keyboardBgUri");
                int _cursorIndexOfKeyboardBgByteArray = CursorUtil.getColumnIndexOrThrow(_cursor, "keyboardBgByteArray");
                int _cursorIndexOfAnimationname = CursorUtil.getColumnIndexOrThrow(_cursor, "animationname");
                int _cursorIndexOfTopbgcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "topbgcolor");
                int _cursorIndexOfTopiconBgcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "topiconBgcolor");
                int _cursorIndexOfTopiconcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "topiconcolor");
                int _cursorIndexOfSpecialKeycolor = CursorUtil.getColumnIndexOrThrow(_cursor, "specialKeycolor");
                int _cursorIndexOfShiftKeycolor = CursorUtil.getColumnIndexOrThrow(_cursor, "shiftKeycolor");
                int _cursorIndexOfSpaceKeycolor = CursorUtil.getColumnIndexOrThrow(_cursor, "spaceKeycolor");
                int _cursorIndexOfPopuptextcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "popuptextcolor");
                int _cursorIndexOfPopupbgcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "popupbgcolor");
                int _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_id");
                int _cursorIndexOfKeytopSymbolsTextcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "keytop_symbols_textcolor");
                int _cursorIndexOfKeybgopacity = CursorUtil.getColumnIndexOrThrow(_cursor, "keybgopacity");
                int _cursorIndexOfBarbgopacity = CursorUtil.getColumnIndexOrThrow(_cursor, "barbgopacity");
                int _cursorIndexOfFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fontSize");
                int _cursorIndexOfSymbolfontsize = CursorUtil.getColumnIndexOrThrow(_cursor, "Symbolfontsize");
                int _cursorIndexOfSpecialChartextcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "SpecialChartextcolor");
                int _cursorIndexOfShiftColortextcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftColortextcolor");
                int _cursorIndexOfSpaceColortextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "SpaceColortextColor");
                List _result = (List)(new ArrayList(_cursor.getCount()));

                while(true) {
                    if (!_cursor.moveToNext()) {
                        _output = _result;
                        break readRows;
                    }

                    // kid is the only column read as a plain int without a NULL check; every other
                    // integer column becomes a nullable Integer.
                    int _tmpKid = _cursor.getInt(_cursorIndexOfKid);
                    Integer _tmpKeyboardColorCode;
                    if (_cursor.isNull(_cursorIndexOfKeyboardColorCode)) {
                        _tmpKeyboardColorCode = null;
                    } else {
                        _tmpKeyboardColorCode = _cursor.getInt(_cursorIndexOfKeyboardColorCode);
                    }

                    String _tmpKeyRadius = _cursor.isNull(_cursorIndexOfKeyRadius) ? null : _cursor.getString(_cursorIndexOfKeyRadius);
                    Integer _tmpKeyBgColor;
                    if (_cursor.isNull(_cursorIndexOfKeyBgColor)) {
                        _tmpKeyBgColor = null;
                    } else {
                        _tmpKeyBgColor = _cursor.getInt(_cursorIndexOfKeyBgColor);
                    }

                    // isSelected is read in two steps: NULL gives a null Boolean, 0 gives false,
                    // and any other stored value, 1 or 5 alike, gives true.
                    Integer _tmpIsSelected_1 = _cursor.isNull(_cursorIndexOfIsSelected) ? null : _cursor.getInt(_cursorIndexOfIsSelected);
                    Boolean _tmpIsSelected;
                    if (_tmpIsSelected_1 == null) {
                        _tmpIsSelected = null;
                    } else {
                        _tmpIsSelected = _tmpIsSelected_1 != 0;
                    }

                    String _tmpSoundName = _cursor.isNull(_cursorIndexOfSoundName) ? null : _cursor.getString(_cursorIndexOfSoundName);
                    Integer _tmpSelview;
                    if (_cursor.isNull(_cursorIndexOfSelview)) {
                        _tmpSelview = null;
                    } else {
                        _tmpSelview = _cursor.getInt(_cursorIndexOfSelview);
                    }

                    Integer _tmpKeyboardbgOpacity;
                    if (_cursor.isNull(_cursorIndexOfKeyboardbgOpacity)) {
                        _tmpKeyboardbgOpacity = null;
                    } else {
                        _tmpKeyboardbgOpacity = _cursor.getInt(_cursorIndexOfKeyboardbgOpacity);
                    }

                    Integer _tmpKeyboardbgimageorcolor;
                    if (_cursor.isNull(_cursorIndexOfKeyboardbgimageorcolor)) {
                        _tmpKeyboardbgimageorcolor = null;
                    } else {
                        _tmpKeyboardbgimageorcolor = _cursor.getInt(_cursorIndexOfKeyboardbgimageorcolor);
                    }

                    Integer _tmpKeyShapeImg0rColor;
                    if (_cursor.isNull(_cursorIndexOfKeyShapeImg0rColor)) {
                        _tmpKeyShapeImg0rColor = null;
                    } else {
                        _tmpKeyShapeImg0rColor = _cursor.getInt(_cursorIndexOfKeyShapeImg0rColor);
                    }

                    String _tmpKeyBgImage = _cursor.isNull(_cursorIndexOfKeyBgImage) ? null : _cursor.getString(_cursorIndexOfKeyBgImage);
                    Integer _tmpKeyOutlineColor;
                    if (_cursor.isNull(_cursorIndexOfKeyOutlineColor)) {
                        _tmpKeyOutlineColor = null;
                    } else {
                        _tmpKeyOutlineColor = _cursor.getInt(_cursorIndexOfKeyOutlineColor);
                    }

                    Integer _tmpKeytextcolor;
                    if (_cursor.isNull(_cursorIndexOfKeytextcolor)) {
                        _tmpKeytextcolor = null;
                    } else {
                        _tmpKeytextcolor = _cursor.getInt(_cursorIndexOfKeytextcolor);
                    }

                    String _tmpKeyFontName = _cursor.isNull(_cursorIndexOfKeyFontName) ? null : _cursor.getString(_cursorIndexOfKeyFontName);
                    String _tmpKeyShapeImgBg = _cursor.isNull(_cursorIndexOfKeyShapeImgBg) ? null : _cursor.getString(_cursorIndexOfKeyShapeImgBg);
                    String _tmpKeyboardBgUri = _cursor.isNull(_cursorIndexOfKeyboardBgUri) ? null : _cursor.getString(_cursorIndexOfKeyboardBgUri);
                    // keyboardBgByteArray is the only BLOB column in this mapping: it is read with
                    // getBlob, or null when the column is NULL.
                    byte[] _tmpKeyboardBgByteArray = _cursor.isNull(_cursorIndexOfKeyboardBgByteArray) ? null : _cursor.getBlob(_cursorIndexOfKeyboardBgByteArray);
                    String _tmpAnimationname = _cursor.isNull(_cursorIndexOfAnimationname) ? null : _cursor.getString(_cursorIndexOfAnimationname);
                    Integer _tmpTopbgcolor;
                    if (_cursor.isNull(_cursorIndexOfTopbgcolor)) {
                        _tmpTopbgcolor = null;
                    } else {
                        _tmpTopbgcolor = _cursor.getInt(_cursorIndexOfTopbgcolor);
                    }

                    Integer _tmpTopiconBgcolor;
                    if (_cursor.isNull(_cursorIndexOfTopiconBgcolor)) {
                        _tmpTopiconBgcolor = null;
                    } else {
                        _tmpTopiconBgcolor = _cursor.getInt(_cursorIndexOfTopiconBgcolor);
                    }

                    Integer _tmpTopiconcolor;
                    if (_cursor.isNull(_cursorIndexOfTopiconcolor)) {
                        _tmpTopiconcolor = null;
                    } else {
                        _tmpTopiconcolor = _cursor.getInt(_cursorIndexOfTopiconcolor);
                    }

                    Integer _tmpSpecialKeycolor;
                    if (_cursor.isNull(_cursorIndexOfSpecialKeycolor)) {
                        _tmpSpecialKeycolor = null;
                    } else {
                        _tmpSpecialKeycolor = _cursor.getInt(_cursorIndexOfSpecialKeycolor);
                    }

                    Integer _tmpShiftKeycolor;
                    if (_cursor.isNull(_cursorIndexOfShiftKeycolor)) {
                        _tmpShiftKeycolor = null;
                    } else {
                        _tmpShiftKeycolor = _cursor.getInt(_cursorIndexOfShiftKeycolor);
                    }

                    Integer _tmpSpaceKeycolor;
                    if (_cursor.isNull(_cursorIndexOfSpaceKeycolor)) {
                        _tmpSpaceKeycolor = null;
                    } else {
                        _tmpSpaceKeycolor = _cursor.getInt(_cursorIndexOfSpaceKeycolor);
                    }

                    Integer _tmpPopuptextcolor;
                    if (_cursor.isNull(_cursorIndexOfPopuptextcolor)) {
                        _tmpPopuptextcolor = null;
                    } else {
                        _tmpPopuptextcolor = _cursor.getInt(_cursorIndexOfPopuptextcolor);
                    }

                    Integer _tmpPopupbgcolor;
                    if (_cursor.isNull(_cursorIndexOfPopupbgcolor)) {
                        _tmpPopupbgcolor = null;
                    } else {
                        _tmpPopupbgcolor = _cursor.getInt(_cursorIndexOfPopupbgcolor);
                    }

                    // theme_id maps to a nullable Integer; getKidByThemeId looks rows up by this
                    // same column.
                    Integer _tmpThemeId;
                    if (_cursor.isNull(_cursorIndexOfThemeId)) {
                        _tmpThemeId = null;
                    } else {
                        _tmpThemeId = _cursor.getInt(_cursorIndexOfThemeId);
                    }

                    Integer _tmpKeytopSymbolsTextcolor;
                    if (_cursor.isNull(_cursorIndexOfKeytopSymbolsTextcolor)) {
                        _tmpKeytopSymbolsTextcolor = null;
                    } else {
                        _tmpKeytopSymbolsTextcolor = _cursor.getInt(_cursorIndexOfKeytopSymbolsTextcolor);
                    }

                    // keybgopacity and barbgopacity are read as strings, so values such as "255"
                    // written by updateDefaultkeyboard come back as text, not numbers.
                    String _tmpKeybgopacity = _cursor.isNull(_cursorIndexOfKeybgopacity) ? null : _cursor.getString(_cursorIndexOfKeybgopacity);
                    String _tmpBarbgopacity = _cursor.isNull(_cursorIndexOfBarbgopacity) ? null : _cursor.getString(_cursorIndexOfBarbgopacity);
                    Integer _tmpFontSize;
                    if (_cursor.isNull(_cursorIndexOfFontSize)) {
                        _tmpFontSize = null;
                    } else {
                        _tmpFontSize = _cursor.getInt(_cursorIndexOfFontSize);
                    }

                    Integer _tmpSymbolfontsize;
                    if (_cursor.isNull(_cursorIndexOfSymbolfontsize)) {
                        _tmpSymbolfontsize = null;
                    } else {
                        _tmpSymbolfontsize = _cursor.getInt(_cursorIndexOfSymbolfontsize);
                    }

                    Integer _tmpSpecialChartextcolor;
                    if (_cursor.isNull(_cursorIndexOfSpecialChartextcolor)) {
                        _tmpSpecialChartextcolor = null;
                    } else {
                        _tmpSpecialChartextcolor = _cursor.getInt(_cursorIndexOfSpecialChartextcolor);
                    }

                    Integer _tmpShiftColortextcolor;
                    if (_cursor.isNull(_cursorIndexOfShiftColortextcolor)) {
                        _tmpShiftColortextcolor = null;
                    } else {
                        _tmpShiftColortextcolor = _cursor.getInt(_cursorIndexOfShiftColortextcolor);
                    }

                    Integer _tmpSpaceColortextColor;
                    if (_cursor.isNull(_cursorIndexOfSpaceColortextColor)) {
                        _tmpSpaceColortextColor = null;
                    } else {
                        _tmpSpaceColortextColor = _cursor.getInt(_cursorIndexOfSpaceColortextColor);
                    }

                    // The constructor order matches the column lookups, with theme_id in
                    // twenty-seventh place counting kid as first.
                    KeyboardDbModel _item = new KeyboardDbModel(_tmpKid, _tmpKeyboardColorCode, _tmpKeyRadius, _tmpKeyBgColor, _tmpIsSelected, _tmpSoundName, _tmpSelview, _tmpKeyboardbgOpacity, _tmpKeyboardbgimageorcolor, _tmpKeyShapeImg0rColor, _tmpKeyBgImage, _tmpKeyOutlineColor, _tmpKeytextcolor, _tmpKeyFontName, _tmpKeyShapeImgBg, _tmpKeyboardBgUri, _tmpKeyboardBgByteArray, _tmpAnimationname, _tmpTopbgcolor, _tmpTopiconBgcolor, _tmpTopiconcolor, _tmpSpecialKeycolor, _tmpShiftKeycolor, _tmpSpaceKeycolor, _tmpPopuptextcolor, _tmpPopupbgcolor, _tmpThemeId, _tmpKeytopSymbolsTextcolor, _tmpKeybgopacity, _tmpBarbgopacity, _tmpFontSize, _tmpSymbolfontsize, _tmpSpecialChartextcolor, _tmpShiftColortextcolor, _tmpSpaceColortextColor);
                    _result.add(_item);
                }
            }
        } finally {
            _cursor.close();
            // Released after the cursor closes, whether mapping succeeded or threw.
            _statement.release();
        }

        return _output;
    }

    @Override
    public final int getApiKeyboardBookMarkedSize() {
        // count(*) has no isBookmarked filter, so it can differ from the size of
        // getApiKeyboardBookMarked's list: five rows of which two hold isBookmarked 0 give 5 here
        // but a list of 3 there.
        String _sql = "SELECT count(*) FROM bookMarkedTable";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = this.database.query(_statement, null);

        try {
            int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }

            int _count = _result;
            return _count;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final int getKidByThemeId(int theme_id) {
        // Returns the kid of a row with the given theme_id. There is no ORDER BY, so if several
        // rows share the theme_id the first one SQLite returns is used.
        String _sql = "SELECT kid FROM tb_customkeyboard where theme_id =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, (long) theme_id);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = this.database.query(_statement, null);

        try {
            int _result;
            // No matching row makes moveToFirst false and the method return 0, so a caller gets 0
            // both for a missing theme_id and for a row whose kid is 0. Example: theme_id 7 with
            // no row gives 0.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }

            int _count = _result;
            return _count;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final Flowable<List<KeyboardDbModel>> getlastrecord() {
        // ORDER BY kid DESC LIMIT 1 keeps only the row with the largest kid: with kids 1, 4 and 9
        // the list holds the kid 9 row, and an empty table gives an empty list, not null.
        String _sql = "SELECT * FROM tb_customkeyboard ORDER BY kid DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Any change to tb_customkeyboard re-runs this query, including updates to rows other than
        // the newest, so a subscriber can receive the same last row again.
        return RxRoom.createFlowable(this.database, new String[]{"tb_customkeyboard"}, new Callable<List<KeyboardDbModel>>() {
            @Override
            public final List<KeyboardDbModel> call() throws Exception {
                Cursor _cursor = KeyboardDaoImpl.this.database.query(_statement, null);

                List _output;
                try {
                    readRows: {
                        int _cursorIndexOfKid = CursorUtil.getColumnIndexOrThrow(_cursor, "kid");
                        int _cursorIndexOfKeyboardColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "keyboardColorCode");
                        int _cursorIndexOfKeyRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "keyRadius");
                        int _cursorIndexOfKeyBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "keyBgColor");
                        int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
                        int _cursorIndexOfSoundName = CursorUtil.getColumnIndexOrThrow(_cursor, "soundName");
                        int _cursorIndexOfSelview = CursorUtil.getColumnIndexOrThrow(_cursor, "selview");
                        int _cursorIndexOfKeyboardbgOpacity = CursorUtil.getColumnIndexOrThrow(_cursor, "keyboardbgOpacity");
                        int _cursorIndexOfKeyboardbgimageorcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "keyboardbgimageorcolor");
                        int _cursorIndexOfKeyShapeImg0rColor = CursorUtil.getColumnIndexOrThrow(_cursor, "keyShapeImg0rColor");
                        int _cursorIndexOfKeyBgImage = CursorUtil.getColumnIndexOrThrow(_cursor, "keyBgImage");
                        int _cursorIndexOfKeyOutlineColor = CursorUtil.getColumnIndexOrThrow(_cursor, "KeyOutlineColor");
                        int _cursorIndexOfKeytextcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "keytextcolor");
                        int _cursorIndexOfKeyFontName = CursorUtil.getColumnIndexOrThrow(_cursor, "keyFontName");
                        int _cursorIndexOfKeyShapeImgBg = CursorUtil.getColumnIndexOrThrow(_cursor, "keyShapeImgBg");
                        int _cursorIndexOfKeyboardBgUri = CursorUtil.getColumnIndexOrThrow(_cursor, "keyboardBgUri");
                        int _cursorIndexOfKeyboardBgByteArray = CursorUtil.getColumnIndexOrThrow(_cursor, "keyboardBgByteArray");
                        int _cursorIndexOfAnimationname = CursorUtil.getColumnIndexOrThrow(_cursor, "animationname");
                        int _cursorIndexOfTopbgcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "topbgcolor");
                        int _cursorIndexOfTopiconBgcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "topiconBgcolor");
                        int _cursorIndexOfTopiconcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "topiconcolor");
                        int _cursorIndexOfSpecialKeycolor = CursorUtil.getColumnIndexOrThrow(_cursor, "specialKeycolor");
                        int _cursorIndexOfShiftKeycolor = CursorUtil.getColumnIndexOrThrow(_cursor, "shiftKeycolor");
                        int _cursorIndexOfSpaceKeycolor = CursorUtil.getColumnIndexOrThrow(_cursor, "spaceKeycolor");
                        int _cursorIndexOfPopuptextcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "popuptextcolor");
                        int _cursorIndexOfPopupbgcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "popupbgcolor");
                        int _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_id");
                        int _cursorIndexOfKeytopSymbolsTextcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "keytop_symbols_textcolor");
                        int _cursorIndexOfKeybgopacity = CursorUtil.getColumnIndexOrThrow(_cursor, "keybgopacity");
                        int _cursorIndexOfBarbgopacity = CursorUtil.getColumnIndexOrThrow(_cursor, "barbgopacity");
                        int _cursorIndexOfFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fontSize");
                        int _cursorIndexOfSymbolfontsize = CursorUtil.getColumnIndexOrThrow(_cursor, "Symbolfontsize");
                        int _cursorIndexOfSpecialChartextcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "SpecialChartextcolor");
                        int _cursorIndexOfShiftColortextcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftColortextcolor");
                        int _cursorIndexOfSpaceColortextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "SpaceColortextColor");
                        List _result = (List)(new ArrayList(_cursor.getCount()));

                        while(true) {
                            // With LIMIT 1 the loop body runs at most once before this exit.
                            if (!_cursor.moveToNext()) {
                                _output = _result;
                                break readRows;
                            }

                            int _tmpKid = _cursor.getInt(_cursorIndexOfKid);
                            Integer _tmpKeyboardColorCode;
                            if (_cursor.isNull(_cursorIndexOfKeyboardColorCode)) {
                                _tmpKeyboardColorCode = null;
                            } else {
                                _tmpKeyboardColorCode = _cursor.getInt(_cursorIndexOfKeyboardColorCode);
                            }

                            String _tmpKeyRadius = _cursor.isNull(_cursorIndexOfKeyRadius) ? null : _cursor.getString(_cursorIndexOfKeyRadius);
                            Integer _tmpKeyBgColor;
                            if (_cursor.isNull(_cursorIndexOfKeyBgColor)) {
                                _tmpKeyBgColor = null;
                            } else {
                                _tmpKeyBgColor = _cursor.getInt(_cursorIndexOfKeyBgColor);
                            }

                            // Same tri-state isSelected rule as getAllThemes: NULL stays null and
                            // any non-zero value is true.
                            Integer _tmpIsSelected_1 = _cursor.isNull(_cursorIndexOfIsSelected) ? null : _cursor.getInt(_cursorIndexOfIsSelected);
                            Boolean _tmpIsSelected;
                            if (_tmpIsSelected_1 == null) {
                                _tmpIsSelected = null;
                            } else {
                                _tmpIsSelected = _tmpIsSelected_1 != 0;
                            }

                            String _tmpSoundName = _cursor.isNull(_cursorIndexOfSoundName) ? null : _cursor.getString(_cursorIndexOfSoundName);
                            Integer _tmpSelview;
                            if (_cursor.isNull(_cursorIndexOfSelview)) {
                                _tmpSelview = null;
                            } else {
                                _tmpSelview = _cursor.getInt(_cursorIndexOfSelview);
                            }

                            Integer _tmpKeyboardbgOpacity;
                            if (_cursor.isNull(_cursorIndexOfKeyboardbgOpacity)) {
                                _tmpKeyboardbgOpacity = null;
                            } else {
                                _tmpKeyboardbgOpacity = _cursor.getInt(_cursorIndexOfKeyboardbgOpacity);
                            }

                            Integer _tmpKeyboardbgimageorcolor;
                            if (_cursor.isNull(_cursorIndexOfKeyboardbgimageorcolor)) {
                                _tmpKeyboardbgimageorcolor = null;
                            } else {
                                _tmpKeyboardbgimageorcolor = _cursor.getInt(_cursorIndexOfKeyboardbgimageorcolor);
                            }

                            Integer _tmpKeyShapeImg0rColor;
                            if (_cursor.isNull(_cursorIndexOfKeyShapeImg0rColor)) {
                                _tmpKeyShapeImg0rColor = null;
                            } else {
                                _tmpKeyShapeImg0rColor = _cursor.getInt(_cursorIndexOfKeyShapeImg0rColor);
                            }

                            String _tmpKeyBgImage = _cursor.isNull(_cursorIndexOfKeyBgImage) ? null : _cursor.getString(_cursorIndexOfKeyBgImage);
                            Integer _tmpKeyOutlineColor;
                            if (_cursor.isNull(_cursorIndexOfKeyOutlineColor)) {
                                _tmpKeyOutlineColor = null;
                            } else {
                                _tmpKeyOutlineColor = _cursor.getInt(_cursorIndexOfKeyOutlineColor);
                            }

                            Integer _tmpKeytextcolor;
                            if (_cursor.isNull(_cursorIndexOfKeytextcolor)) {
                                _tmpKeytextcolor = null;
                            } else {
                                _tmpKeytextcolor = _cursor.getInt(_cursorIndexOfKeytextcolor);
                            }

                            String _tmpKeyFontName = _cursor.isNull(_cursorIndexOfKeyFontName) ? null : _cursor.getString(_cursorIndexOfKeyFontName);
                            String _tmpKeyShapeImgBg = _cursor.isNull(_cursorIndexOfKeyShapeImgBg) ? null : _cursor.getString(_cursorIndexOfKeyShapeImgBg);
                            String _tmpKeyboardBgUri = _cursor.isNull(_cursorIndexOfKeyboardBgUri) ? null : _cursor.getString(_cursorIndexOfKeyboardBgUri);
                            byte[] _tmpKeyboardBgByteArray = _cursor.isNull(_cursorIndexOfKeyboardBgByteArray) ? null : _cursor.getBlob(_cursorIndexOfKeyboardBgByteArray);
                            String _tmpAnimationname = _cursor.isNull(_cursorIndexOfAnimationname) ? null : _cursor.getString(_cursorIndexOfAnimationname);
                            Integer _tmpTopbgcolor;
                            if (_cursor.isNull(_cursorIndexOfTopbgcolor)) {
                                _tmpTopbgcolor = null;
                            } else {
                                _tmpTopbgcolor = _cursor.getInt(_cursorIndexOfTopbgcolor);
                            }

                            Integer _tmpTopiconBgcolor;
                            if (_cursor.isNull(_cursorIndexOfTopiconBgcolor)) {
                                _tmpTopiconBgcolor = null;
                            } else {
                                _tmpTopiconBgcolor = _cursor.getInt(_cursorIndexOfTopiconBgcolor);
                            }

                            Integer _tmpTopiconcolor;
                            if (_cursor.isNull(_cursorIndexOfTopiconcolor)) {
                                _tmpTopiconcolor = null;
                            } else {
                                _tmpTopiconcolor = _cursor.getInt(_cursorIndexOfTopiconcolor);
                            }

                            Integer _tmpSpecialKeycolor;
                            if (_cursor.isNull(_cursorIndexOfSpecialKeycolor)) {
                                _tmpSpecialKeycolor = null;
                            } else {
                                _tmpSpecialKeycolor = _cursor.getInt(_cursorIndexOfSpecialKeycolor);
                            }

                            Integer _tmpShiftKeycolor;
                            if (_cursor.isNull(_cursorIndexOfShiftKeycolor)) {
                                _tmpShiftKeycolor = null;
                            } else {
                                _tmpShiftKeycolor = _cursor.getInt(_cursorIndexOfShiftKeycolor);
                            }

                            Integer _tmpSpaceKeycolor;
                            if (_cursor.isNull(_cursorIndexOfSpaceKeycolor)) {
                                _tmpSpaceKeycolor = null;
                            } else {
                                _tmpSpaceKeycolor = _cursor.getInt(_cursorIndexOfSpaceKeycolor);
                            }

                            Integer _tmpPopuptextcolor;
                            if (_cursor.isNull(_cursorIndexOfPopuptextcolor)) {
                                _tmpPopuptextcolor = null;
                            } else {
                                _tmpPopuptextcolor = _cursor.getInt(_cursorIndexOfPopuptextcolor);
                            }

                            Integer _tmpPopupbgcolor;
                            if (_cursor.isNull(_cursorIndexOfPopupbgcolor)) {
                                _tmpPopupbgcolor = null;
                            } else {
                                _tmpPopupbgcolor = _cursor.getInt(_cursorIndexOfPopupbgcolor);
                            }

                            Integer _tmpThemeId;
                            if (_cursor.isNull(_cursorIndexOfThemeId)) {
                                _tmpThemeId = null;
                            } else {
                                _tmpThemeId = _cursor.getInt(_cursorIndexOfThemeId);
                            }

                            Integer _tmpKeytopSymbolsTextcolor;
                            if (_cursor.isNull(_cursorIndexOfKeytopSymbolsTextcolor)) {
                                _tmpKeytopSymbolsTextcolor = null;
                            } else {
                                _tmpKeytopSymbolsTextcolor = _cursor.getInt(_cursorIndexOfKeytopSymbolsTextcolor);
                            }

                            String _tmpKeybgopacity = _cursor.isNull(_cursorIndexOfKeybgopacity) ? null : _cursor.getString(_cursorIndexOfKeybgopacity);
                            String _tmpBarbgopacity = _cursor.isNull(_cursorIndexOfBarbgopacity) ? null : _cursor.getString(_cursorIndexOfBarbgopacity);
                            Integer _tmpFontSize;
                            if (_cursor.isNull(_cursorIndexOfFontSize)) {
                                _tmpFontSize = null;
                            } else {
                                _tmpFontSize = _cursor.getInt(_cursorIndexOfFontSize);
                            }

                            Integer _tmpSymbolfontsize;
                            if (_cursor.isNull(_cursorIndexOfSymbolfontsize)) {
                                _tmpSymbolfontsize = null;
                            } else {
                                _tmpSymbolfontsize = _cursor.getInt(_cursorIndexOfSymbolfontsize);
                            }

                            Integer _tmpSpecialChartextcolor;
                            if (_cursor.isNull(_cursorIndexOfSpecialChartextcolor)) {
                                _tmpSpecialChartextcolor = null;
                            } else {
                                _tmpSpecialChartextcolor = _cursor.getInt(_cursorIndexOfSpecialChartextcolor);
                            }

                            Integer _tmpShiftColortextcolor;
                            if (_cursor.isNull(_cursorIndexOfShiftColortextcolor)) {
                                _tmpShiftColortextcolor = null;
                            } else {
                                _tmpShiftColortextcolor = _cursor.getInt(_cursorIndexOfShiftColortextcolor);
                            }

                            Integer _tmpSpaceColortextColor;
                            if (_cursor.isNull(_cursorIndexOfSpaceColortextColor)) {
                                _tmpSpaceColortextColor = null;
                            } else {
                                _tmpSpaceColortextColor = _cursor.getInt(_cursorIndexOfSpaceColortextColor);
                            }

                            // Argument order matches the column lookups above, with theme_id in
                            // twenty-seventh place.
                            KeyboardDbModel _item = new KeyboardDbModel(_tmpKid, _tmpKeyboardColorCode, _tmpKeyRadius, _tmpKeyBgColor, _tmpIsSelected, _tmpSoundName, _tmpSelview, _tmpKeyboardbgOpacity, _tmpKeyboardbgimageorcolor, _tmpKeyShapeImg0rColor, _tmpKeyBgImage, _tmpKeyOutlineColor, _tmpKeytextcolor, _tmpKeyFontName, _tmpKeyShapeImgBg, _tmpKeyboardBgUri, _tmpKeyboardBgByteArray, _tmpAnimationname, _tmpTopbgcolor, _tmpTopiconBgcolor, _tmpTopiconcolor, _tmpSpecialKeycolor, _tmpShiftKeycolor, _tmpSpaceKeycolor, _tmpPopuptextcolor, _tmpPopupbgcolor, _tmpThemeId, _tmpKeytopSymbolsTextcolor, _tmpKeybgopacity, _tmpBarbgopacity, _tmpFontSize, _tmpSymbolfontsize, _tmpSpecialChartextcolor, _tmpShiftColortextcolor, _tmpSpaceColortextColor);
                            _result.add(_item);
                        }
                    }
                } finally {
                    _cursor.close();
                }

                return _output;
            }

            @Override
            public final void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public final Flowable<List<KeyboardDbModel>> getkbDatabyid(int kid) {
        // The list is empty when no row has the bound kid; a change to any tb_customkeyboard row
        // still re-runs the query.
        String _sql = "SELECT * FROM tb_customkeyboard WHERE kid == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // The kid is widened to long and bound before the Flowable is built, so every re-run looks
        // up the same kid; a different kid needs a new call to getkbDatabyid.
        _statement.bindLong(1, (long) kid);
        return RxRoom.createFlowable(this.database, new String[]{"tb_customkeyboard"}, new Callable<List<KeyboardDbModel>>() {
            @Override
            public final List<KeyboardDbModel> call() throws Exception {
                Cursor _cursor = KeyboardDaoImpl.this.database.query(_statement, null);

                List _output;
                try {
                    readRows: {
                        int _cursorIndexOfKid = CursorUtil.getColumnIndexOrThrow(_cursor, "kid");
                        int _cursorIndexOfKeyboardColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "keyboardColorCode");
                        int _cursorIndexOfKeyRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "keyRadius");
                        int _cursorIndexOfKeyBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "keyBgColor");
                        int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
                        int _cursorIndexOfSoundName = CursorUtil.getColumnIndexOrThrow(_cursor, "soundName");
                        int _cursorIndexOfSelview = CursorUtil.getColumnIndexOrThrow(_cursor, "selview");
                        int _cursorIndexOfKeyboardbgOpacity = CursorUtil.getColumnIndexOrThrow(_cursor, "keyboardbgOpacity");
                        int _cursorIndexOfKeyboardbgimageorcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "keyboardbgimageorcolor");
                        int _cursorIndexOfKeyShapeImg0rColor = CursorUtil.getColumnIndexOrThrow(_cursor, "keyShapeImg0rColor");
                        int _cursorIndexOfKeyBgImage = CursorUtil.getColumnIndexOrThrow(_cursor, "keyBgImage");
                        int _cursorIndexOfKeyOutlineColor = CursorUtil.getColumnIndexOrThrow(_cursor, "KeyOutlineColor");
                        int _cursorIndexOfKeytextcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "keytextcolor");
                        int _cursorIndexOfKeyFontName = CursorUtil.getColumnIndexOrThrow(_cursor, "keyFontName");
                        int _cursorIndexOfKeyShapeImgBg = CursorUtil.getColumnIndexOrThrow(_cursor, "keyShapeImgBg");
                        int _cursorIndexOfKeyboardBgUri = CursorUtil.getColumnIndexOrThrow(_cursor, "keyboardBgUri");
                        int _cursorIndexOfKeyboardBgByteArray = CursorUtil.getColumnIndexOrThrow(_cursor, "keyboardBgByteArray");
                        int _cursorIndexOfAnimationname = CursorUtil.getColumnIndexOrThrow(_cursor, "animationname");
                        int _cursorIndexOfTopbgcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "topbgcolor");
                        int _cursorIndexOfTopiconBgcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "topiconBgcolor");
                        int _cursorIndexOfTopiconcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "topiconcolor");
                        int _cursorIndexOfSpecialKeycolor = CursorUtil.getColumnIndexOrThrow(_cursor, "specialKeycolor");
                        int _cursorIndexOfShiftKeycolor = CursorUtil.getColumnIndexOrThrow(_cursor, "shiftKeycolor");
                        int _cursorIndexOfSpaceKeycolor = CursorUtil.getColumnIndexOrThrow(_cursor, "spaceKeycolor");
                        int _cursorIndexOfPopuptextcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "popuptextcolor");
                        int _cursorIndexOfPopupbgcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "popupbgcolor");
                        int _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_id");
                        int _cursorIndexOfKeytopSymbolsTextcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "keytop_symbols_textcolor");
                        int _cursorIndexOfKeybgopacity = CursorUtil.getColumnIndexOrThrow(_cursor, "keybgopacity");
                        int _cursorIndexOfBarbgopacity = CursorUtil.getColumnIndexOrThrow(_cursor, "barbgopacity");
                        int _cursorIndexOfFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fontSize");
                        int _cursorIndexOfSymbolfontsize = CursorUtil.getColumnIndexOrThrow(_cursor, "Symbolfontsize");
                        int _cursorIndexOfSpecialChartextcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "SpecialChartextcolor");
                        int _cursorIndexOfShiftColortextcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftColortextcolor");
                        int _cursorIndexOfSpaceColortextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "SpaceColortextColor");
                        List _result = (List)(new ArrayList(_cursor.getCount()));

                        while(true) {
                            if (!_cursor.moveToNext()) {
                                _output = _result;
                                break readRows;
                            }

                            // Every row returned has kid equal to the bound value, since the WHERE
                            // compares it directly.
                            int _tmpKid = _cursor.getInt(_cursorIndexOfKid);
                            Integer _tmpKeyboardColorCode;
                            if (_cursor.isNull(_cursorIndexOfKeyboardColorCode)) {
                                _tmpKeyboardColorCode = null;
                            } else {
                                _tmpKeyboardColorCode = _cursor.getInt(_cursorIndexOfKeyboardColorCode);
                            }

                            String _tmpKeyRadius = _cursor.isNull(_cursorIndexOfKeyRadius) ? null : _cursor.getString(_cursorIndexOfKeyRadius);
                            Integer _tmpKeyBgColor;
                            if (_cursor.isNull(_cursorIndexOfKeyBgColor)) {
                                _tmpKeyBgColor = null;
                            } else {
                                _tmpKeyBgColor = _cursor.getInt(_cursorIndexOfKeyBgColor);
                            }

                            Integer _tmpIsSelected_1 = _cursor.isNull(_cursorIndexOfIsSelected) ? null : _cursor.getInt(_cursorIndexOfIsSelected);
                            Boolean _tmpIsSelected;
                            if (_tmpIsSelected_1 == null) {
                                _tmpIsSelected = null;
                            } else {
                                _tmpIsSelected = _tmpIsSelected_1 != 0;
                            }

                            String _tmpSoundName = _cursor.isNull(_cursorIndexOfSoundName) ? null : _cursor.getString(_cursorIndexOfSoundName);
                            Integer _tmpSelview;
                            if (_cursor.isNull(_cursorIndexOfSelview)) {
                                _tmpSelview = null;
                            } else {
                                _tmpSelview = _cursor.getInt(_cursorIndexOfSelview);
                            }

                            Integer _tmpKeyboardbgOpacity;
                            if (_cursor.isNull(_cursorIndexOfKeyboardbgOpacity)) {
                                _tmpKeyboardbgOpacity = null;
                            } else {
                                _tmpKeyboardbgOpacity = _cursor.getInt(_cursorIndexOfKeyboardbgOpacity);
                            }

                            Integer _tmpKeyboardbgimageorcolor;
                            if (_cursor.isNull(_cursorIndexOfKeyboardbgimageorcolor)) {
                                _tmpKeyboardbgimageorcolor = null;
                            } else {
                                _tmpKeyboardbgimageorcolor = _cursor.getInt(_cursorIndexOfKeyboardbgimageorcolor);
                            }

                            Integer _tmpKeyShapeImg0rColor;
                            if (_cursor.isNull(_cursorIndexOfKeyShapeImg0rColor)) {
                                _tmpKeyShapeImg0rColor = null;
                            } else {
                                _tmpKeyShapeImg0rColor = _cursor.getInt(_cursorIndexOfKeyShapeImg0rColor);
                            }

                            String _tmpKeyBgImage = _cursor.isNull(_cursorIndexOfKeyBgImage) ? null : _cursor.getString(_cursorIndexOfKeyBgImage);
                            Integer _tmpKeyOutlineColor;
                            if (_cursor.isNull(_cursorIndexOfKeyOutlineColor)) {
                                _tmpKeyOutlineColor = null;
                            } else {
                                _tmpKeyOutlineColor = _cursor.getInt(_cursorIndexOfKeyOutlineColor);
                            }

                            Integer _tmpKeytextcolor;
                            if (_cursor.isNull(_cursorIndexOfKeytextcolor)) {
                                _tmpKeytextcolor = null;
                            } else {
                                _tmpKeytextcolor = _cursor.getInt(_cursorIndexOfKeytextcolor);
                            }

                            String _tmpKeyFontName = _cursor.isNull(_cursorIndexOfKeyFontName) ? null : _cursor.getString(_cursorIndexOfKeyFontName);
                            String _tmpKeyShapeImgBg = _cursor.isNull(_cursorIndexOfKeyShapeImgBg) ? null : _cursor.getString(_cursorIndexOfKeyShapeImgBg);
                            String _tmpKeyboardBgUri = _cursor.isNull(_cursorIndexOfKeyboardBgUri) ? null : _cursor.getString(_cursorIndexOfKeyboardBgUri);
                            byte[] _tmpKeyboardBgByteArray = _cursor.isNull(_cursorIndexOfKeyboardBgByteArray) ? null : _cursor.getBlob(_cursorIndexOfKeyboardBgByteArray);
                            String _tmpAnimationname = _cursor.isNull(_cursorIndexOfAnimationname) ? null : _cursor.getString(_cursorIndexOfAnimationname);
                            Integer _tmpTopbgcolor;
                            if (_cursor.isNull(_cursorIndexOfTopbgcolor)) {
                                _tmpTopbgcolor = null;
                            } else {
                                _tmpTopbgcolor = _cursor.getInt(_cursorIndexOfTopbgcolor);
                            }

                            Integer _tmpTopiconBgcolor;
                            if (_cursor.isNull(_cursorIndexOfTopiconBgcolor)) {
                                _tmpTopiconBgcolor = null;
                            } else {
                                _tmpTopiconBgcolor = _cursor.getInt(_cursorIndexOfTopiconBgcolor);
                            }

                            Integer _tmpTopiconcolor;
                            if (_cursor.isNull(_cursorIndexOfTopiconcolor)) {
                                _tmpTopiconcolor = null;
                            } else {
                                _tmpTopiconcolor = _cursor.getInt(_cursorIndexOfTopiconcolor);
                            }

                            Integer _tmpSpecialKeycolor;
                            if (_cursor.isNull(_cursorIndexOfSpecialKeycolor)) {
                                _tmpSpecialKeycolor = null;
                            } else {
                                _tmpSpecialKeycolor = _cursor.getInt(_cursorIndexOfSpecialKeycolor);
                            }

                            Integer _tmpShiftKeycolor;
                            if (_cursor.isNull(_cursorIndexOfShiftKeycolor)) {
                                _tmpShiftKeycolor = null;
                            } else {
                                _tmpShiftKeycolor = _cursor.getInt(_cursorIndexOfShiftKeycolor);
                            }

                            Integer _tmpSpaceKeycolor;
                            if (_cursor.isNull(_cursorIndexOfSpaceKeycolor)) {
                                _tmpSpaceKeycolor = null;
                            } else {
                                _tmpSpaceKeycolor = _cursor.getInt(_cursorIndexOfSpaceKeycolor);
                            }

                            Integer _tmpPopuptextcolor;
                            if (_cursor.isNull(_cursorIndexOfPopuptextcolor)) {
                                _tmpPopuptextcolor = null;
                            } else {
                                _tmpPopuptextcolor = _cursor.getInt(_cursorIndexOfPopuptextcolor);
                            }

                            Integer _tmpPopupbgcolor;
                            if (_cursor.isNull(_cursorIndexOfPopupbgcolor)) {
                                _tmpPopupbgcolor = null;
                            } else {
                                _tmpPopupbgcolor = _cursor.getInt(_cursorIndexOfPopupbgcolor);
                            }

                            Integer _tmpThemeId;
                            if (_cursor.isNull(_cursorIndexOfThemeId)) {
                                _tmpThemeId = null;
                            } else {
                                _tmpThemeId = _cursor.getInt(_cursorIndexOfThemeId);
                            }

                            Integer _tmpKeytopSymbolsTextcolor;
                            if (_cursor.isNull(_cursorIndexOfKeytopSymbolsTextcolor)) {
                                _tmpKeytopSymbolsTextcolor = null;
                            } else {
                                _tmpKeytopSymbolsTextcolor = _cursor.getInt(_cursorIndexOfKeytopSymbolsTextcolor);
                            }

                            String _tmpKeybgopacity = _cursor.isNull(_cursorIndexOfKeybgopacity) ? null : _cursor.getString(_cursorIndexOfKeybgopacity);
                            String _tmpBarbgopacity = _cursor.isNull(_cursorIndexOfBarbgopacity) ? null : _cursor.getString(_cursorIndexOfBarbgopacity);
                            Integer _tmpFontSize;
                            if (_cursor.isNull(_cursorIndexOfFontSize)) {
                                _tmpFontSize = null;
                            } else {
                                _tmpFontSize = _cursor.getInt(_cursorIndexOfFontSize);
                            }

                            Integer _tmpSymbolfontsize;
                            if (_cursor.isNull(_cursorIndexOfSymbolfontsize)) {
                                _tmpSymbolfontsize = null;
                            } else {
                                _tmpSymbolfontsize = _cursor.getInt(_cursorIndexOfSymbolfontsize);
                            }

                            Integer _tmpSpecialChartextcolor;
                            if (_cursor.isNull(_cursorIndexOfSpecialChartextcolor)) {
                                _tmpSpecialChartextcolor = null;
                            } else {
                                _tmpSpecialChartextcolor = _cursor.getInt(_cursorIndexOfSpecialChartextcolor);
                            }

                            Integer _tmpShiftColortextcolor;
                            if (_cursor.isNull(_cursorIndexOfShiftColortextcolor)) {
                                _tmpShiftColortextcolor = null;
                            } else {
                                _tmpShiftColortextcolor = _cursor.getInt(_cursorIndexOfShiftColortextcolor);
                            }

                            Integer _tmpSpaceColortextColor;
                            if (_cursor.isNull(_cursorIndexOfSpaceColortextColor)) {
                                _tmpSpaceColortextColor = null;
                            } else {
                                _tmpSpaceColortextColor = _cursor.getInt(_cursorIndexOfSpaceColortextColor);
                            }

                            // Built with the same 35-argument order as the other tb_customkeyboard
                            // mappings.
                            KeyboardDbModel _item = new KeyboardDbModel(_tmpKid, _tmpKeyboardColorCode, _tmpKeyRadius, _tmpKeyBgColor, _tmpIsSelected, _tmpSoundName, _tmpSelview, _tmpKeyboardbgOpacity, _tmpKeyboardbgimageorcolor, _tmpKeyShapeImg0rColor, _tmpKeyBgImage, _tmpKeyOutlineColor, _tmpKeytextcolor, _tmpKeyFontName, _tmpKeyShapeImgBg, _tmpKeyboardBgUri, _tmpKeyboardBgByteArray, _tmpAnimationname, _tmpTopbgcolor, _tmpTopiconBgcolor, _tmpTopiconcolor, _tmpSpecialKeycolor, _tmpShiftKeycolor, _tmpSpaceKeycolor, _tmpPopuptextcolor, _tmpPopupbgcolor, _tmpThemeId, _tmpKeytopSymbolsTextcolor, _tmpKeybgopacity, _tmpBarbgopacity, _tmpFontSize, _tmpSymbolfontsize, _tmpSpecialChartextcolor, _tmpShiftColortextcolor, _tmpSpaceColortextColor);
                            _result.add(_item);
                        }
                    }
                } finally {
                    _cursor.close();
                }

                return _output;
            }

            @Override
            public final void finalize() {
                // The query object released here still holds the kid bound at creation.
                _statement.release();
            }
        });
    }

    @Override
    public final Flowable<List<KeyboardDbModel>> getAll() {
        // The RxRoom.createFlowable counterpart of getAllThemes: same SQL and row mapping, with the statement kept
        // for repeated runs of call().
        String _sql = "SELECT * FROM tb_customkeyboard";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Re-runs whenever tb_customkeyboard changes and produces the whole table again each time,
        // not just the changed rows.
        return RxRoom.createFlowable(this.database, new String[]{"tb_customkeyboard"}, new Callable<List<KeyboardDbModel>>() {
            @Override
            public final List<KeyboardDbModel> call() throws Exception {
                Cursor _cursor = KeyboardDaoImpl.this.database.query(_statement, null);

                List _output;
                try {
                    readRows: {
                        int _cursorIndexOfKid = CursorUtil.getColumnIndexOrThrow(_cursor, "kid");
                        int _cursorIndexOfKeyboardColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "keyboardColorCode");
                        int _cursorIndexOfKeyRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "keyRadius");
                        int _cursorIndexOfKeyBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "keyBgColor");
                        int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
                        int _cursorIndexOfSoundName = CursorUtil.getColumnIndexOrThrow(_cursor, "soundName");
                        int _cursorIndexOfSelview = CursorUtil.getColumnIndexOrThrow(_cursor, "selview");
                        int _cursorIndexOfKeyboardbgOpacity = CursorUtil.getColumnIndexOrThrow(_cursor, "keyboardbgOpacity");
                        int _cursorIndexOfKeyboardbgimageorcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "keyboardbgimageorcolor");
                        int _cursorIndexOfKeyShapeImg0rColor = CursorUtil.getColumnIndexOrThrow(_cursor, "keyShapeImg0rColor");
                        int _cursorIndexOfKeyBgImage = CursorUtil.getColumnIndexOrThrow(_cursor, "keyBgImage");
                        int _cursorIndexOfKeyOutlineColor = CursorUtil.getColumnIndexOrThrow(_cursor, "KeyOutlineColor");
                        int _cursorIndexOfKeytextcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "keytextcolor");
                        int _cursorIndexOfKeyFontName = CursorUtil.getColumnIndexOrThrow(_cursor, "keyFontName");
                        int _cursorIndexOfKeyShapeImgBg = CursorUtil.getColumnIndexOrThrow(_cursor, "keyShapeImgBg");
                        int _cursorIndexOfKeyboardBgUri = CursorUtil.getColumnIndexOrThrow(_cursor, "keyboardBgUri");
                        int _cursorIndexOfKeyboardBgByteArray = CursorUtil.getColumnIndexOrThrow(_cursor, "keyboardBgByteArray");
                        int _cursorIndexOfAnimationname = CursorUtil.getColumnIndexOrThrow(_cursor, "animationname");
                        int _cursorIndexOfTopbgcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "topbgcolor");
                        int _cursorIndexOfTopiconBgcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "topiconBgcolor");
                        int _cursorIndexOfTopiconcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "topiconcolor");
                        int _cursorIndexOfSpecialKeycolor = CursorUtil.getColumnIndexOrThrow(_cursor, "specialKeycolor");
                        int _cursorIndexOfShiftKeycolor = CursorUtil.getColumnIndexOrThrow(_cursor, "shiftKeycolor");
                        int _cursorIndexOfSpaceKeycolor = CursorUtil.getColumnIndexOrThrow(_cursor, "spaceKeycolor");
                        int _cursorIndexOfPopuptextcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "popuptextcolor");
                        int _cursorIndexOfPopupbgcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "popupbgcolor");
                        int _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_id");
                        int _cursorIndexOfKeytopSymbolsTextcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "keytop_symbols_textcolor");
                        int _cursorIndexOfKeybgopacity = CursorUtil.getColumnIndexOrThrow(_cursor, "keybgopacity");
                        int _cursorIndexOfBarbgopacity = CursorUtil.getColumnIndexOrThrow(_cursor, "barbgopacity");
                        int _cursorIndexOfFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fontSize");
                        int _cursorIndexOfSymbolfontsize = CursorUtil.getColumnIndexOrThrow(_cursor, "Symbolfontsize");
                        int _cursorIndexOfSpecialChartextcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "SpecialChartextcolor");
                        int _cursorIndexOfShiftColortextcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftColortextcolor");
                        int _cursorIndexOfSpaceColortextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "SpaceColortextColor");
                        List _result = (List)(new ArrayList(_cursor.getCount()));

                        // The loop stops through the break once moveToNext returns false; an empty
                        // table gives an empty list.
                        while(true) {
                            if (!_cursor.moveToNext()) {
                                _output = _result;
                                break readRows;
                            }

                            int _tmpKid = _cursor.getInt(_cursorIndexOfKid);
                            Integer _tmpKeyboardColorCode;
                            if (_cursor.isNull(_cursorIndexOfKeyboardColorCode)) {
                                _tmpKeyboardColorCode = null;
                            } else {
                                _tmpKeyboardColorCode = _cursor.getInt(_cursorIndexOfKeyboardColorCode);
                            }

                            String _tmpKeyRadius = _cursor.isNull(_cursorIndexOfKeyRadius) ? null : _cursor.getString(_cursorIndexOfKeyRadius);
                            Integer _tmpKeyBgColor;
                            if (_cursor.isNull(_cursorIndexOfKeyBgColor)) {
                                _tmpKeyBgColor = null;
                            } else {
                                _tmpKeyBgColor = _cursor.getInt(_cursorIndexOfKeyBgColor);
                            }

                            // NULL isSelected yields a null Boolean here too, so callers must
                            // handle three states, not two.
                            Integer _tmpIsSelected_1 = _cursor.isNull(_cursorIndexOfIsSelected) ? null : _cursor.getInt(_cursorIndexOfIsSelected);
                            Boolean _tmpIsSelected;
                            if (_tmpIsSelected_1 == null) {
                                _tmpIsSelected = null;
                            } else {
                                _tmpIsSelected = _tmpIsSelected_1 != 0;
                            }

                            String _tmpSoundName = _cursor.isNull(_cursorIndexOfSoundName) ? null : _cursor.getString(_cursorIndexOfSoundName);
                            Integer _tmpSelview;
                            if (_cursor.isNull(_cursorIndexOfSelview)) {
                                _tmpSelview = null;
                            } else {
                                _tmpSelview = _cursor.getInt(_cursorIndexOfSelview);
                            }

                            Integer _tmpKeyboardbgOpacity;
                            if (_cursor.isNull(_cursorIndexOfKeyboardbgOpacity)) {
                                _tmpKeyboardbgOpacity = null;
                            } else {
                                _tmpKeyboardbgOpacity = _cursor.getInt(_cursorIndexOfKeyboardbgOpacity);
                            }

                            Integer _tmpKeyboardbgimageorcolor;
                            if (_cursor.isNull(_cursorIndexOfKeyboardbgimageorcolor)) {
                                _tmpKeyboardbgimageorcolor = null;
                            } else {
                                _tmpKeyboardbgimageorcolor = _cursor.getInt(_cursorIndexOfKeyboardbgimageorcolor);
                            }

                            Integer _tmpKeyShapeImg0rColor;
                            if (_cursor.isNull(_cursorIndexOfKeyShapeImg0rColor)) {
                                _tmpKeyShapeImg0rColor = null;
                            } else {
                                _tmpKeyShapeImg0rColor = _cursor.getInt(_cursorIndexOfKeyShapeImg0rColor);
                            }

                            String _tmpKeyBgImage = _cursor.isNull(_cursorIndexOfKeyBgImage) ? null : _cursor.getString(_cursorIndexOfKeyBgImage);
                            Integer _tmpKeyOutlineColor;
                            if (_cursor.isNull(_cursorIndexOfKeyOutlineColor)) {
                                _tmpKeyOutlineColor = null;
                            } else {
                                _tmpKeyOutlineColor = _cursor.getInt(_cursorIndexOfKeyOutlineColor);
                            }

                            Integer _tmpKeytextcolor;
                            if (_cursor.isNull(_cursorIndexOfKeytextcolor)) {
                                _tmpKeytextcolor = null;
                            } else {
                                _tmpKeytextcolor = _cursor.getInt(_cursorIndexOfKeytextcolor);
                            }

                            String _tmpKeyFontName = _cursor.isNull(_cursorIndexOfKeyFontName) ? null : _cursor.getString(_cursorIndexOfKeyFontName);
                            String _tmpKeyShapeImgBg = _cursor.isNull(_cursorIndexOfKeyShapeImgBg) ? null : _cursor.getString(_cursorIndexOfKeyShapeImgBg);
                            String _tmpKeyboardBgUri = _cursor.isNull(_cursorIndexOfKeyboardBgUri) ? null : _cursor.getString(_cursorIndexOfKeyboardBgUri);
                            byte[] _tmpKeyboardBgByteArray = _cursor.isNull(_cursorIndexOfKeyboardBgByteArray) ? null : _cursor.getBlob(_cursorIndexOfKeyboardBgByteArray);
                            String _tmpAnimationname = _cursor.isNull(_cursorIndexOfAnimationname) ? null : _cursor.getString(_cursorIndexOfAnimationname);
                            Integer _tmpTopbgcolor;
                            if (_cursor.isNull(_cursorIndexOfTopbgcolor)) {
                                _tmpTopbgcolor = null;
                            } else {
                                _tmpTopbgcolor = _cursor.getInt(_cursorIndexOfTopbgcolor);
                            }

                            Integer _tmpTopiconBgcolor;
                            if (_cursor.isNull(_cursorIndexOfTopiconBgcolor)) {
                                _tmpTopiconBgcolor = null;
                            } else {
                                _tmpTopiconBgcolor = _cursor.getInt(_cursorIndexOfTopiconBgcolor);
                            }

                            Integer _tmpTopiconcolor;
                            if (_cursor.isNull(_cursorIndexOfTopiconcolor)) {
                                _tmpTopiconcolor = null;
                            } else {
                                _tmpTopiconcolor = _cursor.getInt(_cursorIndexOfTopiconcolor);
                            }

                            Integer _tmpSpecialKeycolor;
                            if (_cursor.isNull(_cursorIndexOfSpecialKeycolor)) {
                                _tmpSpecialKeycolor = null;
                            } else {
                                _tmpSpecialKeycolor = _cursor.getInt(_cursorIndexOfSpecialKeycolor);
                            }

                            Integer _tmpShiftKeycolor;
                            if (_cursor.isNull(_cursorIndexOfShiftKeycolor)) {
                                _tmpShiftKeycolor = null;
                            } else {
                                _tmpShiftKeycolor = _cursor.getInt(_cursorIndexOfShiftKeycolor);
                            }

                            Integer _tmpSpaceKeycolor;
                            if (_cursor.isNull(_cursorIndexOfSpaceKeycolor)) {
                                _tmpSpaceKeycolor = null;
                            } else {
                                _tmpSpaceKeycolor = _cursor.getInt(_cursorIndexOfSpaceKeycolor);
                            }

                            Integer _tmpPopuptextcolor;
                            if (_cursor.isNull(_cursorIndexOfPopuptextcolor)) {
                                _tmpPopuptextcolor = null;
                            } else {
                                _tmpPopuptextcolor = _cursor.getInt(_cursorIndexOfPopuptextcolor);
                            }

                            Integer _tmpPopupbgcolor;
                            if (_cursor.isNull(_cursorIndexOfPopupbgcolor)) {
                                _tmpPopupbgcolor = null;
                            } else {
                                _tmpPopupbgcolor = _cursor.getInt(_cursorIndexOfPopupbgcolor);
                            }

                            Integer _tmpThemeId;
                            if (_cursor.isNull(_cursorIndexOfThemeId)) {
                                _tmpThemeId = null;
                            } else {
                                _tmpThemeId = _cursor.getInt(_cursorIndexOfThemeId);
                            }

                            Integer _tmpKeytopSymbolsTextcolor;
                            if (_cursor.isNull(_cursorIndexOfKeytopSymbolsTextcolor)) {
                                _tmpKeytopSymbolsTextcolor = null;
                            } else {
                                _tmpKeytopSymbolsTextcolor = _cursor.getInt(_cursorIndexOfKeytopSymbolsTextcolor);
                            }

                            String _tmpKeybgopacity = _cursor.isNull(_cursorIndexOfKeybgopacity) ? null : _cursor.getString(_cursorIndexOfKeybgopacity);
                            String _tmpBarbgopacity = _cursor.isNull(_cursorIndexOfBarbgopacity) ? null : _cursor.getString(_cursorIndexOfBarbgopacity);
                            Integer _tmpFontSize;
                            if (_cursor.isNull(_cursorIndexOfFontSize)) {
                                _tmpFontSize = null;
                            } else {
                                _tmpFontSize = _cursor.getInt(_cursorIndexOfFontSize);
                            }

                            Integer _tmpSymbolfontsize;
                            if (_cursor.isNull(_cursorIndexOfSymbolfontsize)) {
                                _tmpSymbolfontsize = null;
                            } else {
                                _tmpSymbolfontsize = _cursor.getInt(_cursorIndexOfSymbolfontsize);
                            }

                            Integer _tmpSpecialChartextcolor;
                            if (_cursor.isNull(_cursorIndexOfSpecialChartextcolor)) {
                                _tmpSpecialChartextcolor = null;
                            } else {
                                _tmpSpecialChartextcolor = _cursor.getInt(_cursorIndexOfSpecialChartextcolor);
                            }

                            Integer _tmpShiftColortextcolor;
                            if (_cursor.isNull(_cursorIndexOfShiftColortextcolor)) {
                                _tmpShiftColortextcolor = null;
                            } else {
                                _tmpShiftColortextcolor = _cursor.getInt(_cursorIndexOfShiftColortextcolor);
                            }

                            Integer _tmpSpaceColortextColor;
                            if (_cursor.isNull(_cursorIndexOfSpaceColortextColor)) {
                                _tmpSpaceColortextColor = null;
                            } else {
                                _tmpSpaceColortextColor = _cursor.getInt(_cursorIndexOfSpaceColortextColor);
                            }

                            // Each emitted list holds newly built KeyboardDbModel objects, one per
                            // row, in the order SQLite returns them, since the SQL has no ORDER
                            // BY.
                            KeyboardDbModel _item = new KeyboardDbModel(_tmpKid, _tmpKeyboardColorCode, _tmpKeyRadius, _tmpKeyBgColor, _tmpIsSelected, _tmpSoundName, _tmpSelview, _tmpKeyboardbgOpacity, _tmpKeyboardbgimageorcolor, _tmpKeyShapeImg0rColor, _tmpKeyBgImage, _tmpKeyOutlineColor, _tmpKeytextcolor, _tmpKeyFontName, _tmpKeyShapeImgBg, _tmpKeyboardBgUri, _tmpKeyboardBgByteArray, _tmpAnimationname, _tmpTopbgcolor, _tmpTopiconBgcolor, _tmpTopiconcolor, _tmpSpecialKeycolor, _tmpShiftKeycolor, _tmpSpaceKeycolor, _tmpPopuptextcolor, _tmpPopupbgcolor, _tmpThemeId, _tmpKeytopSymbolsTextcolor, _tmpKeybgopacity, _tmpBarbgopacity, _tmpFontSize, _tmpSymbolfontsize, _tmpSpecialChartextcolor, _tmpShiftColortextcolor, _tmpSpaceColortextColor);
                            _result.add(_item);
                        }
                    }
                } finally {
                    _cursor.close();
                }

                return _output;
            }

            @Override
            public final void finalize() {
                _statement.release();
            }
        });
    }
}
