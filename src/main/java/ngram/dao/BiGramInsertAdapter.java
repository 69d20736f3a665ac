package ngram.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.predictions.predictiveModels.BiGramModel;


/**
 * Builds the insert for BI_GRAM_MODEL and binds one BiGramModel per execution.
 */
public final class BiGramInsertAdapter extends EntityInsertionAdapter<BiGramModel> {
    public BiGramInsertAdapter(@NonNull final RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public String createQuery() {
        return "INSERT OR REPLACE INTO `BI_GRAM_MODEL` (`ID`,`FIRST_WORD`,`FREQUENCY`,`SECOND_WORD`) VALUES (?,?,?,?)";
    }

    @Override
    public void bind(@NonNull final SupportSQLiteStatement statement,
            @NonNull final BiGramModel entity) {
        // Positions follow the column list: ID=1, FIRST_WORD=2, FREQUENCY=3, SECOND_WORD=4. The
        // two words are non-null in the model and NOT NULL in the table.
        if (entity.id == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, entity.id);
        }
        statement.bindString(2, entity.firstWord);
        if (entity.frequency == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, entity.frequency);
        }
        statement.bindString(4, entity.secondWord);
    }
}
