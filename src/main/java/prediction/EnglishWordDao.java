/*
 * Returns a Room-backed Flowable of up to ten words from the english table that start with a
 * prefix and have freq above 10, highest freq first. Each row becomes a DictionaryModelEnglish
 * with only the word set, and Room re-runs the query after writes to that table.
 */
package prediction;

import android.database.Cursor;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.predictionsEnglish.DictionaryModelEnglish;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import io.reactivex.Flowable;

public final class EnglishWordDao implements FourGramDao {
    public final RoomDatabase database;

    public EnglishWordDao(RoomDatabase appDatabase) {
        this.database = appDatabase;
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @Override
    public final Flowable<List<DictionaryModelEnglish>> queryWordsByPrefix(String str) {
        // The prefix fills the single ? and is joined to '%' in SQL, so "th" matches "the" and
        // "this".
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT word FROM english WHERE word LIKE ? || '%' AND freq>10 ORDER BY freq DESC LIMIT 10  ", 1);
        query.bindString(1, str);
        Callable wordsCallable = new Callable() {
            @Override
            public final Object call() throws Exception {

                // Runs again on each emission; finally closes the cursor even when reading fails.
                Cursor cursor = database.query(query, null);
                try {
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // A NULL word column gives a model with a null word.
                        arrayList.add(new DictionaryModelEnglish(cursor.isNull(0) ? null : cursor.getString(0), null , null));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public final void finalize() {
                // The bound query is reused on every re-run, so it is released only when the
                // callable is finalized.
                query.release();
            }
        };
        return RxRoom.createFlowable(database, new String[]{"english"}, wordsCallable);
    }
}
