/*
 * Stores four-word sequences with counts in the four_gram_model table of a Room database and reads
 * them back as FourGramModel lists. insert makes one call on FourGramInsertAdapter2, whose SQL is
 * INSERT OR ABORT, inside a transaction on __db that commits only if that call returns normally.
 * The lookups bind their words as positional parameters and build one FourGramModel per cursor
 * row; findByThreeWords orders by FREQUENCY, highest first. Every query releases its cursor and
 * pooled statement in a finally block.
 */
package ngram.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.predictions.predictiveModels.FourGramModel;

import java.util.ArrayList;
import java.util.List;


public final class FourGramDaoImpl2 implements DictionaryDao {
    /**
     * Database for every query and transaction here; the adapter is built on the same instance.
     */
    public final RoomDatabase __db;
    /**
     * Made once in the constructor and shared by all inserts; its createQuery SQL uses INSERT OR
     * ABORT.
     */
    public final FourGramInsertAdapter2 __insertionAdapterOfFourGramModel;

    public FourGramDaoImpl2(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFourGramModel = new FourGramInsertAdapter2(__db);
    }

    @Override
    public void insert(FourGramModel fourGramModel) {
        // Fails before the transaction opens if the thread is inside a Room suspending
        // transaction, so there is nothing to roll back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // write the row through the insertion adapter
            __insertionAdapterOfFourGramModel.e(fourGramModel);
            // Reached only if the adapter call returns; when it throws, this is skipped,
            // endTransaction rolls back, and the exception reaches the caller.
            __db.setTransactionSuccessful();
        } finally {
            // Runs on every path and ends the transaction; a nested call commits only with its
            // outer transaction.
            __db.endTransaction();
        }
    }

    /**
     * Finds every four-gram whose first three words equal the arguments, highest FREQUENCY first.
     * For rows (see, you, later, then, 2) and (see, you, later, alligator, 6),
     * findByThreeWords("see", "you", "later") returns the "alligator" row first; a miss gives an
     * empty list.
     */
    @Override
    public List<FourGramModel> findByThreeWords(String first, String second, String third) {
        // The 3 matches the ? count. Under DESC, NULL frequencies come last because SQLite sorts
        // NULL lowest; the lowercase table name matches FOUR_GRAM_MODEL since SQLite table names
        // ignore case.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                "select * from four_gram_model where FIRST_WORD=? and SECOND_WORD=? and THIRD_WORD=? order by FREQUENCY DESC", 3);
        // Parameter numbers start at 1 and follow the order of the ? marks.
        int _argIndex = 1;
        // A null word binds SQL NULL, and an equality with NULL is never true, so a null argument
        // returns no rows.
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
        // A blocking read inside a suspending transaction is refused here.
        __db.assertNotSuspendingTransaction();
        // No cancellation signal, so the query cannot be cancelled once started.
        final Cursor _cursor = __db.query(_statement, null);
        try {
            // column positions in the result set
            final int _cursorIndexOfId = CursorUtil.a(_cursor, "ID");
            // Each of these positions is used below to read its named column from every row.
            final int _cursorIndexOfFirstWord = CursorUtil.a(_cursor, "FIRST_WORD");
            final int _cursorIndexOfFourthWord = CursorUtil.a(_cursor, "FOURTH_WORD");
            final int _cursorIndexOfFrequency = CursorUtil.a(_cursor, "FREQUENCY");
            final int _cursorIndexOfSecondWord = CursorUtil.a(_cursor, "SECOND_WORD");
            final int _cursorIndexOfThirdWord = CursorUtil.a(_cursor, "THIRD_WORD");
            // Presized to the matched row count; 0 on a miss, and the loop is then skipped.
            final List<FourGramModel> _result = new ArrayList<FourGramModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FourGramModel _item;
                final Integer _tmpId;
                // getInt never yields null, so isNull decides first and a NULL column stays a null
                // Integer; each column below does the same.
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
                // Argument order is id, first, fourth, frequency, second, third; since four are
                // Strings, the compiler would not catch a constructor whose order differs.
                _item = new FourGramModel(_tmpId,_tmpFirstWord,_tmpFourthWord,_tmpFrequency,_tmpSecondWord,_tmpThirdWord);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cleanup runs even if reading throws: the cursor closes, then the statement returns
            // to RoomSQLiteQuery's pool and is not used again.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Exact match on all four words; without ORDER BY the query leaves the order of several
     * matches unset.
     */
    @Override
    public List<FourGramModel> findByFourWords(String first, String second, String third,
                                               String fourth) {
        // Four ? marks, so acquire is told 4; a null in any of the four arguments empties the
        // result.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                "select * from four_gram_model where FIRST_WORD=? and SECOND_WORD=? and THIRD_WORD=? and FOURTH_WORD=?", 4);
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
            final int _cursorIndexOfId = CursorUtil.a(_cursor, "ID");
            final int _cursorIndexOfFirstWord = CursorUtil.a(_cursor, "FIRST_WORD");
            final int _cursorIndexOfFourthWord = CursorUtil.a(_cursor, "FOURTH_WORD");
            final int _cursorIndexOfFrequency = CursorUtil.a(_cursor, "FREQUENCY");
            final int _cursorIndexOfSecondWord = CursorUtil.a(_cursor, "SECOND_WORD");
            final int _cursorIndexOfThirdWord = CursorUtil.a(_cursor, "THIRD_WORD");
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
            // A count(*) query returns one row even for an empty table (value 0); the else branch
            // covers a cursor without rows.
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
