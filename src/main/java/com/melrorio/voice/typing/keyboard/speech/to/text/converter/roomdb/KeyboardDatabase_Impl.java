/*
 * Defines the Room database behind seven SQLite tables: a wide custom-keyboard table of colour,
 * font, sound and opacity columns, a language table, an asset-list table, a bookmark table, and
 * three tables that each hold a text body with an item count. RoomDatabase calls createOpenHelper
 * to get a SQLite helper. Its delegate creates all tables on a new file, drops them when Room
 * asks, checks every table against the expected columns, and sets up change tracking when the file
 * opens. The schema version and hashes given to RoomOpenHelper must agree with the row that
 * createAllTables writes into room_master_table. clearAllTables empties every table in one
 * transaction, and myKeyboardDao lazily builds a single shared DAO bound to this database.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.keyboard.dao.KeyboardDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Supplies the hooks RoomDatabase calls while building and opening the database, plus the DAO
 * accessor declared by KeyboardDatabase; RoomDatabase drives the order in which these run.
 */
public final class KeyboardDatabase_Impl extends KeyboardDatabase {
  /**
   * Stays null until the first myKeyboardDao call, which reads it without taking a lock; volatile
   * makes the reference, once written, visible to other threads.
   */
  public volatile KeyboardDaoImpl _keyboardDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The number given to the delegate is the schema version Room compares with the version stored
    // in the file to choose between creating, migrating or simply opening it; the two hash strings
    // passed after the delegate are checked against room_master_table on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(11) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column here except the key lacks NOT NULL and so accepts null; that matches the
        // false notNull flags in onValidateSchema. A column added, renamed or retyped here must be
        // changed the same way there, or validation fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_customkeyboard` (`kid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyboardColorCode` INTEGER, `keyRadius` TEXT, `keyBgColor` INTEGER, `isSelected` INTEGER, `soundName` TEXT, `selview` INTEGER, `keyboardbgOpacity` INTEGER, `keyboardbgimageorcolor` INTEGER, `keyShapeImg0rColor` INTEGER, `keyBgImage` TEXT, `KeyOutlineColor` INTEGER, `keytextcolor` INTEGER, `keyFontName` TEXT, `keyShapeImgBg` TEXT, `keyboardBgUri` TEXT, `keyboardBgByteArray` BLOB, `animationname` TEXT, `topbgcolor` INTEGER, `topiconBgcolor` INTEGER, `topiconcolor` INTEGER, `specialKeycolor` INTEGER, `shiftKeycolor` INTEGER, `spaceKeycolor` INTEGER, `popuptextcolor` INTEGER, `popupbgcolor` INTEGER, `theme_id` INTEGER, `keytop_symbols_textcolor` INTEGER, `keybgopacity` TEXT, `barbgopacity` TEXT, `fontSize` INTEGER, `Symbolfontsize` INTEGER, `SpecialChartextcolor` INTEGER, `ShiftColortextcolor` INTEGER, `SpaceColortextColor` INTEGER)");
        // langEnabledInYourLanguages is the only non-key column in these tables, besides
        // isBookmarked below, that is declared NOT NULL; its validation entry must keep notNull
        // true.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LanguageDataClass` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `languageName` TEXT, `selected` INTEGER, `langEnabledInYourLanguages` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `KeyboardUtilsDataClass` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `background_animations` TEXT, `background_colors` TEXT, `background_gradients` TEXT, `background_images` TEXT, `fonts` TEXT, `sounds` TEXT, `key_bg` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `defaultkeyboarddataclass` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `body` TEXT, `itemcount` INTEGER)");
        // Several column names repeat those in tb_customkeyboard but are TEXT here where that
        // table uses INTEGER, so the two tables cannot be read with the same column types.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bookMarkedTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `font_color` TEXT, `font_name` TEXT, `key_opacity` TEXT, `key_radius` TEXT, `key_stroke` TEXT, `keyboard_image` TEXT, `theme_name` TEXT, `theme_status` TEXT, `name` TEXT, `imageUrl` TEXT, `isBookmarked` INTEGER NOT NULL, `keycolorimgbg` TEXT, `themeid` INTEGER, `topbgcolor` TEXT, `topiconbgcolor` TEXT, `topiconcolor` TEXT, `specialcolorimgbg` TEXT, `shiftcolorimgbg` TEXT, `spacecolorimgbg` TEXT, `poptextcolor` TEXT, `popcolorimgbg` TEXT, `animation` TEXT, `keytop_symbols_textcolor` TEXT, `keybgopacity` TEXT, `barbgopacity` TEXT, `fontSize` TEXT, `Symbolfontsize` TEXT, `keyboardBgColor` TEXT, `SpecialChartextcolor` TEXT, `ShiftColortextcolor` TEXT, `SpaceColortextColor` TEXT, `category` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `newThemes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `body` TEXT, `itemcount` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `featuredThemes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `body` TEXT, `itemcount` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row in room_master_table, so running
        // creation again overwrites the stored hash instead of adding a row. The string must equal
        // the first hash given to RoomOpenHelper below, or the identity check on open fails.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3dcbe1a6c30e1aa28377a492c43917a8')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the seven entity tables and leaves room_master_table in place; IF EXISTS lets
        // this run without error on a partly created file.
        _db.execSQL("DROP TABLE IF EXISTS `tb_customkeyboard`");
        _db.execSQL("DROP TABLE IF EXISTS `LanguageDataClass`");
        _db.execSQL("DROP TABLE IF EXISTS `KeyboardUtilsDataClass`");
        _db.execSQL("DROP TABLE IF EXISTS `defaultkeyboarddataclass`");
        _db.execSQL("DROP TABLE IF EXISTS `bookMarkedTable`");
        _db.execSQL("DROP TABLE IF EXISTS `newThemes`");
        _db.execSQL("DROP TABLE IF EXISTS `featuredThemes`");
        // Takes a local copy of the callback list before looping; each entry is only tested for
        // null, so a null entry throws NullPointerException, and no callback method is called from
        // this hook.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            Objects.requireNonNull(_callback);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Same null-only pass over the callbacks as in dropAllTables; no creation hook of any
        // callback is invoked here.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            Objects.requireNonNull(_callback);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set first so that the tracker setup and the user callbacks that follow both
        // see this open connection. The invalidation tracker has to be initialised before any
        // callback's onOpen runs queries that observers depend on.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Runs after every migration and removes FTS synchronisation triggers through Room's
        // DBUtil. This schema declares no FTS tables, because the shadow-table map in
        // createInvalidationTracker is empty.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase _db) {
        // Expected shape of tb_customkeyboard; the map capacity of 35 equals its column count.
        // Each Column lists the name, type affinity, notNull, primary-key position (1 for the key,
        // 0 for the rest), no default value, and entity origin.
        final HashMap<String, TableInfo.Column> _columnsTbCustomkeyboard = new HashMap<String, TableInfo.Column>(35);
        // kid is the only entry with notNull true and key position 1, which mirrors INTEGER
        // PRIMARY KEY AUTOINCREMENT NOT NULL in the CREATE statement.
        _columnsTbCustomkeyboard.put("kid", new TableInfo.Column("kid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCustomkeyboard.put("keyboardColorCode", new TableInfo.Column("keyboardColorCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCustomkeyboard.put("keyRadius", new TableInfo.Column("keyRadius", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCustomkeyboard.put("keyBgColor", new TableInfo.Column("keyBgColor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCustomkeyboard.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCustomkeyboard.put("soundName", new TableInfo.Column("soundName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCustomkeyboard.put("selview", new TableInfo.Column("selview", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCustomkeyboard.put("keyboardbgOpacity", new TableInfo.Column("keyboardbgOpacity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCustomkeyboard.put("keyboardbgimageorcolor", new TableInfo.Column("keyboardbgimageorcolor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCustomkeyboard.put("keyShapeImg0rColor", new TableInfo.Column("keyShapeImg0rColor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCustomkeyboard.put("keyBgImage", new TableInfo.Column("keyBgImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCustomkeyboard.put("KeyOutlineColor", new TableInfo.Column("KeyOutlineColor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCustomkeyboard.put("keytextcolor", new TableInfo.Column("keytextcolor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCustomkeyboard.put("keyFontName", new TableInfo.Column("keyFontName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCustomkeyboard.put("keyShapeImgBg", new TableInfo.Column("keyShapeImgBg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCustomkeyboard.put("keyboardBgUri", new TableInfo.Column("keyboardBgUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCustomkeyboard.put("keyboardBgByteArray", new TableInfo.Column("keyboardBgByteArray", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCustomkeyboard.put("animationname", new TableInfo.Column("animationname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCustomkeyboard.put("topbgcolor", new TableInfo.Column("topbgcolor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCustomkeyboard.put("topiconBgcolor", new TableInfo.Column("topiconBgcolor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCustomkeyboard.put("topiconcolor", new TableInfo.Column("topiconcolor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCustomkeyboard.put("specialKeycolor", new TableInfo.Column("specialKeycolor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCustomkeyboard.put("shiftKeycolor", new TableInfo.Column("shiftKeycolor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCustomkeyboard.put("spaceKeycolor", new TableInfo.Column("spaceKeycolor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCustomkeyboard.put("popuptextcolor", new TableInfo.Column("popuptextcolor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCustomkeyboard.put("popupbgcolor", new TableInfo.Column("popupbgcolor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCustomkeyboard.put("theme_id", new TableInfo.Column("theme_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCustomkeyboard.put("keytop_symbols_textcolor", new TableInfo.Column("keytop_symbols_textcolor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCustomkeyboard.put("keybgopacity", new TableInfo.Column("keybgopacity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCustomkeyboard.put("barbgopacity", new TableInfo.Column("barbgopacity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCustomkeyboard.put("fontSize", new TableInfo.Column("fontSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCustomkeyboard.put("Symbolfontsize", new TableInfo.Column("Symbolfontsize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCustomkeyboard.put("SpecialChartextcolor", new TableInfo.Column("SpecialChartextcolor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCustomkeyboard.put("ShiftColortextcolor", new TableInfo.Column("ShiftColortextcolor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCustomkeyboard.put("SpaceColortextColor", new TableInfo.Column("SpaceColortextColor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets, because the CREATE statements declare neither; an
        // index added to the live table would make the comparison below fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbCustomkeyboard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbCustomkeyboard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbCustomkeyboard = new TableInfo("tb_customkeyboard", _columnsTbCustomkeyboard, _foreignKeysTbCustomkeyboard, _indicesTbCustomkeyboard);
        // TableInfo.read inspects the live table in the opened file, and equals compares table
        // name, columns, foreign keys and indices, so one extra, missing, retyped or
        // nullability-changed column gives a mismatch.
        final TableInfo _existingTbCustomkeyboard = TableInfo.read(_db, "tb_customkeyboard");
        if (!_infoTbCustomkeyboard.equals(_existingTbCustomkeyboard)) {
          // Returns at the first table that differs, so the tables after it are not checked. The
          // message names the table and its entity class and prints both the expected and the
          // found description so the difference can be read off.
          return new RoomOpenHelper.ValidationResult(false, "tb_customkeyboard(com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDbModel).\n"
                  + " Expected:\n" + _infoTbCustomkeyboard + "\n"
                  + " Found:\n" + _existingTbCustomkeyboard);
        }
        final HashMap<String, TableInfo.Column> _columnsLanguageDataClass = new HashMap<String, TableInfo.Column>(4);
        _columnsLanguageDataClass.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguageDataClass.put("languageName", new TableInfo.Column("languageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguageDataClass.put("selected", new TableInfo.Column("selected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull true matches NOT NULL in the CREATE statement; a file where this column accepts
        // null reads notNull false and fails validation.
        _columnsLanguageDataClass.put("langEnabledInYourLanguages", new TableInfo.Column("langEnabledInYourLanguages", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLanguageDataClass = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLanguageDataClass = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLanguageDataClass = new TableInfo("LanguageDataClass", _columnsLanguageDataClass, _foreignKeysLanguageDataClass, _indicesLanguageDataClass);
        final TableInfo _existingLanguageDataClass = TableInfo.read(_db, "LanguageDataClass");
        if (!_infoLanguageDataClass.equals(_existingLanguageDataClass)) {
          return new RoomOpenHelper.ValidationResult(false, "LanguageDataClass(com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.LanguageDataClass).\n"
                  + " Expected:\n" + _infoLanguageDataClass + "\n"
                  + " Found:\n" + _existingLanguageDataClass);
        }
        // Capacity 8 equals the id column plus seven TEXT columns, all nullable.
        final HashMap<String, TableInfo.Column> _columnsKeyboardUtilsDataClass = new HashMap<String, TableInfo.Column>(8);
        _columnsKeyboardUtilsDataClass.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyboardUtilsDataClass.put("background_animations", new TableInfo.Column("background_animations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyboardUtilsDataClass.put("background_colors", new TableInfo.Column("background_colors", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyboardUtilsDataClass.put("background_gradients", new TableInfo.Column("background_gradients", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyboardUtilsDataClass.put("background_images", new TableInfo.Column("background_images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyboardUtilsDataClass.put("fonts", new TableInfo.Column("fonts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyboardUtilsDataClass.put("sounds", new TableInfo.Column("sounds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyboardUtilsDataClass.put("key_bg", new TableInfo.Column("key_bg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKeyboardUtilsDataClass = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKeyboardUtilsDataClass = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKeyboardUtilsDataClass = new TableInfo("KeyboardUtilsDataClass", _columnsKeyboardUtilsDataClass, _foreignKeysKeyboardUtilsDataClass, _indicesKeyboardUtilsDataClass);
        final TableInfo _existingKeyboardUtilsDataClass = TableInfo.read(_db, "KeyboardUtilsDataClass");
        if (!_infoKeyboardUtilsDataClass.equals(_existingKeyboardUtilsDataClass)) {
          return new RoomOpenHelper.ValidationResult(false, "KeyboardUtilsDataClass(com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass.KeyboardUtilsDataClass).\n"
                  + " Expected:\n" + _infoKeyboardUtilsDataClass + "\n"
                  + " Found:\n" + _existingKeyboardUtilsDataClass);
        }
        // defaultkeyboarddataclass, newThemes and featuredThemes share the same three-column shape
        // (id, body, itemcount). Each still needs its own TableInfo, because the table name takes
        // part in equality.
        final HashMap<String, TableInfo.Column> _columnsDefaultkeyboarddataclass = new HashMap<String, TableInfo.Column>(3);
        _columnsDefaultkeyboarddataclass.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultkeyboarddataclass.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultkeyboarddataclass.put("itemcount", new TableInfo.Column("itemcount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDefaultkeyboarddataclass = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDefaultkeyboarddataclass = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDefaultkeyboarddataclass = new TableInfo("defaultkeyboarddataclass", _columnsDefaultkeyboarddataclass, _foreignKeysDefaultkeyboarddataclass, _indicesDefaultkeyboarddataclass);
        final TableInfo _existingDefaultkeyboarddataclass = TableInfo.read(_db, "defaultkeyboarddataclass");
        if (!_infoDefaultkeyboarddataclass.equals(_existingDefaultkeyboarddataclass)) {
          return new RoomOpenHelper.ValidationResult(false, "defaultkeyboarddataclass(com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.DefaultKeyboardDataClass).\n"
                  + " Expected:\n" + _infoDefaultkeyboarddataclass + "\n"
                  + " Found:\n" + _existingDefaultkeyboarddataclass);
        }
        // Capacity 33 equals the column count; only id and isBookmarked are notNull. Example: a
        // file whose bookMarkedTable lacks category reads 32 columns against these 33, equals
        // returns false, and validation stops at this table.
        final HashMap<String, TableInfo.Column> _columnsBookMarkedTable = new HashMap<String, TableInfo.Column>(33);
        _columnsBookMarkedTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookMarkedTable.put("font_color", new TableInfo.Column("font_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookMarkedTable.put("font_name", new TableInfo.Column("font_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookMarkedTable.put("key_opacity", new TableInfo.Column("key_opacity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookMarkedTable.put("key_radius", new TableInfo.Column("key_radius", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookMarkedTable.put("key_stroke", new TableInfo.Column("key_stroke", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookMarkedTable.put("keyboard_image", new TableInfo.Column("keyboard_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookMarkedTable.put("theme_name", new TableInfo.Column("theme_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookMarkedTable.put("theme_status", new TableInfo.Column("theme_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookMarkedTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookMarkedTable.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull true mirrors isBookmarked INTEGER NOT NULL; unlike the other flag-like columns
        // it cannot hold null.
        _columnsBookMarkedTable.put("isBookmarked", new TableInfo.Column("isBookmarked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookMarkedTable.put("keycolorimgbg", new TableInfo.Column("keycolorimgbg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookMarkedTable.put("themeid", new TableInfo.Column("themeid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookMarkedTable.put("topbgcolor", new TableInfo.Column("topbgcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookMarkedTable.put("topiconbgcolor", new TableInfo.Column("topiconbgcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookMarkedTable.put("topiconcolor", new TableInfo.Column("topiconcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookMarkedTable.put("specialcolorimgbg", new TableInfo.Column("specialcolorimgbg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookMarkedTable.put("shiftcolorimgbg", new TableInfo.Column("shiftcolorimgbg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookMarkedTable.put("spacecolorimgbg", new TableInfo.Column("spacecolorimgbg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookMarkedTable.put("poptextcolor", new TableInfo.Column("poptextcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookMarkedTable.put("popcolorimgbg", new TableInfo.Column("popcolorimgbg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookMarkedTable.put("animation", new TableInfo.Column("animation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookMarkedTable.put("keytop_symbols_textcolor", new TableInfo.Column("keytop_symbols_textcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookMarkedTable.put("keybgopacity", new TableInfo.Column("keybgopacity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookMarkedTable.put("barbgopacity", new TableInfo.Column("barbgopacity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookMarkedTable.put("fontSize", new TableInfo.Column("fontSize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookMarkedTable.put("Symbolfontsize", new TableInfo.Column("Symbolfontsize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookMarkedTable.put("keyboardBgColor", new TableInfo.Column("keyboardBgColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookMarkedTable.put("SpecialChartextcolor", new TableInfo.Column("SpecialChartextcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookMarkedTable.put("ShiftColortextcolor", new TableInfo.Column("ShiftColortextcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookMarkedTable.put("SpaceColortextColor", new TableInfo.Column("SpaceColortextColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookMarkedTable.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookMarkedTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookMarkedTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookMarkedTable = new TableInfo("bookMarkedTable", _columnsBookMarkedTable, _foreignKeysBookMarkedTable, _indicesBookMarkedTable);
        final TableInfo _existingBookMarkedTable = TableInfo.read(_db, "bookMarkedTable");
        if (!_infoBookMarkedTable.equals(_existingBookMarkedTable)) {
          return new RoomOpenHelper.ValidationResult(false, "bookMarkedTable(com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.BookMarkedKeyboard).\n"
                  + " Expected:\n" + _infoBookMarkedTable + "\n"
                  + " Found:\n" + _existingBookMarkedTable);
        }
        // Same shape as defaultkeyboarddataclass; a difference in either table is reported
        // separately because each table has its own check.
        final HashMap<String, TableInfo.Column> _columnsNewThemes = new HashMap<String, TableInfo.Column>(3);
        _columnsNewThemes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewThemes.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewThemes.put("itemcount", new TableInfo.Column("itemcount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewThemes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewThemes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewThemes = new TableInfo("newThemes", _columnsNewThemes, _foreignKeysNewThemes, _indicesNewThemes);
        final TableInfo _existingNewThemes = TableInfo.read(_db, "newThemes");
        if (!_infoNewThemes.equals(_existingNewThemes)) {
          return new RoomOpenHelper.ValidationResult(false, "newThemes(com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.NewThemes).\n"
                  + " Expected:\n" + _infoNewThemes + "\n"
                  + " Found:\n" + _existingNewThemes);
        }
        final HashMap<String, TableInfo.Column> _columnsFeaturedThemes = new HashMap<String, TableInfo.Column>(3);
        _columnsFeaturedThemes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturedThemes.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturedThemes.put("itemcount", new TableInfo.Column("itemcount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeaturedThemes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeaturedThemes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeaturedThemes = new TableInfo("featuredThemes", _columnsFeaturedThemes, _foreignKeysFeaturedThemes, _indicesFeaturedThemes);
        final TableInfo _existingFeaturedThemes = TableInfo.read(_db, "featuredThemes");
        if (!_infoFeaturedThemes.equals(_existingFeaturedThemes)) {
          return new RoomOpenHelper.ValidationResult(false, "featuredThemes(com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.FeaturedThemes).\n"
                  + " Expected:\n" + _infoFeaturedThemes + "\n"
                  + " Found:\n" + _existingFeaturedThemes);
        }
        // Reached only when all seven tables matched their expected descriptions; null is passed
        // because there is nothing to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3dcbe1a6c30e1aa28377a492c43917a8", "3861d7b0efc2a3cd55ea2e6ac5b41c7b");
    // Builds the SQLite configuration from the Room configuration's context and file name, with
    // the RoomOpenHelper as callback. Create, upgrade and open events on the file therefore go
    // through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory carried in the configuration picks the concrete helper implementation, and this
    // class only depends on the SupportSQLiteOpenHelper interface.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views, so only the
    // named tables are tracked directly.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names must match those in createAllTables exactly; a table left out here would change
    // without notifying observers that watch it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_customkeyboard","LanguageDataClass","KeyboardUtilsDataClass","defaultkeyboarddataclass","bookMarkedTable","newThemes","featuredThemes");
  }

  @Override
  public final void clearAllTables() {
    // Fails fast when called on the main thread, because the deletes, the checkpoint and VACUUM
    // below can block for a long time on a large file.
    super.assertNotMainThread();
    // Taken before the transaction starts, so the same handle serves the deletes and the cleanup
    // in finally.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seven deletes run in one transaction. If any statement throws,
      // setTransactionSuccessful is skipped and endTransaction rolls every table back, so a
      // partial clear is never committed.
      super.beginTransaction();
      // DELETE without WHERE removes the rows but does not reset SQLite's AUTOINCREMENT counters;
      // for example, after clearing a table whose highest kid was 12, the next insert gets kid 13,
      // not 1.
      _db.execSQL("DELETE FROM `tb_customkeyboard`");
      _db.execSQL("DELETE FROM `LanguageDataClass`");
      _db.execSQL("DELETE FROM `KeyboardUtilsDataClass`");
      _db.execSQL("DELETE FROM `defaultkeyboarddataclass`");
      _db.execSQL("DELETE FROM `bookMarkedTable`");
      _db.execSQL("DELETE FROM `newThemes`");
      _db.execSQL("DELETE FROM `featuredThemes`");
      // Marks the work for commit; endTransaction in finally then commits it, and it must run even
      // on failure so the transaction is never left open.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Checkpoint the WAL, then compact the file unless still inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. When this method was called inside a caller's
      // outer transaction, endTransaction only closes the nested level, inTransaction stays true,
      // and the vacuum is skipped while the rows are still deleted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO class to the type-converter classes it needs; the empty list states that
    // KeyboardDao needs none.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(KeyboardDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty set: no automatic migration here needs a spec class, so Room has no spec instances to
    // build for getAutoMigrations.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // The spec map passed in is not read; the list holds a single migration object, and
    // Arrays.asList gives a fixed-size list, so callers cannot add to it.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[]{new KeyboardDatabase_AutoMigration_10_11_Impl()});
    return _autoMigrations;
  }

  @Override
  public final KeyboardDao myKeyboardDao() {
    // The lock-free read serves every call after the first. The synchronized block with its second
    // null check makes two threads that race on first use end up with the same single
    // KeyboardDaoImpl.
    if (_keyboardDao != null) {
      return _keyboardDao;
    } else {
      synchronized(this) {
        if(_keyboardDao == null) {
          // The DAO is built with this database as its owner, so all its queries share this
          // instance's helper, transactions and invalidation tracker.
          _keyboardDao = new KeyboardDaoImpl(this);
        }
        return _keyboardDao;
      }
    }
  }
}
