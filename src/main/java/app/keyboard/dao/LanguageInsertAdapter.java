/*
 * Inserts each LanguageDataClass entity as one row of the LanguageDataClass table through Room's
 * insertion adapter. createQuery gives the four-column SQL, which passes the id slot through
 * nullif so that an id of 0 is stored as NULL, and bind fills the slots for each entity.
 */
package app.keyboard.dao;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.LanguageDataClass;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class LanguageInsertAdapter extends EntityInsertionAdapter {
    public LanguageInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR ABORT INTO `LanguageDataClass` (`id`,`languageName`,`selected`,`langEnabledInYourLanguages`) VALUES (nullif(?, 0),?,?,?)";
    }

    // Binds the language's columns in query order.
    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        LanguageDataClass languageDataClass = (LanguageDataClass) obj;
        // id has no null branch: for example, id 3 is stored as 3, and id 0 becomes NULL through
        // the query.
        statement.bindLong(1, languageDataClass.getId());
        if (languageDataClass.getLanguageName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, languageDataClass.getLanguageName());
        }
        // selected is a boxed number, so a null goes to bindNull; unboxing it would throw
        // NullPointerException.
        if (languageDataClass.getSelected() == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, languageDataClass.getSelected());
        }
        // The boolean is stored as 1 for true and 0 for false, so this column never receives NULL
        // from this adapter.
        statement.bindLong(4, languageDataClass.getLangEnabledInYourLanguages() ? 1 : 0);
    }
}
