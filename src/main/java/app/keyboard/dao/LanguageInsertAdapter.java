package app.keyboard.dao;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.LanguageDataClass;

import app.core.n_2;
import app.core.x_2;

/**
 * Inserts one LanguageDataClass row; an id of 0 becomes NULL through nullif(?, 0).
 */
public final class LanguageInsertAdapter extends n_2 {
    public LanguageInsertAdapter(x_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "INSERT OR ABORT INTO `LanguageDataClass` (`id`,`languageName`,`selected`,`langEnabledInYourLanguages`) VALUES (nullif(?, 0),?,?,?)";
    }

    // Binds the language's columns in query order.
    @Override
    public final void d(p1.f statement, Object obj) {
        LanguageDataClass languageDataClass = (LanguageDataClass) obj;
        statement.D(1, languageDataClass.getId());
        if (languageDataClass.getLanguageName() == null) {
            statement.X(2);
        } else {
            statement.m(2, languageDataClass.getLanguageName());
        }
        // selected may be null, but langEnabledInYourLanguages below has no null branch.
        if (languageDataClass.getSelected() == null) {
            statement.X(3);
        } else {
            statement.D(3, languageDataClass.getSelected());
        }
        // true is stored as 1 and false as 0.
        statement.D(4, languageDataClass.getLangEnabledInYourLanguages() ? 1 : 0);
    }
}
