package com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;

import androidx.room.Room;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.activity.SplashActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.BookMarkedKeyboard;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.LanguageDataClass;

import java.util.List;
import java.util.function.BooleanSupplier;

import testsupport.Background;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The keyboard database "KeyboardDB" as the app builds it and as GlobalClass uses it. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardDatabaseTest {
    private Context context;
    private KeyboardDatabase db;
    private KeyboardDao dao;

    @Before
    public void open() {
        context = RuntimeEnvironment.getApplication();
        db = Room.databaseBuilder(context, KeyboardDatabase.class, GlobalClass.KEYBOARDDATABASENAME)
                .allowMainThreadQueries().fallbackToDestructiveMigration().build();
        dao = db.myKeyboardDao();
    }

    @After
    public void close() {
        db.close();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        assertTrue(Background.await(done, 300));
    }

    @Test
    public void saveReadEditApplyAndListKeyboards() throws Exception {
        GlobalClass globalClass = new GlobalClass(context);
        GlobalClass.globalKeyColor = Color.RED;
        globalClass.setnewkeyboardAtrributestoDB(new SplashActivity().buildKeyboardDbModel(), context);
        waitFor(() -> dao.getAllThemes().size() == 1);
        int kid = dao.getAllThemes().get(0).getKid();

        GlobalClass.globalKeyColor = Color.BLUE;
        globalClass.getKeyboardDataById(context, kid);
        waitFor(() -> GlobalClass.getPreferencesInt(context, GlobalClass.KEYBOARDID, -1) == kid);
        assertEquals(Color.RED, GlobalClass.globalKeyColor);

        GlobalClass.globalKeyColor = Color.GREEN;
        globalClass.editkeyboardAtrributes(context, kid);
        waitFor(() -> dao.getAllThemes().get(0).getKeyBgColor() == Color.GREEN);

        globalClass.setnewkeyboardAtrributestoDB(new SplashActivity().buildKeyboardDbModel(), context);
        waitFor(() -> dao.getAllThemes().size() == 2);
        assertEquals(2, dao.getAllThemesSize());
    }

    @Test
    public void bookmarkListAndRemove() throws Exception {
        BookMarkedKeyboard theme = new BookMarkedKeyboard(0, "#000000", "Kanit", "255", "10", "2", "http://x/t.png",
                "Ocean", "1", "Ocean", "http://x/t.png", 1, null, 101, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, "pro");
        new GlobalClass(context).addApiBookmarkData(theme, context);
        waitFor(() -> dao.getApiKeyboardBookMarkedSize() == 1);
        List<BookMarkedKeyboard> saved = dao.getApiKeyboardBookMarked().blockingFirst();
        assertEquals("Ocean", saved.get(0).getTheme_name());
        dao.deleteBookmarkById(saved.get(0).getId());
        assertEquals(0, dao.getApiKeyboardBookMarkedSize());
    }

    @Test
    public void languagesAndTheirSwitches() {
        dao.InsertLanguages(new LanguageDataClass(0, "English", 1, true));
        dao.InsertLanguages(new LanguageDataClass(0, "Urdu", 0, false));
        List<LanguageDataClass> all = dao.getAllLanguages();
        assertEquals(2, all.size());
        LanguageDataClass urdu = all.get(1);
        dao.updateLanguageSwitch(new LanguageDataClass(urdu.getId(), "Urdu", 1, true));
        assertEquals(2, dao.getLanguageBySelection().size());
    }
}
