/*
 * Tells Room's EntityInsertionAdapter how to write one FourGramModel into FOUR_GRAM_MODEL:
 * createQuery supplies an INSERT OR REPLACE statement with six placeholders and bind fills them
 * from the entity. A null field becomes SQL NULL; ID and FREQUENCY are bound as longs.
 */
package ngram.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.predictions.predictiveModels.FourGramModel;


public final class FourGramInsertAdapter extends EntityInsertionAdapter<FourGramModel> {
    public FourGramInsertAdapter(@NonNull final RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public String createQuery() {
        // OR REPLACE: a row with the same ID is replaced, so a stored four-gram is rewritten with
        // its new frequency.
        return "INSERT OR REPLACE INTO `FOUR_GRAM_MODEL` (`ID`,`FIRST_WORD`,`FOURTH_WORD`,`FREQUENCY`,`SECOND_WORD`,`THIRD_WORD`) VALUES (?,?,?,?,?,?)";
    }

    /**
     * Placeholders 1 to 6 follow createQuery's column order ID, FIRST_WORD, FOURTH_WORD,
     * FREQUENCY, SECOND_WORD, THIRD_WORD, not the word order of the phrase, so both sides must
     * change together.
     */
    @Override
    public void bind(@NonNull final SupportSQLiteStatement statement,
            @NonNull final FourGramModel entity) {
        // Testing for null first avoids unboxing a null Integer in bindLong, which would throw
        // NullPointerException.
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
