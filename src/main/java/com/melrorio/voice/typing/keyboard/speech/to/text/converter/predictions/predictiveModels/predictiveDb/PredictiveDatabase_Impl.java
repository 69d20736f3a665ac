/*
 * Builds and opens the SQLite database behind the word-prediction tables through Room.
 * createOpenHelper hands Room a delegate that creates five data tables plus Room's master table,
 * checks the shape of an existing file against expected column sets, and on open passes the
 * database to the invalidation tracker and the registered callbacks. Each DAO getter builds its
 * implementation, bound to this database, on first call and caches it in a volatile field.
 * clearAllTables empties the five tables in one transaction and then compacts the file. Table
 * names must match exactly across table creation, dropping, validation, invalidation tracking and
 * clearing.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.predictions.predictiveModels.predictiveDb;

import ngram.dao.BiGramDao;
import ngram.dao.BiGramDaoImpl;
import ngram.dao.DictionaryDao;
import ngram.dao.EnglishDao;
import ngram.dao.FourGramDaoImpl;
import ngram.dao.TriGramDaoImpl;
import ngram.dao.UniGramDao;
import ngram.dao.UniGramDaoImpl;

import words.WordDao;
import words.WordDaoImpl;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PredictiveDatabase_Impl extends PredictiveDatabase {
  // Cache for getSymbolDao; it stays null until that getter first runs, after which the same
  // TriGramDaoImpl is always returned.
  public volatile TriGramDaoImpl wordDao;

  // Cache for getLearnedWordDao, filled once with a FourGramDaoImpl.
  public volatile FourGramDaoImpl suggestionDao;

  // Cache for getDictionaryDao, filled once with a WordDaoImpl.
  public volatile WordDaoImpl frequencyDao;

  // Cache for getLanguageDao, filled once with a UniGramDaoImpl.
  public volatile UniGramDaoImpl dictionaryDao;

  // Cache for getPredictionDao, filled once with a BiGramDaoImpl.
  public volatile BiGramDaoImpl ngramDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with schema version 4. The first hash passed after it must equal the
    // value createAllTables writes into room_master_table, because RoomOpenHelper compares the
    // stored hash with this one when it opens an existing file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only this table declares its word columns NOT NULL. The true flags for FIRST_WORD and
        // SECOND_WORD in onValidateSchema() must match, or validation reports a mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BI_GRAM_MODEL` (`ID` INTEGER, `FIRST_WORD` TEXT NOT NULL, `FREQUENCY` INTEGER, `SECOND_WORD` TEXT NOT NULL, PRIMARY KEY(`ID`))");
        // The three tables from here down allow NULL in every non-key column, so their expected
        // columns in onValidateSchema all carry false for notNull.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FOUR_GRAM_MODEL` (`ID` INTEGER, `FIRST_WORD` TEXT, `FOURTH_WORD` TEXT, `FREQUENCY` INTEGER, `SECOND_WORD` TEXT, `THIRD_WORD` TEXT, PRIMARY KEY(`ID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TRI_GRAM_MODEL` (`ID` INTEGER, `FIRST_WORD` TEXT, `FREQUENCY` INTEGER, `SECOND_WORD` TEXT, `THIRD_WORD` TEXT, PRIMARY KEY(`ID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UNI_GRAM_MODEL` (`ID` INTEGER, `FREQUENCY` INTEGER, `WORD` TEXT, PRIMARY KEY(`ID`))");
        // This table uses lowercase identifiers. The validation block and clearAllTables must
        // spell them the same way, because TableInfo.read looks the table up by exact name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `urdu` (`word` TEXT, `freq` INTEGER, `id` INTEGER, PRIMARY KEY(`id`))");
        // Room's bookkeeping table is created alongside the data tables so the identity hash can
        // be checked on later opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '687a47291907681607740635411c53b6')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `BI_GRAM_MODEL`");
        _db.execSQL("DROP TABLE IF EXISTS `FOUR_GRAM_MODEL`");
        _db.execSQL("DROP TABLE IF EXISTS `TRI_GRAM_MODEL`");
        _db.execSQL("DROP TABLE IF EXISTS `UNI_GRAM_MODEL`");
        _db.execSQL("DROP TABLE IF EXISTS `urdu`");
        // Each registered callback is only checked for null here; a null entry throws
        // NullPointerException and stops the loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // As in dropAllTables, the callbacks are only null-checked here, and no callback method
        // runs at creation time.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the tracker is initialised, so the tracker works against
        // the database that was just opened.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Callbacks get onOpen in registration order, after the tracker is ready.
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // Clears any FTS sync triggers left after a migration. No table declared here is an FTS
        // table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table's expected shape is built from a column map, an empty foreign-key set and an
        // empty index set, then compared with what TableInfo.read finds in the file. The first
        // mismatch ends validation.
        final HashMap<String, TableInfo.Column> _columnsBiGramModel = new HashMap<String, TableInfo.Column>(4);
        // The arguments are name, declared type, notNull, primary-key position and default. ID has
        // no NOT NULL clause, so notNull is false, and position 1 marks it as the first and only
        // key column; every other column gets 0.
        _columnsBiGramModel.put("ID", new TableInfo.Column("ID", "INTEGER", false, 1, null, 1));
        // true matches the NOT NULL in the BI_GRAM_MODEL CREATE statement; changing either one
        // alone makes validation fail.
        _columnsBiGramModel.put("FIRST_WORD", new TableInfo.Column("FIRST_WORD", "TEXT", true, 0, null, 1));
        _columnsBiGramModel.put("FREQUENCY", new TableInfo.Column("FREQUENCY", "INTEGER", false, 0, null, 1));
        _columnsBiGramModel.put("SECOND_WORD", new TableInfo.Column("SECOND_WORD", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysBiGramModel = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesBiGramModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBiGramModel = new TableInfo("BI_GRAM_MODEL", _columnsBiGramModel, _foreignKeysBiGramModel, _indicesBiGramModel);
        final TableInfo _existingBiGramModel = TableInfo.read(_db, "BI_GRAM_MODEL");
        // Columns are compared by name through the map, so their order in the CREATE statement
        // does not matter. For example, urdu is created as word, freq, id but is put in the map in
        // that order only by chance.
        if (!_infoBiGramModel.equals(_existingBiGramModel)) {
          // The failure message names the table and its entity class, then shows the expected and
          // found shapes so a mismatch can be traced.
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
        if (!_infoFourGramModel.equals(_existingFourGramModel)) {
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
        if (!_infoTriGramModel.equals(_existingTriGramModel)) {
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
        if (!_infoUniGramModel.equals(_existingUniGramModel)) {
          return new RoomOpenHelper.ValidationResult(false, "UNI_GRAM_MODEL(com.melrorio.voice.typing.keyboard.speech.to.text.converter.predictions.predictiveModels.UniGramModel).\n"
                  + " Expected:\n" + _infoUniGramModel + "\n"
                  + " Found:\n" + _existingUniGramModel);
        }
        // The map is sized 3 for word, freq and id, matching the urdu CREATE statement column for
        // column.
        final HashMap<String, TableInfo.Column> _columnsUrdu = new HashMap<String, TableInfo.Column>(3);
        _columnsUrdu.put("word", new TableInfo.Column("word", "TEXT", false, 0, null, 1));
        _columnsUrdu.put("freq", new TableInfo.Column("freq", "INTEGER", false, 0, null, 1));
        _columnsUrdu.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        final HashSet _foreignKeysUrdu = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesUrdu = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUrdu = new TableInfo("urdu", _columnsUrdu, _foreignKeysUrdu, _indicesUrdu);
        final TableInfo _existingUrdu = TableInfo.read(_db, "urdu");
        if (!_infoUrdu.equals(_existingUrdu)) {
          return new RoomOpenHelper.ValidationResult(false, "urdu(com.melrorio.voice.typing.keyboard.speech.to.text.converter.suggestions.DictionaryModel).\n"
                  + " Expected:\n" + _infoUrdu + "\n"
                  + " Found:\n" + _existingUrdu);
        }
        // Reached only when all five tables matched; a null message means no error.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "687a47291907681607740635411c53b6", "1cd4fcb31fa7b1bbf1837fc394f1d484");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A missing context fails here, before any SQLite helper is created.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    // Which helper implementation is produced depends on the factory carried by the configuration,
    // not on this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Empty maps, because none of the tables are FTS shadow tables and no views are declared.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracker watches exactly the five data tables, so observers keyed on any other name would
    // never be notified.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BI_GRAM_MODEL","FOUR_GRAM_MODEL","TRI_GRAM_MODEL","UNI_GRAM_MODEL","urdu");
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared for any version step.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, so Room requires no AutoMigrationSpec instances.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each of the five DAO interfaces returned by the getters is listed with an empty list,
    // meaning none of them needs a type converter.
    _typeConvertersMap.put(UniGramDao.class, Collections.emptyList());
    _typeConvertersMap.put(BiGramDao.class, Collections.emptyList());
    _typeConvertersMap.put(EnglishDao.class, Collections.emptyList());
    _typeConvertersMap.put(DictionaryDao.class, Collections.emptyList());
    _typeConvertersMap.put(WordDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public UniGramDao getLanguageDao() {
    // Double-checked locking: the unsynchronised read is the fast path once the field is set, and
    // the second check inside synchronized(this) means two racing callers still share one
    // instance. volatile ensures the second caller sees the fully built object.
    if (dictionaryDao != null) {
      return dictionaryDao;
    } else {
      synchronized(this) {
        if(dictionaryDao == null) {
          dictionaryDao = new UniGramDaoImpl(this);
        }
        return dictionaryDao;
      }
    }
  }

  @Override
  public EnglishDao getSymbolDao() {
    // Same pattern; the EnglishDao handed out is the TriGramDaoImpl cached in wordDao.
    if (wordDao != null) {
      return wordDao;
    } else {
      synchronized(this) {
        if(wordDao == null) {
          wordDao = new TriGramDaoImpl(this);
        }
        return wordDao;
      }
    }
  }

  @Override
  public DictionaryDao getLearnedWordDao() {
    // Same pattern; the DictionaryDao handed out is the FourGramDaoImpl cached in suggestionDao.
    if (suggestionDao != null) {
      return suggestionDao;
    } else {
      synchronized(this) {
        if(suggestionDao == null) {
          suggestionDao = new FourGramDaoImpl(this);
        }
        return suggestionDao;
      }
    }
  }

  @Override
  public WordDao getDictionaryDao() {
    // Same pattern; the WordDao handed out is the WordDaoImpl cached in frequencyDao.
    if (frequencyDao != null) {
      return frequencyDao;
    } else {
      synchronized(this) {
        if(frequencyDao == null) {
          frequencyDao = new WordDaoImpl(this);
        }
        return frequencyDao;
      }
    }
  }

  @Override
  public BiGramDao getPredictionDao() {
    // Same pattern; the BiGramDao handed out is the BiGramDaoImpl cached in ngramDao.
    if (ngramDao != null) {
      return ngramDao;
    } else {
      synchronized(this) {
        if(ngramDao == null) {
          ngramDao = new BiGramDaoImpl(this);
        }
        return ngramDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Refuses calls from the main thread, because the deletes and VACUUM below can take long on
    // large tables.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes share one transaction, so a failure partway leaves every table unchanged.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `BI_GRAM_MODEL`");
      _db.execSQL("DELETE FROM `FOUR_GRAM_MODEL`");
      _db.execSQL("DELETE FROM `TRI_GRAM_MODEL`");
      _db.execSQL("DELETE FROM `UNI_GRAM_MODEL`");
      _db.execSQL("DELETE FROM `urdu`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally so the transaction is always closed, committing only if
      // setTransactionSuccessful was reached.
      super.endTransaction();
      // The checkpoint copies write-ahead-log pages back into the main file before VACUUM rebuilds
      // it, so freed space can actually be reclaimed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it runs only outside one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }
}
