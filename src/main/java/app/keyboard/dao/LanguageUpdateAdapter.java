package app.keyboard.dao;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.LanguageDataClass;

import app.core.m_2;
import app.core.x_2;

/**
 * Rewrites one LanguageDataClass row matched by id. There are five placeholders: four SET columns
 * and the WHERE id.
 */
public final class LanguageUpdateAdapter extends m_2 {
    public LanguageUpdateAdapter(x_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "UPDATE OR ABORT `LanguageDataClass` SET `id` = ?,`languageName` = ?,`selected` = ?,`langEnabledInYourLanguages` = ? WHERE `id` = ?";
    }

    // Binds the language's columns in query order; the last placeholder is the WHERE key.
    @Override
    public final void d(p1.f statement, Object obj) {
        LanguageDataClass languageDataClass = (LanguageDataClass) obj;
        statement.D(1, (long) languageDataClass.getId());
        if (languageDataClass.getLanguageName() == null) {
            statement.X(2);
        } else {
            statement.m(2, languageDataClass.getLanguageName());
        }
        if (languageDataClass.getSelected() == null) {
            statement.X(3);
        } else {
            statement.D(3, (long) languageDataClass.getSelected().intValue());
        }
        // true is stored as 1 and false as 0; there is no null branch.
        statement.D(4, languageDataClass.getLangEnabledInYourLanguages() ? 1 : 0);
        // This is the same id as slot 1. If the two differed, the matched row would be rekeyed to
        // slot 1's id.
        statement.D(5, (long) languageDataClass.getId());
    }
}
