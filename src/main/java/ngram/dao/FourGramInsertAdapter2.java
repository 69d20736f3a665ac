/*
 * Supplies Room's EntityInsertionAdapter with the SQL and bindings for writing one FourGramModel
 * into FOUR_GRAM_MODEL, binding each field to its placeholder and null fields as SQL NULL.
 */
package ngram.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.predictions.predictiveModels.FourGramModel;


public final class FourGramInsertAdapter2 extends EntityInsertionAdapter<FourGramModel> {
    public FourGramInsertAdapter2(@NonNull final RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public String createQuery() {
        // OR ABORT: a row that breaks a table constraint makes this statement fail with an error
        // and undo its own changes, leaving any existing row untouched.
        return "INSERT OR ABORT INTO `FOUR_GRAM_MODEL` (`ID`,`FIRST_WORD`,`FOURTH_WORD`,`FREQUENCY`,`SECOND_WORD`,`THIRD_WORD`) VALUES (?,?,?,?,?,?)";
    }

    /**
     * Placeholder numbers follow the column list above, so FOURTH_WORD is 3 and FREQUENCY 4; the
     * Integer fields are null-checked so bindLong never unboxes null.
     */
    @Override
    public void bind(@NonNull final SupportSQLiteStatement statement,
                        @NonNull final FourGramModel entity) {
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
        if (entity.fourthWord == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.fourthWord);
        }
        if (entity.frequency == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, entity.frequency);
        }
        if (entity.secondWord == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.secondWord);
        }
        if (entity.thirdWord == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.thirdWord);
        }
    }
}
