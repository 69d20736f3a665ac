package words;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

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
}
