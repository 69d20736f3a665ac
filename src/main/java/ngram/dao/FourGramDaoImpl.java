/*
 * Reads and writes four-word sequences and their counts in the four_gram_model table of a Room
 * database. insert passes one FourGramModel to FourGramInsertAdapter, whose INSERT OR REPLACE
 * statement runs inside a transaction on the shared __db. The two lookups bind their words as
 * positional parameters, run a select, and copy each cursor row into a new FourGramModel;
 * findByThreeWords lists rows by FREQUENCY, highest first. Each query takes a pooled
 * RoomSQLiteQuery and releases it with its cursor in a finally block.
 */
package ngram.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.predictions.predictiveModels.FourGramModel;

import java.util.ArrayList;
import java.util.List;


public final class FourGramDaoImpl implements DictionaryDao {
    /**
     * Every statement here runs on this database; the adapter is built from the same instance, so
     * its insert joins the transaction opened in insert.
     */
    public final RoomDatabase __db;

    /**
     * Created once and reused for every insert; it holds the INSERT OR REPLACE SQL and binds the
     * six FourGramModel fields to it.
     */
    public final FourGramInsertAdapter __insertionAdapterOfFourGramModel;

    public FourGramDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFourGramModel = new FourGramInsertAdapter(__db);
    }

    @Override
    public void insert(FourGramModel fourGramModel) {
        // Checked before beginTransaction, so a call from inside a Room suspending transaction
        // fails before any transaction is opened.
        __db.assertNotSuspendingTransaction();
        // If the caller already holds a transaction on this thread, this one nests and its row
        // commits only when the outer one does.
        __db.beginTransaction();
        try {
            // write the row through the insertion adapter
            __insertionAdapterOfFourGramModel.insert(fourGramModel);
            // Reached only when the adapter call returns normally. If it throws, this line is
            // skipped, endTransaction rolls the row back,
            // and the exception reaches the caller.
            __db.setTransactionSuccessful();
        } finally {
            // In finally so it runs on every path: it commits if setTransactionSuccessful was
            // reached and rolls back otherwise, and without it the transaction would stay open.
            __db.endTransaction();
        }
    }

    /**
     * Returns the stored four-grams whose first three words equal the arguments, most frequent
     * first. With rows (I, am, going, to, 9) and (I, am, going, home, 4), findByThreeWords("I",
     * "am", "going") returns the "to" row, then the "home" row; no match gives an empty list.
     */
    @Override
    public List<FourGramModel> findByThreeWords(String first, String second, String third) {
        // The 3 must equal the number of ? marks. SQLite sorts NULL below every number, so rows
        // with a NULL FREQUENCY come last here, and the lowercase table name reaches
        // FOUR_GRAM_MODEL because SQLite ignores case in table names.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from four_gram_model where FIRST_WORD=? and SECOND_WORD=? and THIRD_WORD=? order by FREQUENCY DESC", 3);
        int _argIndex = 1;
        // FIRST_WORD=NULL is never true in SQL, so a null argument gives an empty result rather
        // than rows whose word is NULL.
        if (first == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, first);
        }
        _argIndex = 2;
        if (second == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, second);
        }
        _argIndex = 3;
        if (third == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, third);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement, null);
        try {
            // column positions in the result set
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
            // getColumnIndexOrThrow throws IllegalArgumentException for a column missing from the
            // result, so a renamed column fails here instead of reading wrong data.
            final int _cursorIndexOfFirstWord = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRST_WORD");
            final int _cursorIndexOfFourthWord = CursorUtil.getColumnIndexOrThrow(_cursor, "FOURTH_WORD");
            final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "FREQUENCY");
            final int _cursorIndexOfSecondWord = CursorUtil.getColumnIndexOrThrow(_cursor, "SECOND_WORD");
            final int _cursorIndexOfThirdWord = CursorUtil.getColumnIndexOrThrow(_cursor, "THIRD_WORD");
            // getCount presizes the list to the matched row count; on a miss it is 0 and the loop
            // never runs.
            final List<FourGramModel> _result = new ArrayList<FourGramModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FourGramModel _item;
                final Integer _tmpId;
                // getInt cannot return null, so isNull is checked first to keep a NULL column as a
                // null Integer; every column below repeats this.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final String _tmpFirstWord;
                if (_cursor.isNull(_cursorIndexOfFirstWord)) {
                    _tmpFirstWord = null;
                } else {
                    _tmpFirstWord = _cursor.getString(_cursorIndexOfFirstWord);
                }
                final String _tmpFourthWord;
                if (_cursor.isNull(_cursorIndexOfFourthWord)) {
                    _tmpFourthWord = null;
                } else {
                    _tmpFourthWord = _cursor.getString(_cursorIndexOfFourthWord);
                }
                final Integer _tmpFrequency;
                if (_cursor.isNull(_cursorIndexOfFrequency)) {
                    _tmpFrequency = null;
                } else {
                    _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
                }
                final String _tmpSecondWord;
                if (_cursor.isNull(_cursorIndexOfSecondWord)) {
                    _tmpSecondWord = null;
                } else {
                    _tmpSecondWord = _cursor.getString(_cursorIndexOfSecondWord);
                }
                final String _tmpThirdWord;
                if (_cursor.isNull(_cursorIndexOfThirdWord)) {
                    _tmpThirdWord = null;
                } else {
                    _tmpThirdWord = _cursor.getString(_cursorIndexOfThirdWord);
                }
                // Arguments follow the order id, first, fourth, frequency, second, third; four are
                // Strings, so a change in FourGramModel's constructor order would move words into
                // the wrong fields without a compile error.
                _item = new FourGramModel(_tmpId,_tmpFirstWord,_tmpFourthWord,_tmpFrequency,_tmpSecondWord,_tmpThirdWord);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs even if a read throws: the cursor is closed, then the statement goes back to
            // RoomSQLiteQuery's pool and must not be used again.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks up one exact four-gram; with no ORDER BY the order of several matches is not set by
     * the query.
     */
    @Override
    public List<FourGramModel> findByFourWords(String first, String second, String third,
                                               String fourth) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from four_gram_model where FIRST_WORD=? and SECOND_WORD=? and THIRD_WORD=? and FOURTH_WORD=?", 4);
        int _argIndex = 1;
        if (first == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, first);
        }
        _argIndex = 2;
        if (second == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, second);
        }
        _argIndex = 3;
        if (third == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, third);
        }
        _argIndex = 4;
        if (fourth == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, fourth);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement, null);
        try {
            // column positions in the result set
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
            final int _cursorIndexOfFirstWord = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRST_WORD");
            final int _cursorIndexOfFourthWord = CursorUtil.getColumnIndexOrThrow(_cursor, "FOURTH_WORD");
            final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "FREQUENCY");
            final int _cursorIndexOfSecondWord = CursorUtil.getColumnIndexOrThrow(_cursor, "SECOND_WORD");
            final int _cursorIndexOfThirdWord = CursorUtil.getColumnIndexOrThrow(_cursor, "THIRD_WORD");
            final List<FourGramModel> _result = new ArrayList<FourGramModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FourGramModel _item;
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final String _tmpFirstWord;
                if (_cursor.isNull(_cursorIndexOfFirstWord)) {
                    _tmpFirstWord = null;
                } else {
                    _tmpFirstWord = _cursor.getString(_cursorIndexOfFirstWord);
                }
                final String _tmpFourthWord;
                if (_cursor.isNull(_cursorIndexOfFourthWord)) {
                    _tmpFourthWord = null;
                } else {
                    _tmpFourthWord = _cursor.getString(_cursorIndexOfFourthWord);
                }
                final Integer _tmpFrequency;
                if (_cursor.isNull(_cursorIndexOfFrequency)) {
                    _tmpFrequency = null;
                } else {
                    _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
                }
                final String _tmpSecondWord;
                if (_cursor.isNull(_cursorIndexOfSecondWord)) {
                    _tmpSecondWord = null;
                } else {
                    _tmpSecondWord = _cursor.getString(_cursorIndexOfSecondWord);
                }
                final String _tmpThirdWord;
                if (_cursor.isNull(_cursorIndexOfThirdWord)) {
                    _tmpThirdWord = null;
                } else {
                    _tmpThirdWord = _cursor.getString(_cursorIndexOfThirdWord);
                }
                _item = new FourGramModel(_tmpId,_tmpFirstWord,_tmpFourthWord,_tmpFrequency,_tmpSecondWord,_tmpThirdWord);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int count() {
        final String _sql = "select count(*) from four_gram_model";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement, null);
        try {
            final int _result;
            // count(*) yields one row, 0 for an empty table, so the else branch only covers a
            // cursor with no row.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
