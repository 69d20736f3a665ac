package com.melrorio.voice.typing.keyboard.speech.to.text.converter.predictions.predictiveModels.predictiveDb;

import ngram.dao.BiGramDao;
import ngram.BiGramDaoImpl;
import ngram.dao.DictionaryDao;
import ngram.dao.EnglishDao;
import ngram.dao.FourGramDaoImpl2;
import ngram.dao.TriGramDaoImpl2;
import ngram.dao.UniGramDao;
import ngram.UniGramDaoImpl2;

import learned.LearnedWordDao;
import learned.LearnedWordDaoImpl;

import android.content.Context;

import app.core.k_2;
import app.core.y_2;
import n1.e_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Maps five tables (BI_GRAM_MODEL, FOUR_GRAM_MODEL, TRI_GRAM_MODEL, UNI_GRAM_MODEL, urdu). Each
 * DAO getter builds its instance once and reuses it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PredictiveDatabase_Impl extends PredictiveDatabase {
  // Volatile is needed by the double-checked getters below, so that a thread skipping the lock
  // still sees a fully built instance.
  public volatile TriGramDaoImpl2 wordDao;

  public volatile FourGramDaoImpl2 suggestionDao;

  public volatile LearnedWordDaoImpl frequencyDao;

  public volatile UniGramDaoImpl2 dictionaryDao;

  public volatile BiGramDaoImpl ngramDao;

  @Override
  public p1.c_2 createOpenHelper(k_2 _coroutineScope) {
    final y_2 _openCallback = new y_2(_coroutineScope, new y_2.a_2(4) {
      @Override
      public void a(p1.b_2 _db) {
        // Only this table declares its word columns NOT NULL. The true flags for FIRST_WORD and
        // SECOND_WORD in g() must match, or validation reports a mismatch.
        _db.l("CREATE TABLE IF NOT EXISTS `BI_GRAM_MODEL` (`ID` INTEGER, `FIRST_WORD` TEXT NOT NULL, `FREQUENCY` INTEGER, `SECOND_WORD` TEXT NOT NULL, PRIMARY KEY(`ID`))");
        _db.l("CREATE TABLE IF NOT EXISTS `FOUR_GRAM_MODEL` (`ID` INTEGER, `FIRST_WORD` TEXT, `FOURTH_WORD` TEXT, `FREQUENCY` INTEGER, `SECOND_WORD` TEXT, `THIRD_WORD` TEXT, PRIMARY KEY(`ID`))");
        _db.l("CREATE TABLE IF NOT EXISTS `TRI_GRAM_MODEL` (`ID` INTEGER, `FIRST_WORD` TEXT, `FREQUENCY` INTEGER, `SECOND_WORD` TEXT, `THIRD_WORD` TEXT, PRIMARY KEY(`ID`))");
        _db.l("CREATE TABLE IF NOT EXISTS `UNI_GRAM_MODEL` (`ID` INTEGER, `FREQUENCY` INTEGER, `WORD` TEXT, PRIMARY KEY(`ID`))");
        _db.l("CREATE TABLE IF NOT EXISTS `urdu` (`word` TEXT, `freq` INTEGER, `id` INTEGER, PRIMARY KEY(`id`))");
        _db.l("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash literal is the same as the first string passed after the callback. Keep the
        // two equal whenever either changes.
        _db.l("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '687a47291907681607740635411c53b6')");
      }

      @Override
      public void b(p1.b_2 _db) {
        // Drops the five model tables but leaves room_master_table in place.
        _db.l("DROP TABLE IF EXISTS `BI_GRAM_MODEL`");
        _db.l("DROP TABLE IF EXISTS `FOUR_GRAM_MODEL`");
        _db.l("DROP TABLE IF EXISTS `TRI_GRAM_MODEL`");
        _db.l("DROP TABLE IF EXISTS `UNI_GRAM_MODEL`");
        _db.l("DROP TABLE IF EXISTS `urdu`");
        // Each registered callback is only null-checked here, so a null entry throws
        // NullPointerException.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void c() {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void d(p1.b_2 _db) {
        // The handle is stored and the tracker initialised before the callbacks run, so the
        // callbacks see both in place.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).a(_db);
          }
        }
      }

      @Override
      public void e() {
      }

      @Override
      public void f(p1.b_2 _db) {
        // Delegates to n1.d_2 with the same handle.
        n1.d_2.a(_db);
      }

      // Compares the expected layout of each table with the live schema, in order, and returns at
      // the first mismatch. Later tables are then left unchecked.
      @Override
      public y_2.b_2 g(p1.b_2 _db) {
        final HashMap<String, e_2.a_2> _columnsBiGramModel = new HashMap<String, e_2.a_2>(4);
        // The third argument is true only for columns created NOT NULL. The fourth argument is 1
        // only on the primary-key column.
        _columnsBiGramModel.put("ID", new e_2.a_2("ID", "INTEGER", false, 1, null, 1));
        _columnsBiGramModel.put("FIRST_WORD", new e_2.a_2("FIRST_WORD", "TEXT", true, 0, null, 1));
        _columnsBiGramModel.put("FREQUENCY", new e_2.a_2("FREQUENCY", "INTEGER", false, 0, null, 1));
        _columnsBiGramModel.put("SECOND_WORD", new e_2.a_2("SECOND_WORD", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysBiGramModel = new HashSet(0);
        final HashSet<e_2.d_2> _indicesBiGramModel = new HashSet<e_2.d_2>(0);
        final e_2 _infoBiGramModel = new e_2("BI_GRAM_MODEL", _columnsBiGramModel, _foreignKeysBiGramModel, _indicesBiGramModel);
        final e_2 _existingBiGramModel = e_2.a(_db, "BI_GRAM_MODEL");
        // On a mismatch the message names the table and prints both the expected and the found
        // layout.
        if (!_infoBiGramModel.equals(_existingBiGramModel)) {
          return new y_2.b_2(false, "BI_GRAM_MODEL(com.melrorio.voice.typing.keyboard.speech.to.text.converter.predictions.predictiveModels.BiGramModel).\n"
                  + " Expected:\n" + _infoBiGramModel + "\n"
                  + " Found:\n" + _existingBiGramModel);
        }
        final HashMap<String, e_2.a_2> _columnsFourGramModel = new HashMap<String, e_2.a_2>(6);
        _columnsFourGramModel.put("ID", new e_2.a_2("ID", "INTEGER", false, 1, null, 1));
        _columnsFourGramModel.put("FIRST_WORD", new e_2.a_2("FIRST_WORD", "TEXT", false, 0, null, 1));
        _columnsFourGramModel.put("FOURTH_WORD", new e_2.a_2("FOURTH_WORD", "TEXT", false, 0, null, 1));
        _columnsFourGramModel.put("FREQUENCY", new e_2.a_2("FREQUENCY", "INTEGER", false, 0, null, 1));
        _columnsFourGramModel.put("SECOND_WORD", new e_2.a_2("SECOND_WORD", "TEXT", false, 0, null, 1));
        _columnsFourGramModel.put("THIRD_WORD", new e_2.a_2("THIRD_WORD", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysFourGramModel = new HashSet(0);
        final HashSet<e_2.d_2> _indicesFourGramModel = new HashSet<e_2.d_2>(0);
        final e_2 _infoFourGramModel = new e_2("FOUR_GRAM_MODEL", _columnsFourGramModel, _foreignKeysFourGramModel, _indicesFourGramModel);
        final e_2 _existingFourGramModel = e_2.a(_db, "FOUR_GRAM_MODEL");
        if (!_infoFourGramModel.equals(_existingFourGramModel)) {
          return new y_2.b_2(false, "FOUR_GRAM_MODEL(com.melrorio.voice.typing.keyboard.speech.to.text.converter.predictions.predictiveModels.FourGramModel).\n"
                  + " Expected:\n" + _infoFourGramModel + "\n"
                  + " Found:\n" + _existingFourGramModel);
        }
        final HashMap<String, e_2.a_2> _columnsTriGramModel = new HashMap<String, e_2.a_2>(5);
        _columnsTriGramModel.put("ID", new e_2.a_2("ID", "INTEGER", false, 1, null, 1));
        _columnsTriGramModel.put("FIRST_WORD", new e_2.a_2("FIRST_WORD", "TEXT", false, 0, null, 1));
        _columnsTriGramModel.put("FREQUENCY", new e_2.a_2("FREQUENCY", "INTEGER", false, 0, null, 1));
        _columnsTriGramModel.put("SECOND_WORD", new e_2.a_2("SECOND_WORD", "TEXT", false, 0, null, 1));
        _columnsTriGramModel.put("THIRD_WORD", new e_2.a_2("THIRD_WORD", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysTriGramModel = new HashSet(0);
        final HashSet<e_2.d_2> _indicesTriGramModel = new HashSet<e_2.d_2>(0);
        final e_2 _infoTriGramModel = new e_2("TRI_GRAM_MODEL", _columnsTriGramModel, _foreignKeysTriGramModel, _indicesTriGramModel);
        final e_2 _existingTriGramModel = e_2.a(_db, "TRI_GRAM_MODEL");
        if (!_infoTriGramModel.equals(_existingTriGramModel)) {
          return new y_2.b_2(false, "TRI_GRAM_MODEL(com.melrorio.voice.typing.keyboard.speech.to.text.converter.predictions.predictiveModels.TriGramModel).\n"
                  + " Expected:\n" + _infoTriGramModel + "\n"
                  + " Found:\n" + _existingTriGramModel);
        }
        final HashMap<String, e_2.a_2> _columnsUniGramModel = new HashMap<String, e_2.a_2>(3);
        _columnsUniGramModel.put("ID", new e_2.a_2("ID", "INTEGER", false, 1, null, 1));
        _columnsUniGramModel.put("FREQUENCY", new e_2.a_2("FREQUENCY", "INTEGER", false, 0, null, 1));
        _columnsUniGramModel.put("WORD", new e_2.a_2("WORD", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysUniGramModel = new HashSet(0);
        final HashSet<e_2.d_2> _indicesUniGramModel = new HashSet<e_2.d_2>(0);
        final e_2 _infoUniGramModel = new e_2("UNI_GRAM_MODEL", _columnsUniGramModel, _foreignKeysUniGramModel, _indicesUniGramModel);
        final e_2 _existingUniGramModel = e_2.a(_db, "UNI_GRAM_MODEL");
        if (!_infoUniGramModel.equals(_existingUniGramModel)) {
          return new y_2.b_2(false, "UNI_GRAM_MODEL(com.melrorio.voice.typing.keyboard.speech.to.text.converter.predictions.predictiveModels.UniGramModel).\n"
                  + " Expected:\n" + _infoUniGramModel + "\n"
                  + " Found:\n" + _existingUniGramModel);
        }
        final HashMap<String, e_2.a_2> _columnsUrdu = new HashMap<String, e_2.a_2>(3);
        _columnsUrdu.put("word", new e_2.a_2("word", "TEXT", false, 0, null, 1));
        _columnsUrdu.put("freq", new e_2.a_2("freq", "INTEGER", false, 0, null, 1));
        _columnsUrdu.put("id", new e_2.a_2("id", "INTEGER", false, 1, null, 1));
        final HashSet _foreignKeysUrdu = new HashSet(0);
        final HashSet<e_2.d_2> _indicesUrdu = new HashSet<e_2.d_2>(0);
        final e_2 _infoUrdu = new e_2("urdu", _columnsUrdu, _foreignKeysUrdu, _indicesUrdu);
        final e_2 _existingUrdu = e_2.a(_db, "urdu");
        if (!_infoUrdu.equals(_existingUrdu)) {
          return new y_2.b_2(false, "urdu(com.melrorio.voice.typing.keyboard.speech.to.text.converter.suggestions.DictionaryModel).\n"
                  + " Expected:\n" + _infoUrdu + "\n"
                  + " Found:\n" + _existingUrdu);
        }
        // Reached only when all five tables match.
        return new y_2.b_2(true, null);
      }
    }, "687a47291907681607740635411c53b6", "1cd4fcb31fa7b1bbf1837fc394f1d484");
    final Context _context = _coroutineScope.b;
    final String _name = _coroutineScope.c;
    // A null context fails here, before any helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final p1.c_2.b_2 _sqliteConfig = new p1.c_2.b_2(_context, _name, _openCallback, false);
    final p1.c_2 _helper = _coroutineScope.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public androidx.room.c_2 createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Must list every table created above. A table added to createOpenHelper without being added
    // here is left out of this tracker.
    return new androidx.room.c_2(this, _shadowTablesMap, _viewTables, "BI_GRAM_MODEL","FOUR_GRAM_MODEL","TRI_GRAM_MODEL","UNI_GRAM_MODEL","urdu");
  }

  @Override
  public List<l1.b_2> getAutoMigrations(
      Map<Class<? extends l1.a_2>, l1.a_2> autoMigrationSpecs) {
    // No automatic migrations are declared, so the result is always empty.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends l1.a_2>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends l1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends l1.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // None of the five DAO interfaces requires a type converter.
    _typeConvertersMap.put(UniGramDao.class, Collections.emptyList());
    _typeConvertersMap.put(BiGramDao.class, Collections.emptyList());
    _typeConvertersMap.put(EnglishDao.class, Collections.emptyList());
    _typeConvertersMap.put(DictionaryDao.class, Collections.emptyList());
    _typeConvertersMap.put(LearnedWordDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public UniGramDao getLanguageDao() {
    // Double-checked locking: the unlocked read is the fast path, and the second check inside the
    // lock keeps two threads from each building an instance.
    if (dictionaryDao != null) {
      return dictionaryDao;
    } else {
      synchronized(this) {
        if(dictionaryDao == null) {
          dictionaryDao = new UniGramDaoImpl2(this);
        }
        return dictionaryDao;
      }
    }
  }

  @Override
  public EnglishDao getSymbolDao() {
    if (wordDao != null) {
      return wordDao;
    } else {
      synchronized(this) {
        if(wordDao == null) {
          wordDao = new TriGramDaoImpl2(this);
        }
        return wordDao;
      }
    }
  }

  @Override
  public DictionaryDao getLearnedWordDao() {
    if (suggestionDao != null) {
      return suggestionDao;
    } else {
      synchronized(this) {
        if(suggestionDao == null) {
          suggestionDao = new FourGramDaoImpl2(this);
        }
        return suggestionDao;
      }
    }
  }

  @Override
  public LearnedWordDao getDictionaryDao() {
    if (frequencyDao != null) {
      return frequencyDao;
    } else {
      synchronized(this) {
        if(frequencyDao == null) {
          frequencyDao = new LearnedWordDaoImpl(this);
        }
        return frequencyDao;
      }
    }
  }

  @Override
  public BiGramDao getPredictionDao() {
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
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final p1.b_2 _db = super.getOpenHelper().K();
    try {
      // All five deletes share one transaction, so a failure part-way leaves every table
      // unchanged.
      super.beginTransaction();
      _db.l("DELETE FROM `BI_GRAM_MODEL`");
      _db.l("DELETE FROM `FOUR_GRAM_MODEL`");
      _db.l("DELETE FROM `TRI_GRAM_MODEL`");
      _db.l("DELETE FROM `UNI_GRAM_MODEL`");
      _db.l("DELETE FROM `urdu`");
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded, so the checkpoint and the VACUUM also follow a
      // failed clear.
      super.endTransaction();
      // A FULL checkpoint moves write-ahead-log pages into the main file before VACUUM rebuilds
      // it. The returned cursor is closed at once.
      _db.L("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM runs only when c0() returns false.
      if (!_db.c0()) {
        _db.l("VACUUM");
      }
    }
  }
}
