/*
 * Keeps three-word sequences with counts in the tri_gram_model table of a Room database and
 * returns them as TriGramModel lists. insert makes one call on TriGramInsertAdapter2, whose SQL is
 * INSERT OR ABORT, inside a transaction on __db that commits only if the call returns.
 * findByTwoWords lists the rows sharing the first two words, highest FREQUENCY first, and
 * findByThreeWords matches whole trigrams. Cursors and pooled statements are released in finally
 * blocks.
 */
package ngram.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.predictions.predictiveModels.TriGramModel;

import java.util.ArrayList;
import java.util.List;


public final class TriGramDaoImpl2 implements EnglishDao {
    /**
     * Database behind every query and transaction here, also given to the adapter.
     */
    public final RoomDatabase __db;
    /**
     * Built once and used by every insert; its SQL is INSERT OR ABORT.
     */
    public final TriGramInsertAdapter2 __insertionAdapterOfTriGramModel;

    public TriGramDaoImpl2(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTriGramModel = new TriGramInsertAdapter2(__db);
    }

    @Override
    public int count() {
        final String _sql = "select count(*) from tri_gram_model";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement, null);
        try {
            final int _result;
            // A count(*) row exists even for an empty table, holding 0; the else branch only
            // handles a cursor with no row.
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
     * Returns trigrams whose first two words equal the arguments, most frequent first. For (thank,
     * you, all, 3) and (thank, you, very, 14), findByTwoWords("thank", "you") gives the "very"
     * row, then "all"; a miss gives an empty list.
     */
    @Override
    public List<TriGramModel> findByTwoWords(String first, String second) {
        // The 2 equals the ? count; NULL frequencies sort last under DESC since SQLite orders NULL
        // lowest, and the lowercase name reaches TRI_GRAM_MODEL because table names ignore case.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                "select * from tri_gram_model where FIRST_WORD=? and SECOND_WORD=? order by FREQUENCY DESC", 2);
        // Parameter numbers start at 1, following the ? order.
        int _argIndex = 1;
        // A NULL-bound parameter never equals a column value, so a null argument yields an empty
        // list.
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
            final int _cursorIndexOfId = CursorUtil.a(_cursor, "ID");
            // These positions are used below to read each named column from every row.
            final int _cursorIndexOfFirstWord = CursorUtil.a(_cursor, "FIRST_WORD");
            final int _cursorIndexOfFrequency = CursorUtil.a(_cursor, "FREQUENCY");
            final int _cursorIndexOfSecondWord = CursorUtil.a(_cursor, "SECOND_WORD");
            final int _cursorIndexOfThirdWord = CursorUtil.a(_cursor, "THIRD_WORD");
            // Presized by getCount; 0 on a miss, so the loop is skipped.
            final List<TriGramModel> _result = new ArrayList<TriGramModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TriGramModel _item;
                final Integer _tmpId;
                // isNull is checked before getInt, which cannot return null, so a NULL column
                // stays a null Integer; the other columns do the same.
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
                // Argument order is id, first, frequency, second, third; with three Strings a
                // differing constructor order would go unnoticed by the compiler.
                _item = new TriGramModel(_tmpId,_tmpFirstWord,_tmpFrequency,_tmpSecondWord,_tmpThirdWord);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closes the cursor, then returns the statement to the pool, even if reading throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(TriGramModel triGramModel) {
        // Fails before a transaction opens if the thread is in a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // write the row through the insertion adapter
            __insertionAdapterOfTriGramModel.e(triGramModel);
            // Reached only if the adapter call returns; otherwise endTransaction rolls back and
            // the exception reaches the caller.
            __db.setTransactionSuccessful();
        } finally {
            // In finally so the transaction always ends; a nested call commits only with its outer
            // transaction.
            __db.endTransaction();
        }
    }

    /**
     * Exact match on all three words with no ORDER BY, so several matches come back in an order
     * the query does not fix.
     */
    @Override
    public List<TriGramModel> findByThreeWords(String first, String second, String third) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                "select * from tri_gram_model where FIRST_WORD=? and SECOND_WORD=? and THIRD_WORD=?", 3);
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
            final int _cursorIndexOfId = CursorUtil.a(_cursor, "ID");
            final int _cursorIndexOfFirstWord = CursorUtil.a(_cursor, "FIRST_WORD");
            final int _cursorIndexOfFrequency = CursorUtil.a(_cursor, "FREQUENCY");
            final int _cursorIndexOfSecondWord = CursorUtil.a(_cursor, "SECOND_WORD");
            final int _cursorIndexOfThirdWord = CursorUtil.a(_cursor, "THIRD_WORD");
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
