package app.keyboard.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.App;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDao;
import com.orhanobut.hawk.Hawk;

import java.util.List;
import java.util.function.BooleanSupplier;

import testsupport.Background;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.TestServer;

/** The catalogue sync fills the database and GlobalClass's lists from the theme server. */
@RunWith(RobolectricTestRunner.class)
public class RemoteKeyboardSyncTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.get();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        Background.await(done, 300);
    }

    @Test
    public void refreshFillsTheCatalogueTablesAndLists() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        GlobalClass.soundModel.clear();
        GlobalClass.fontsstyle_model.clear();
        App.updateVersionRemoteConfig = 2;
        RemoteKeyboardSync sync = new RemoteKeyboardSync(context);
        KeyboardDao dao = sync.database.myKeyboardDao();
        sync.refreshAll();
        waitFor(() -> dao.getAllInsertedDefaultKeyboardApiDataSimpleSize() > 0
                && dao.getNewThemesInsertedDefaultKeyboardApiDataSize() > 0
                && !GlobalClass.soundModel.isEmpty()
                && !dao.getFeaturedThemesInsertedDefaultKeyboardApiData().blockingFirst().isEmpty());

        assertEquals(4, dao.getAllInsertedDefaultKeyboardApiDataSimple().getBody().size());
        assertEquals(3, dao.getFeaturedThemesInsertedDefaultKeyboardApiData().blockingFirst().get(0).getBody().size());
        assertFalse(GlobalClass.wallpapersModels.isEmpty());
        assertFalse(GlobalClass.fontsstyle_model.isEmpty());
        assertFalse(GlobalClass.keyBgModel.isEmpty());
        assertFalse(GlobalClass.animationModels.isEmpty());
        assertFalse(GlobalClass.colorsModels.isEmpty());
        assertTrue(GlobalClass.soundModel.get(0).sound.startsWith(TestServer.get().baseUrl()));
        assertEquals(2, (int) Hawk.get("updateVersionRemoteConfig", 0));

        // A second refresh replaces the catalogue instead of adding to it.
        sync.refreshAll();
        waitFor(() -> dao.getAllInsertedDefaultKeyboardApiDataSimpleSize() == 1
                && dao.getNewThemesInsertedDefaultKeyboardApiDataSize() == 1);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, dao.getNewThemesInsertedDefaultKeyboardApiDataSize());
    }

    @Test
    public void unreachableServerLeavesTheTablesEmptyAndTheVersionUnrecorded() throws Exception {
        TestServer.down();
        try {
            RemoteKeyboardSync sync = new RemoteKeyboardSync(RuntimeEnvironment.getApplication());
            App.updateVersionRemoteConfig = 2;
            sync.refreshAll();
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            KeyboardDao dao = sync.database.myKeyboardDao();
            assertNull(dao.getAllInsertedDefaultKeyboardApiDataSimple());
            List<?> featured = dao.getFeaturedThemesInsertedDefaultKeyboardApiData().blockingFirst();
            assertTrue(featured.isEmpty());
            // Not recorded as done, so the next start refreshes again.
            assertTrue(Background.await(() -> !Hawk.contains("updateVersionRemoteConfig"), 300));
        } finally {
            TestServer.up();
        }
    }
}
