/*
 * Reads and writes three-word sequences with counts in the tri_gram_model table of a Room
 * database. insert passes one TriGramModel to TriGramInsertAdapter, whose INSERT OR REPLACE
 * statement runs inside a transaction on __db. findByTwoWords returns the rows that share the
 * first two words, highest FREQUENCY first, and findByThreeWords matches a whole trigram; both
 * copy each cursor row into a new TriGramModel. Every query releases its cursor and pooled
 * RoomSQLiteQuery in a finally block.
 */
package ngram.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.predictions.predictiveModels.TriGramModel;

import java.util.ArrayList;
import java.util.List;


public final class TriGramDaoImpl implements EnglishDao {
    /**
     * All statements run on this database; the adapter is built on the same instance, so its
     * insert takes part in insert's transaction.
     */
    public final RoomDatabase __db;

    /**
     * One adapter for the DAO's lifetime; it holds the INSERT OR REPLACE SQL and binds five
     * TriGramModel fields.
     */
    public final TriGramInsertAdapter __insertionAdapterOfTriGramModel;

    public TriGramDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTriGramModel = new TriGramInsertAdapter(__db);
    }

    @Override
    public int count() {
        final String _sql = "select count(*) from tri_gram_model";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement, null);
        try {
            final int _result;
            // count(*) returns one row even for an empty table (value 0); the else branch only
            // covers a cursor with no row.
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

    /**
     * Returns stored trigrams whose first two words equal the arguments, most frequent first. With
     * (good, morning, everyone, 5) and (good, morning, sir, 11), findByTwoWords("good", "morning")
     * returns the "sir" row, then the "everyone" row; no match gives an empty list.
     */
    @Override
    public List<TriGramModel> findByTwoWords(String first, String second) {
        // The 2 equals the ? count. SQLite sorts NULL lowest, so NULL frequencies come last under
        // DESC; the lowercase name reaches TRI_GRAM_MODEL because SQLite ignores case in table
        // names.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from tri_gram_model where FIRST_WORD=? and SECOND_WORD=? order by FREQUENCY DESC", 2);
        int _argIndex = 1;
        // SQL NULL never equals anything, so a null argument returns no rows.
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
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement, null);
        try {
            // column positions in the result set
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
            // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent, so a
            // renamed column fails here, not later.
            final int _cursorIndexOfFirstWord = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRST_WORD");
            final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "FREQUENCY");
            final int _cursorIndexOfSecondWord = CursorUtil.getColumnIndexOrThrow(_cursor, "SECOND_WORD");
            final int _cursorIndexOfThirdWord = CursorUtil.getColumnIndexOrThrow(_cursor, "THIRD_WORD");
            // Presized from getCount; on a miss it is 0 and the loop does not run.
            final List<TriGramModel> _result = new ArrayList<TriGramModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TriGramModel _item;
                final Integer _tmpId;
                // getInt cannot return null, so isNull is checked first and a NULL column stays a
                // null Integer; every column repeats this.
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
                // Arguments go id, first, frequency, second, third; three are Strings, so a
                // constructor with a different order would misplace words with no compile error.
                _item = new TriGramModel(_tmpId,_tmpFirstWord,_tmpFrequency,_tmpSecondWord,_tmpThirdWord);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs even when a read throws: close the cursor, then return the statement to the
            // pool; it must not be used afterwards.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(TriGramModel triGramModel) {
        // Checked before beginTransaction so a call from inside a suspending transaction fails
        // with no transaction open.
        __db.assertNotSuspendingTransaction();
        // If an outer transaction is already open on this thread, this one nests and the row
        // commits only with it.
        __db.beginTransaction();
        try {
            // write the row through the insertion adapter
            __insertionAdapterOfTriGramModel.insert(triGramModel);
            // Skipped if the adapter call throws. Then
            // endTransaction rolls back and the exception reaches the caller.
            __db.setTransactionSuccessful();
        } finally {
            // Commits when setTransactionSuccessful ran, rolls back otherwise; it sits in finally
            // so the transaction is never left open.
            __db.endTransaction();
        }
    }

    /**
     * Matches a complete trigram; the SQL has no ORDER BY, so the order of several matching rows
     * is not set by the query.
     */
    @Override
    public List<TriGramModel> findByThreeWords(String first, String second, String third) {
        // Three ? marks, so acquire gets 3.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from tri_gram_model where FIRST_WORD=? and SECOND_WORD=? and THIRD_WORD=?", 3);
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
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement, null);
        try {
            // column positions in the result set
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
            final int _cursorIndexOfFirstWord = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRST_WORD");
            final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "FREQUENCY");
            final int _cursorIndexOfSecondWord = CursorUtil.getColumnIndexOrThrow(_cursor, "SECOND_WORD");
            final int _cursorIndexOfThirdWord = CursorUtil.getColumnIndexOrThrow(_cursor, "THIRD_WORD");
            final List<TriGramModel> _result = new ArrayList<TriGramModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TriGramModel _item;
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
                _item = new TriGramModel(_tmpId,_tmpFirstWord,_tmpFrequency,_tmpSecondWord,_tmpThirdWord);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
