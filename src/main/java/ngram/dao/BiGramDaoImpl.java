package ngram.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.predictions.predictiveModels.BiGramModel;

import java.util.ArrayList;
import java.util.List;


/**
 * Reads and writes rows of bi_gram_model through one RoomDatabase. Every call blocks the calling
 * thread until its query or transaction finishes.
 */
public final class BiGramDaoImpl implements BiGramDao {
    public final RoomDatabase __db;

    public final BiGramInsertAdapter __insertionAdapterOfBiGramModel;

    public BiGramDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBiGramModel = new BiGramInsertAdapter(__db);
    }

    @Override
    public void insert(BiGramModel biGramModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfBiGramModel.insert(biGramModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<BiGramModel> findByFirstWord(String first) {
        // Highest FREQUENCY first.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from bi_gram_model where FIRST_WORD=? order by FREQUENCY DESC", 1);
        int _argIndex = 1;
        if (first == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, first);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement, null);
        try {
            return __readRows(_cursor);
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<BiGramModel> findByTwoWords(String first, String second) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from bi_gram_model where FIRST_WORD=? and SECOND_WORD=?", 2);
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
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement, null);
        try {
            return __readRows(_cursor);
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int count() {
        final String _sql = "select count(*) from bi_gram_model";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement, null);
        try {
            final int _result;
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

    private List<BiGramModel> __readRows(final Cursor _cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
        final int _cursorIndexOfFirstWord = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRST_WORD");
        final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "FREQUENCY");
        final int _cursorIndexOfSecondWord = CursorUtil.getColumnIndexOrThrow(_cursor, "SECOND_WORD");
        final List<BiGramModel> _result = new ArrayList<BiGramModel>(_cursor.getCount());
        while (_cursor.moveToNext()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
            } else {
                _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            // FIRST_WORD and SECOND_WORD are NOT NULL columns.
            final String _tmpFirstWord = _cursor.getString(_cursorIndexOfFirstWord);
            final Integer _tmpFrequency;
            if (_cursor.isNull(_cursorIndexOfFrequency)) {
                _tmpFrequency = null;
            } else {
                _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
            }
            final String _tmpSecondWord = _cursor.getString(_cursorIndexOfSecondWord);
            // Constructor order is id, firstWord, frequency, secondWord.
            _result.add(new BiGramModel(_tmpId,_tmpFirstWord,_tmpFrequency,_tmpSecondWord));
        }
        return _result;
    }
}
