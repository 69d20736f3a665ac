/*
 * Tells Room's EntityInsertionAdapter how to write one TriGramModel into TRI_GRAM_MODEL:
 * createQuery gives an INSERT OR REPLACE statement with five placeholders and bind fills them from
 * the entity, binding null fields as SQL NULL.
 */
package ngram.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.predictions.predictiveModels.TriGramModel;


public final class TriGramInsertAdapter extends EntityInsertionAdapter<TriGramModel> {
    public TriGramInsertAdapter(@NonNull final RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public String createQuery() {
        // OR REPLACE: a row with the same ID is replaced, so a stored trigram is rewritten.
        return "INSERT OR REPLACE INTO `TRI_GRAM_MODEL` (`ID`,`FIRST_WORD`,`FREQUENCY`,`SECOND_WORD`,`THIRD_WORD`) VALUES (?,?,?,?,?)";
    }

    /**
     * Placeholders 1 to 5 follow createQuery's column order ID, FIRST_WORD, FREQUENCY,
     * SECOND_WORD, THIRD_WORD, so FREQUENCY sits between the first and second words; change both
     * sides together.
     */
    @Override
    public void bind(@NonNull final SupportSQLiteStatement statement,
            @NonNull final TriGramModel entity) {
        // The null test comes before bindLong so a null Integer is never unboxed, which would
        // throw NullPointerException.
        if (entity.id == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, entity.id);
        }
        if (entity.firstWord == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.firstWord);
        }
        if (entity.frequency == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, entity.frequency);
        }
        if (entity.secondWord == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.secondWord);
        }
        if (entity.thirdWord == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.thirdWord);
        }
    }
}
