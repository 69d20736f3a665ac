package ngram.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.predictions.predictiveModels.UniGramModel;


/**
 * Builds the insert for UNI_GRAM_MODEL and binds one UniGramModel per execution.
 */
public final class UniGramInsertAdapter extends EntityInsertionAdapter<UniGramModel> {
    public UniGramInsertAdapter(@NonNull final RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public String createQuery() {
        return "INSERT OR REPLACE INTO `UNI_GRAM_MODEL` (`ID`,`FREQUENCY`,`WORD`) VALUES (?,?,?)";
    }

    @Override
    public void bind(@NonNull final SupportSQLiteStatement statement,
            @NonNull final UniGramModel entity) {
        // Positions follow the column list: ID=1, FREQUENCY=2, WORD=3. Null fields bind NULL.
        if (entity.id == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, entity.id);
        }
        if (entity.frequency == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, entity.frequency);
        }
        if (entity.word == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.word);
        }
    }
}
