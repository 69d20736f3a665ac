package ngram.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.predictions.predictiveModels.UniGramModel;

import java.util.ArrayList;
import java.util.List;


/**
 * Reads and writes rows of uni_gram_model through one RoomDatabase. Every call blocks the calling
 * thread until its query or transaction finishes.
 */
public final class UniGramDaoImpl implements UniGramDao {
    public final RoomDatabase __db;

    public final UniGramInsertAdapter __insertionAdapterOfUniGramModel;

    public UniGramDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUniGramModel = new UniGramInsertAdapter(__db);
    }

    @Override
    public void insert(UniGramModel uniGramModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfUniGramModel.insert(uniGramModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<UniGramModel> findByWord(String word) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from uni_gram_model where WORD=?", 1);
        int _argIndex = 1;
        // A null word binds NULL and matches no row.
        if (word == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, word);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
            final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "FREQUENCY");
            final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "WORD");
            final List<UniGramModel> _result = new ArrayList<UniGramModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UniGramModel _item;
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final Integer _tmpFrequency;
                if (_cursor.isNull(_cursorIndexOfFrequency)) {
                    _tmpFrequency = null;
                } else {
                    _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
                }
                final String _tmpWord;
                if (_cursor.isNull(_cursorIndexOfWord)) {
                    _tmpWord = null;
                } else {
                    _tmpWord = _cursor.getString(_cursorIndexOfWord);
                }
                // Constructor order is id, frequency, word.
                _item = new UniGramModel(_tmpId,_tmpFrequency,_tmpWord);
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
        final String _sql = "select count(*) from uni_gram_model";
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
}
