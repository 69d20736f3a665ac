/*
 * Overwrites the LanguageDataClass row that matches an entity's id with the entity's four values.
 * Room compiles the SQL from createQuery and calls bind for each entity. Slots 1 to 4 use the same
 * bindings as LanguageInsertAdapter, and slot 5 is the WHERE key.
 */
package app.keyboard.dao;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.LanguageDataClass;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class LanguageUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public LanguageUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `LanguageDataClass` SET `id` = ?,`languageName` = ?,`selected` = ?,`langEnabledInYourLanguages` = ? WHERE `id` = ?";
    }

    // Binds the language's columns in query order; the last placeholder is the WHERE key.
    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        LanguageDataClass languageDataClass = (LanguageDataClass) obj;
        // Slots 1 and 5 both read getId, so the SET leaves id unchanged: id 3 gives SET id = 3 ...
        // WHERE id = 3. There is no nullif here, so id 0 matches a row with id 0 literally.
        statement.bindLong(1, (long) languageDataClass.getId());
        if (languageDataClass.getLanguageName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, languageDataClass.getLanguageName());
        }
        // A null selected goes to bindNull before intValue is called, because intValue on a null
        // would throw NullPointerException.
        if (languageDataClass.getSelected() == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, (long) languageDataClass.getSelected().intValue());
        }
        // The boolean becomes 1 or 0, as in the insert adapter, so updates and inserts store it
        // alike.
        statement.bindLong(4, languageDataClass.getLangEnabledInYourLanguages() ? 1 : 0);
        statement.bindLong(5, (long) languageDataClass.getId());
    }
}
