package app.themes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import app.adapters.FileUtils;
import app.billing.BillingManager;
import app.coroutines.CustomAlertDialog;
import app.coroutines.PremiumDialog;
import app.coroutines.ThemeImageDialog;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.activity.SplashActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDao;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDatabase;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.ChooseBackgrounds;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.DesignYourKeybardThemeTabMainActivity;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import testsupport.Background;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import stubserver.TestServer;

/** The design screen's tabs: Gallery (server themes), My Themes (saved keyboards), Favourites (bookmarks). */
@RunWith(RobolectricTestRunner.class)
public class DesignTabsTest {
    private KeyboardDatabase db;
    private KeyboardDao dao;

    @BeforeClass
    public static void server() throws Exception {
        TestServer.get();
    }

    @Before
    public void reset() {
        BillingManager.subsChecked = false;
        GlobalClass.theme_id = 0;
        GlobalClass.keyboard_Id = 0;
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), KeyboardDatabase.class, "KeyboardDB")
                .allowMainThreadQueries().fallbackToDestructiveMigration().build();
        dao = db.myKeyboardDao();
    }

    @After
    public void close() {
        BillingManager.subsChecked = false;
        db.close();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        assertTrue(Background.await(done, 500));
    }

    private static DesignYourKeybardThemeTabMainActivity open(int tab) {
        GlobalClass.globalTabSelectionOfDesignYourKeyboard = tab;
        return Robolectric.buildActivity(DesignYourKeybardThemeTabMainActivity.class).setup().get();
    }

    /** Opens the Gallery and lets its refresh button fetch the server's themes. */
    private static RecyclerView gallery(DesignYourKeybardThemeTabMainActivity screen) throws Exception {
        screen.findViewById(R.id.refresh_top_gallery).performClick();
        RecyclerView list = screen.galleryFragment.requireView().findViewById(R.id.keyboard_rv);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3 && list.getChildCount() == 3);
        return list;
    }

    private static Dialog latestDialog(Class<? extends Dialog> type) throws Exception {
        waitFor(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static void yes(Class<? extends Dialog> type) throws Exception {
        latestDialog(type).findViewById(R.id.aleartYes).performClick();
    }

    private static View item(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            android.widget.TextView label = child.findViewById(R.id.api_keyboard_name);
            if (label == null) label = child.findViewById(R.id.name_tv);
            if (label != null && name.contentEquals(label.getText())) return child;
        }
        throw new AssertionError("no item " + name);
    }

    private File background(String name) {
        return FileUtils.getWebpFile(name, "default_keyboard_bg", RuntimeEnvironment.getApplication());
    }

    /** Downloads the theme from the Gallery as the user does: tap, "yes" in the dialog. */
    private void download(RecyclerView list, String name) throws Exception {
        item(list, name).performClick();
        yes(ThemeImageDialog.class);
        waitFor(() -> background(name).exists() && dao.getKidByThemeId(101) > 0);
    }

    @Test
    public void galleryListsTheServersThemesButNotThoseWithStatusZero() throws Exception {
        DesignYourKeybardThemeTabMainActivity screen = open(0);
        View noInternet = screen.galleryFragment.requireView().findViewById(R.id.no_internet_tv);
        waitFor(() -> noInternet.getVisibility() == View.VISIBLE);
        RecyclerView list = gallery(screen);
        assertEquals(View.GONE, noInternet.getVisibility());
        item(list, "Ocean");
        item(list, "Sunset");
        item(list, "Forest");
        assertEquals(View.VISIBLE, item(list, "Sunset").findViewById(R.id.api_keyboard_pro).getVisibility());
        assertEquals(View.GONE, item(list, "Ocean").findViewById(R.id.api_keyboard_pro).getVisibility());
    }

    @Test
    public void gallerySearchKeepsTheThemesWhoseNameMatches() throws Exception {
        DesignYourKeybardThemeTabMainActivity screen = open(0);
        RecyclerView list = gallery(screen);
        SearchView search = screen.findViewById(R.id.gallery_search);
        search.setQuery("sun", false);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        search.setQuery("", false);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void galleryDownloadSavesTheImagesAndAKeyboardRowAndAppliesIt() throws Exception {
        RecyclerView list = gallery(open(0));
        download(list, "Ocean");
        assertEquals(101, GlobalClass.theme_id);
        assertTrue(FileUtils.getWebpFile("Ocean", "animations", RuntimeEnvironment.getApplication()).exists());
        waitFor(() -> list.getAdapter().getItemCount() == 3
                && item(list, "Ocean").findViewById(R.id.api_keyboard_download).getVisibility() == View.GONE);
    }

    @Test
    public void galleryAppliesAnAlreadyDownloadedThemeAndSaysSoWhenItIsApplied() throws Exception {
        RecyclerView list = gallery(open(0));
        download(list, "Ocean");
        item(list, "Ocean").performClick();
        waitFor(() -> "Theme already applied".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        int kid = dao.getKidByThemeId(101);
        GlobalClass.theme_id = 0;
        GlobalClass.setPreferencesInt(RuntimeEnvironment.getApplication(), "KEYBOARDID", -1);
        item(list, "Ocean").performClick();
        yes(CustomAlertDialog.class);
        waitFor(() -> GlobalClass.getPreferencesInt(RuntimeEnvironment.getApplication(), "KEYBOARDID", 1) == kid);
        assertEquals(kid, GlobalClass.keyboard_Id);
    }

    @Test
    public void galleryOfflineTapAsksForTheInternetAndDownloadsNothing() throws Exception {
        RecyclerView list = gallery(open(0));
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, false, NetworkInfo.State.DISCONNECTED));
        }
        item(list, "Ocean").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Check your internet connection.", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertFalse(background("Ocean").exists());
    }

    @Test
    public void galleryBookmarksAThemeOnce() throws Exception {
        RecyclerView list = gallery(open(0));
        item(list, "Forest").findViewById(R.id.api_keyboard_bookmark).performClick();
        yes(CustomAlertDialog.class);
        waitFor(() -> dao.getApiKeyboardBookMarkedSize() == 1);

        item(list, "Forest").findViewById(R.id.api_keyboard_bookmark).performClick();
        waitFor(() -> "Already Saved".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, dao.getApiKeyboardBookMarkedSize());
    }

    /** Saves a keyboard as the app does on its first start. */
    private void saveAKeyboard() throws Exception {
        int before = dao.getAllThemesSize();
        new GlobalClass(RuntimeEnvironment.getApplication()).setnewkeyboardAtrributestoDB(
                new SplashActivity().buildKeyboardDbModel(), RuntimeEnvironment.getApplication());
        waitFor(() -> dao.getAllThemesSize() == before + 1);
    }

    private RecyclerView myThemes(DesignYourKeybardThemeTabMainActivity screen) throws Exception {
        RecyclerView list = screen.myThemesFragment.requireView().findViewById(R.id.mycreatedkeyboardRV);
        waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return list;
    }

    @Test
    public void myThemesListsTheSavedKeyboardsAsPreviewsAndReloadsWhenShownAgain() throws Exception {
        saveAKeyboard();
        DesignYourKeybardThemeTabMainActivity screen = open(1);
        RecyclerView list = myThemes(screen);
        assertEquals(1, list.getAdapter().getItemCount());
        assertNotNull(list.getChildAt(0).findViewById(R.id.linFirstRowKeyboard));

        saveAKeyboard();
        screen.viewPager.setCurrentItem(0);
        screen.viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        RecyclerView reloaded = screen.myThemesFragment.requireView().findViewById(R.id.mycreatedkeyboardRV);
        assertEquals(2, reloaded.getAdapter().getItemCount());
    }

    @Test
    public void myThemesAppliesAKeyboard() throws Exception {
        saveAKeyboard();
        RecyclerView list = myThemes(open(1));
        int kid = dao.getAllThemes().get(0).getKid();
        GlobalClass.setPreferencesInt(RuntimeEnvironment.getApplication(), "KEYBOARDID", -1);
        list.getChildAt(list.getChildCount() - 1).findViewById(R.id.apply_theme).performClick();
        yes(CustomAlertDialog.class);
        waitFor(() -> GlobalClass.getPreferencesInt(RuntimeEnvironment.getApplication(), "KEYBOARDID", 1) == kid);
        assertEquals(kid, GlobalClass.keyboard_Id);
    }

    @Test
    public void myThemesEditOpensTheThemeMakerOnTheKeyboard() throws Exception {
        saveAKeyboard();
        DesignYourKeybardThemeTabMainActivity screen = open(1);
        RecyclerView list = myThemes(screen);
        list.getChildAt(0).findViewById(R.id.edit_theme).performClick();
        yes(CustomAlertDialog.class);
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChooseBackgrounds.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("keyboardedit", 0));
        assertEquals(0, GlobalClass.editkeyboardposition);
    }

    /** Bookmarks Forest (and, if asked, Sunset) from the Gallery and returns the Favourites list. */
    private RecyclerView favourites(String... names) throws Exception {
        DesignYourKeybardThemeTabMainActivity screen = open(0);
        RecyclerView gallery = gallery(screen);
        for (String name : names) {
            int before = dao.getApiKeyboardBookMarkedSize();
            item(gallery, name).findViewById(R.id.api_keyboard_bookmark).performClick();
            yes(CustomAlertDialog.class);
            waitFor(() -> dao.getApiKeyboardBookMarkedSize() == before + 1);
        }
        screen.viewPager.setCurrentItem(2);
        RecyclerView list = screen.favouritesFragment.requireView().findViewById(R.id.rv_fav_themes);
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == names.length);
        return list;
    }

    @Test
    public void favouritesListDownloadAndApplyABookmark() throws Exception {
        RecyclerView list = favourites("Forest");
        View forest = item(list, "Forest");
        assertEquals(View.VISIBLE, forest.findViewById(R.id.download_theme).getVisibility());
        int saved = dao.getAllThemesSize();
        // With the theme server down the download fails, says so and leaves no background; the
        // theme's settings row is saved before the background is fetched.
        TestServer.down();
        try {
            forest.performClick();
            yes(ThemeImageDialog.class);
            waitFor(() -> "Could not apply this keyboard".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        } finally {
            TestServer.up();
        }
        assertFalse(background("Forest").exists());
        forest.performClick();
        yes(ThemeImageDialog.class);
        waitFor(() -> background("Forest").exists() && dao.getAllThemesSize() == saved + 2);

        // Shown again, the tab offers "apply", which saves and applies the theme once more.
        DesignYourKeybardThemeTabMainActivity screen = (DesignYourKeybardThemeTabMainActivity) list.getContext();
        screen.viewPager.setCurrentItem(0);
        screen.viewPager.setCurrentItem(2);
        waitFor(() -> list.getChildCount() == 1
                && item(list, "Forest").findViewById(R.id.apply_theme).getVisibility() == View.VISIBLE);
        item(list, "Forest").findViewById(R.id.apply_theme).performClick();
        waitFor(() -> dao.getAllThemesSize() == saved + 3);
    }

    @Test
    public void favouritesRemovesABookmark() throws Exception {
        RecyclerView list = favourites("Forest");
        item(list, "Forest").findViewById(R.id.fav_iv).performClick();
        yes(CustomAlertDialog.class);
        waitFor(() -> dao.getApiKeyboardBookMarkedSize() == 0);
    }

    @Test
    public void favouritesPremiumThemeWithoutPremiumOpensThePremiumDialog() throws Exception {
        RecyclerView list = favourites("Sunset");
        item(list, "Sunset").performClick();
        latestDialog(PremiumDialog.class);
        assertFalse(background("Sunset").exists());
    }
}
