package com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.SearchView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.LanguageDataClass;

import java.util.Collections;

import testsupport.Background;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The languages screen: seeded list, search, adding a language, enabling it in "your languages". */
@RunWith(RobolectricTestRunner.class)
public class LanguagesTest {
    private String[] defaults;

    @Before
    public void reset() {
        LocalesSelectorActivity.Companion.setAllLanguages(Collections.emptyList());
        LocalesSelectorActivity.Companion.setSelectedLanguages(Collections.emptyList());
        defaults = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.switchLangArr);
    }

    private interface Condition {
        boolean met();
    }

    private static void await(Condition condition) throws InterruptedException {
        Background.await(condition::met, 300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView list(LocalesSelectorActivity a, int id) {
        return a.findViewById(id);
    }

    private static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    private static LocalesSelectorActivity open() throws InterruptedException {
        LocalesSelectorActivity a = Robolectric.buildActivity(LocalesSelectorActivity.class).setup().get();
        await(() -> count(list(a, R.id.locales_rv)) > 0 && count(list(a, R.id.your_languages_rv)) > 0);
        return a;
    }

    /** The shown row whose name is the given one. */
    private static View row(RecyclerView rv, String name) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 2000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            if (name.equals(((TextView) child.findViewById(R.id.language_tv)).getText().toString())) return child;
        }
        return null;
    }

    private static LanguageDataClass stored(LocalesSelectorActivity a, String name) {
        for (LanguageDataClass language : a.keyboardDatabase.myKeyboardDao().getAllLanguages()) {
            if (name.equals(language.getLanguageName())) return language;
        }
        return null;
    }

    @Test
    public void theListIsSeededOnceOnFirstOpen() throws Exception {
        LocalesSelectorActivity a = open();
        assertEquals(defaults.length, a.keyboardDatabase.myKeyboardDao().getAllLanguages().size());
        assertEquals(defaults.length, count(list(a, R.id.locales_rv)));
        RecyclerView yours = list(a, R.id.your_languages_rv);
        assertEquals(1, count(yours));
        Switch english = row(yours, "English").findViewById(R.id.enable_language_switch);
        assertTrue(english.isChecked());

        LocalesSelectorActivity again = open();
        assertEquals(defaults.length, again.keyboardDatabase.myKeyboardDao().getAllLanguages().size());
    }

    @Test
    public void searchFiltersTheLanguages() throws Exception {
        LocalesSelectorActivity a = open();
        RecyclerView rv = list(a, R.id.locales_rv);
        SearchView search = a.findViewById(R.id.search_view);
        search.setQuery("URD", false);
        await(() -> count(rv) == 1);
        assertEquals(1, count(rv));
        assertNotNull(row(rv, "Urdu"));
        search.setQuery("", false);
        await(() -> count(rv) == defaults.length);
        assertEquals(defaults.length, count(rv));
    }

    @Test
    public void anAddedLanguageIsEnabledAndDisabledAndStays() throws Exception {
        LocalesSelectorActivity a = open();
        row(list(a, R.id.locales_rv), "Urdu").performClick();
        RecyclerView yours = list(a, R.id.your_languages_rv);
        await(() -> count(yours) == 2);
        assertEquals(Integer.valueOf(1), stored(a, "Urdu").getSelected());
        Switch urdu = row(yours, "Urdu").findViewById(R.id.enable_language_switch);
        assertFalse(urdu.isChecked());

        urdu.performClick();
        await(() -> stored(a, "Urdu").getLangEnabledInYourLanguages());
        assertTrue(stored(a, "Urdu").getLangEnabledInYourLanguages());
        assertEquals("Enabled", ShadowToast.getTextOfLatestToast());

        LocalesSelectorActivity again = open();
        RecyclerView reopened = list(again, R.id.your_languages_rv);
        await(() -> count(reopened) == 2);
        Switch shown = row(reopened, "Urdu").findViewById(R.id.enable_language_switch);
        assertTrue(shown.isChecked());
        shown.performClick();
        await(() -> !stored(again, "Urdu").getLangEnabledInYourLanguages());
        assertFalse(stored(again, "Urdu").getLangEnabledInYourLanguages());
        assertEquals(Integer.valueOf(1), stored(again, "Urdu").getSelected());
    }
}
