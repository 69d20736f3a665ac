/*
 * Implements a Room database holding four n-gram tables and an `english` word table. It also
 * supplies the lazily built data-access objects that read and write them. Room calls
 * createOpenHelper, whose delegate creates the tables on a fresh database and checks each table's
 * shape against the expected schema. On open, it also stores the database handle and starts change
 * tracking. The invalidation tracker watches the same five tables. clearAllTables empties them in
 * one transaction, and each accessor creates its data-access object once and caches it in a
 * volatile field guarded by the instance lock.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.predictionsEnglish;

import android.content.Context;

import androidx.room.InvalidationTracker;

import ngram.dao.BiGramDao;
import ngram.dao.BiGramDaoImpl;
import ngram.dao.DictionaryDao;
import ngram.dao.EnglishDao;
import ngram.dao.FourGramDaoImpl;
import ngram.dao.TriGramDaoImpl;
import ngram.dao.UniGramDao;
import ngram.dao.UniGramDaoImpl;

import prediction.EnglishWordDao;
import prediction.FourGramDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

@SuppressWarnings("unchecked")
public final class PredictiveDatabaseEnglish_Impl extends PredictiveDatabaseEnglish {
  /**
   * Each cached data-access field is volatile so that the unlocked fast-path read in its getter
   * sees a fully constructed object published by another thread; the fields start null and are
   * filled on first request.
   */
  public volatile UniGramDaoImpl _uniGramDao;

  public volatile BiGramDaoImpl _biGramDao;

  public volatile TriGramDaoImpl _triGramDao;

  public volatile FourGramDaoImpl _fourGramDao;

  public volatile EnglishWordDao _englishWordDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 4 is recorded in the file; RoomOpenHelper compares it with the version stored
    // on disk to choose between creating the tables and running migrations.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only BI_GRAM_MODEL marks its word columns NOT NULL; the other tables allow nulls
        // everywhere, and onValidateSchema must mirror exactly these constraints or opening fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BI_GRAM_MODEL` (`ID` INTEGER, `FIRST_WORD` TEXT NOT NULL, `FREQUENCY` INTEGER, `SECOND_WORD` TEXT NOT NULL, PRIMARY KEY(`ID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FOUR_GRAM_MODEL` (`ID` INTEGER, `FIRST_WORD` TEXT, `FOURTH_WORD` TEXT, `FREQUENCY` INTEGER, `SECOND_WORD` TEXT, `THIRD_WORD` TEXT, PRIMARY KEY(`ID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TRI_GRAM_MODEL` (`ID` INTEGER, `FIRST_WORD` TEXT, `FREQUENCY` INTEGER, `SECOND_WORD` TEXT, `THIRD_WORD` TEXT, PRIMARY KEY(`ID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UNI_GRAM_MODEL` (`ID` INTEGER, `FREQUENCY` INTEGER, `WORD` TEXT, PRIMARY KEY(`ID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `english` (`word` TEXT, `freq` INTEGER, `id` INTEGER, PRIMARY KEY(`id`))");
        // The one-row master table stores the schema identity hash under the fixed key 42, and
        // RoomOpenHelper reads it back on later opens to detect a schema that no longer matches.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2502f3624c6561fd7678beb7105e6bbd')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `BI_GRAM_MODEL`");
        _db.execSQL("DROP TABLE IF EXISTS `FOUR_GRAM_MODEL`");
        _db.execSQL("DROP TABLE IF EXISTS `TRI_GRAM_MODEL`");
        _db.execSQL("DROP TABLE IF EXISTS `UNI_GRAM_MODEL`");
        _db.execSQL("DROP TABLE IF EXISTS `english`");
        // Registered callbacks are only checked for null here; no callback method is invoked when
        // the tables are dropped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored before the tracker is initialised and callbacks run, so both
        // already see an open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // After migrations, Room's helper removes full-text-search sync triggers left in the file;
        // this schema declares no full-text tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Each table is checked in turn: bi, four, tri, uni, then english. The expected TableInfo
      // built from column descriptions is compared with what TableInfo.read finds in the actual
      // file, and the first mismatch returns an invalid result naming the table with both
      // descriptions. Only when all five match is success returned.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsBiGramModel = new HashMap<String, TableInfo.Column>(4);
        // Column arguments are name, SQL type, not-null flag, position in the primary key (1 means
        // first key column, 0 means not part of it), default value (none) and origin (1, declared
        // by an entity).
        _columnsBiGramModel.put("ID", new TableInfo.Column("ID", "INTEGER", false, 1, null, 1));
        // Here the not-null flag is true to match the NOT NULL clause in the CREATE statement
        // above; the four- and tri-gram word columns use false.
        _columnsBiGramModel.put("FIRST_WORD", new TableInfo.Column("FIRST_WORD", "TEXT", true, 0, null, 1));
        _columnsBiGramModel.put("FREQUENCY", new TableInfo.Column("FREQUENCY", "INTEGER", false, 0, null, 1));
        _columnsBiGramModel.put("SECOND_WORD", new TableInfo.Column("SECOND_WORD", "TEXT", true, 0, null, 1));
        // Raw, untyped sets for foreign keys are why the class suppresses unchecked warnings; an
        // empty set means no foreign keys are expected.
        final HashSet _foreignKeysBiGramModel = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesBiGramModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBiGramModel = new TableInfo("BI_GRAM_MODEL", _columnsBiGramModel, _foreignKeysBiGramModel, _indicesBiGramModel);
        final TableInfo _existingBiGramModel = TableInfo.read(_db, "BI_GRAM_MODEL");
        if (! _infoBiGramModel.equals(_existingBiGramModel)) {
          return new RoomOpenHelper.ValidationResult(false, "BI_GRAM_MODEL(com.melrorio.voice.typing.keyboard.speech.to.text.converter.predictions.predictiveModels.BiGramModel).\n"
                  + " Expected:\n" + _infoBiGramModel + "\n"
                  + " Found:\n" + _existingBiGramModel);
        }
        final HashMap<String, TableInfo.Column> _columnsFourGramModel = new HashMap<String, TableInfo.Column>(6);
        _columnsFourGramModel.put("ID", new TableInfo.Column("ID", "INTEGER", false, 1, null, 1));
        _columnsFourGramModel.put("FIRST_WORD", new TableInfo.Column("FIRST_WORD", "TEXT", false, 0, null, 1));
        _columnsFourGramModel.put("FOURTH_WORD", new TableInfo.Column("FOURTH_WORD", "TEXT", false, 0, null, 1));
        _columnsFourGramModel.put("FREQUENCY", new TableInfo.Column("FREQUENCY", "INTEGER", false, 0, null, 1));
        _columnsFourGramModel.put("SECOND_WORD", new TableInfo.Column("SECOND_WORD", "TEXT", false, 0, null, 1));
        _columnsFourGramModel.put("THIRD_WORD", new TableInfo.Column("THIRD_WORD", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysFourGramModel = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesFourGramModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFourGramModel = new TableInfo("FOUR_GRAM_MODEL", _columnsFourGramModel, _foreignKeysFourGramModel, _indicesFourGramModel);
        final TableInfo _existingFourGramModel = TableInfo.read(_db, "FOUR_GRAM_MODEL");
        if (! _infoFourGramModel.equals(_existingFourGramModel)) {
          return new RoomOpenHelper.ValidationResult(false, "FOUR_GRAM_MODEL(com.melrorio.voice.typing.keyboard.speech.to.text.converter.predictions.predictiveModels.FourGramModel).\n"
                  + " Expected:\n" + _infoFourGramModel + "\n"
                  + " Found:\n" + _existingFourGramModel);
        }
        final HashMap<String, TableInfo.Column> _columnsTriGramModel = new HashMap<String, TableInfo.Column>(5);
        _columnsTriGramModel.put("ID", new TableInfo.Column("ID", "INTEGER", false, 1, null, 1));
        _columnsTriGramModel.put("FIRST_WORD", new TableInfo.Column("FIRST_WORD", "TEXT", false, 0, null, 1));
        _columnsTriGramModel.put("FREQUENCY", new TableInfo.Column("FREQUENCY", "INTEGER", false, 0, null, 1));
        _columnsTriGramModel.put("SECOND_WORD", new TableInfo.Column("SECOND_WORD", "TEXT", false, 0, null, 1));
        _columnsTriGramModel.put("THIRD_WORD", new TableInfo.Column("THIRD_WORD", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysTriGramModel = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesTriGramModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTriGramModel = new TableInfo("TRI_GRAM_MODEL", _columnsTriGramModel, _foreignKeysTriGramModel, _indicesTriGramModel);
        final TableInfo _existingTriGramModel = TableInfo.read(_db, "TRI_GRAM_MODEL");
        if (! _infoTriGramModel.equals(_existingTriGramModel)) {
          return new RoomOpenHelper.ValidationResult(false, "TRI_GRAM_MODEL(com.melrorio.voice.typing.keyboard.speech.to.text.converter.predictions.predictiveModels.TriGramModel).\n"
                  + " Expected:\n" + _infoTriGramModel + "\n"
                  + " Found:\n" + _existingTriGramModel);
        }
        final HashMap<String, TableInfo.Column> _columnsUniGramModel = new HashMap<String, TableInfo.Column>(3);
        _columnsUniGramModel.put("ID", new TableInfo.Column("ID", "INTEGER", false, 1, null, 1));
        _columnsUniGramModel.put("FREQUENCY", new TableInfo.Column("FREQUENCY", "INTEGER", false, 0, null, 1));
        _columnsUniGramModel.put("WORD", new TableInfo.Column("WORD", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysUniGramModel = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesUniGramModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUniGramModel = new TableInfo("UNI_GRAM_MODEL", _columnsUniGramModel, _foreignKeysUniGramModel, _indicesUniGramModel);
        final TableInfo _existingUniGramModel = TableInfo.read(_db, "UNI_GRAM_MODEL");
        if (! _infoUniGramModel.equals(_existingUniGramModel)) {
          return new RoomOpenHelper.ValidationResult(false, "UNI_GRAM_MODEL(com.melrorio.voice.typing.keyboard.speech.to.text.converter.predictions.predictiveModels.UniGramModel).\n"
                  + " Expected:\n" + _infoUniGramModel + "\n"
                  + " Found:\n" + _existingUniGramModel);
        }
        // Lower-case column names must match the CREATE statement exactly; the map's insertion
        // order differs from the column order there, which does not affect comparison because
        // columns are keyed by name.
        final HashMap<String, TableInfo.Column> _columnsEnglish = new HashMap<String, TableInfo.Column>(3);
        _columnsEnglish.put("word", new TableInfo.Column("word", "TEXT", false, 0, null, 1));
        _columnsEnglish.put("freq", new TableInfo.Column("freq", "INTEGER", false, 0, null, 1));
        _columnsEnglish.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        final HashSet _foreignKeysEnglish = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesEnglish = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEnglish = new TableInfo("english", _columnsEnglish, _foreignKeysEnglish, _indicesEnglish);
        final TableInfo _existingEnglish = TableInfo.read(_db, "english");
        if (! _infoEnglish.equals(_existingEnglish)) {
          return new RoomOpenHelper.ValidationResult(false, "english(com.melrorio.voice.typing.keyboard.speech.to.text.converter.predictionsEnglish.DictionaryModelEnglish).\n"
                  + " Expected:\n" + _infoEnglish + "\n"
                  + " Found:\n" + _existingEnglish);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2502f3624c6561fd7678beb7105e6bbd", "65074923c6ad22c71e97513f3ccbd360");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A missing context is rejected here, before any SQLite configuration is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The two false flags leave the database out of the no-backup directory and do not allow data
    // loss during corruption recovery; the name may be null, which SQLite helpers treat as an
    // in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views exist, so the tracker observes the five table names directly;
    // these must match the names created above for change notifications to fire.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BI_GRAM_MODEL","FOUR_GRAM_MODEL","TRI_GRAM_MODEL","UNI_GRAM_MODEL","english");
  }

  @Override
  public final void clearAllTables() {
    // Throws when called on the main thread unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletions share one transaction, so either every table is emptied or, if a
      // statement throws, none of the deletions is committed.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `BI_GRAM_MODEL`");
      _db.execSQL("DELETE FROM `FOUR_GRAM_MODEL`");
      _db.execSQL("DELETE FROM `TRI_GRAM_MODEL`");
      _db.execSQL("DELETE FROM `UNI_GRAM_MODEL`");
      _db.execSQL("DELETE FROM `english`");
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally releases it even when a deletion throws; the checkpoint
      // and VACUUM below then still run.
      super.endTransaction();
      // A full write-ahead-log checkpoint copies logged pages into the main file before VACUUM,
      // and the returned cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is skipped while an outer transaction is still open, because SQLite refuses to run
      // it inside a transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each data-access interface maps to an empty list, meaning none of the five needs a type
    // converter supplied through the database builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UniGramDao.class, Collections.emptyList());
    _typeConvertersMap.put(BiGramDao.class, Collections.emptyList());
    _typeConvertersMap.put(EnglishDao.class, Collections.emptyList());
    _typeConvertersMap.put(DictionaryDao.class, Collections.emptyList());
    _typeConvertersMap.put(FourGramDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // An empty set means no auto-migration specifications must be supplied.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No automatic migrations are declared, so moving from an older schema version relies on
    // migrations added to the builder or on destructive fallback.
    return Arrays.asList();
  }

  /**
   * Double-checked locking: the unlocked check skips synchronisation once the object exists, and
   * the second check under the lock stops two racing threads from each constructing a
   * UniGramDaoImpl.
   */
  @Override
  public final UniGramDao getLanguageDao() {
    if (_uniGramDao != null) {
      return _uniGramDao;
    } else {
      synchronized(this) {
        if(_uniGramDao == null) {
          _uniGramDao = new UniGramDaoImpl(this);
        }
        return _uniGramDao;
      }
    }
  }

  /**
   * Same lazy pattern as getLanguageDao, caching a BiGramDaoImpl in _biGramDao.
   */
  @Override
  public final BiGramDao getPredictionDao() {
    if (_biGramDao != null) {
      return _biGramDao;
    } else {
      synchronized(this) {
        if(_biGramDao == null) {
          _biGramDao = new BiGramDaoImpl(this);
        }
        return _biGramDao;
      }
    }
  }

  /**
   * Returns a TriGramDaoImpl cached in _triGramDao through the EnglishDao type, using the same
   * locked lazy creation.
   */
  @Override
  public final EnglishDao getSymbolDao() {
    if (_triGramDao != null) {
      return _triGramDao;
    } else {
      synchronized(this) {
        if(_triGramDao == null) {
          _triGramDao = new TriGramDaoImpl(this);
        }
        return _triGramDao;
      }
    }
  }

  /**
   * Returns a FourGramDaoImpl cached in _fourGramDao through the DictionaryDao type; the
   * synchronized(this) block shares its lock with the other accessors, so concurrent first calls
   * to different getters briefly wait on each other.
   */
  @Override
  public final DictionaryDao getLearnedWordDao() {
    if (_fourGramDao != null) {
      return _fourGramDao;
    } else {
      synchronized(this) {
        if(_fourGramDao == null) {
          _fourGramDao = new FourGramDaoImpl(this);
        }
        return _fourGramDao;
      }
    }
  }

  /**
   * Returns an EnglishWordDao cached in _englishWordDao through the FourGramDao type; once
   * constructed, the same instance is returned on every later call.
   */
  @Override
  public final FourGramDao getDictionaryDao() {
    if (_englishWordDao != null) {
      return _englishWordDao;
    } else {
      synchronized(this) {
        if(_englishWordDao == null) {
          _englishWordDao = new EnglishWordDao(this);
        }
        return _englishWordDao;
      }
    }
  }
}
