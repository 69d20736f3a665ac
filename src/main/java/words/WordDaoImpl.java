package words;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.suggestions.DictionaryModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the `urdu` table through one RoomDatabase. Every call blocks the calling thread until its
 * query finishes.
 */
public final class WordDaoImpl implements WordDao {
    public final RoomDatabase __db;

    public WordDaoImpl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public int getFrequency(String word) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select freq from urdu where word=?", 1);
        int _argIndex = 1;
        if (word == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, word);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement, null);
        try {
            // An unknown word (no row) or a NULL freq reads as 0.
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

    @Override
    public List<DictionaryModel> getWordsStartingWith(String prefix) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from urdu where word like ? || '%' order by freq desc limit 3", 1);
        if (prefix == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, prefix);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement, null);
        try {
            final int _wordIndex = _cursor.getColumnIndex("word");
            final int _freqIndex = _cursor.getColumnIndex("freq");
            final int _idIndex = _cursor.getColumnIndex("id");
            final List<DictionaryModel> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DictionaryModel _item = new DictionaryModel();
                if (_wordIndex != -1) {
                    _item.setWord(_cursor.isNull(_wordIndex) ? null : _cursor.getString(_wordIndex));
                }
                if (_freqIndex != -1) {
                    _item.setFreq(_cursor.isNull(_freqIndex) ? null : _cursor.getInt(_freqIndex));
                }
                if (_idIndex != -1) {
                    _item.setId(_cursor.isNull(_idIndex) ? null : _cursor.getInt(_idIndex));
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
