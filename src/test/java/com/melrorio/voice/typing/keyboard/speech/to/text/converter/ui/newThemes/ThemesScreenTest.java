package com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.newThemes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDatabase;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDbModel;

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

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.adapters.FileUtils;
import app.coroutines.CustomAlertDialog;
import app.keyboard.sync.RemoteKeyboardSync;
import stubserver.TestServer;

/** The new / featured themes screen: its lists, download and apply, apply, bookmark. */
@RunWith(RobolectricTestRunner.class)
public class ThemesScreenTest {
    private Context app;
    private KeyboardDatabase db;

    @BeforeClass
    public static void pointAtTheServer() throws Exception {
        TestServer.get();
    }

    static void run(long millis, BooleanSupplier done) throws InterruptedException {
        for (long t = 0; t < millis && !done.getAsBoolean(); t += 100) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The catalogue stored as the splash screen's sync stores it. */
    @Before
    public void fillCatalogue() throws Exception {
        app = RuntimeEnvironment.getApplication();
        db = Room.databaseBuilder(app, KeyboardDatabase.class, "KeyboardDB").allowMainThreadQueries().fallbackToDestructiveMigration().build();
        new RemoteKeyboardSync(app).refreshAll();
        run(5000, () -> db.myKeyboardDao().getNewThemesInsertedDefaultKeyboardApiDataSize() > 0
                && !db.myKeyboardDao().getFeaturedThemesInsertedDefaultKeyboardApiData().blockingFirst().isEmpty());
    }

    private RecyclerView page(String themes, int position) throws InterruptedException {
        ThemesActivity screen = Robolectric.buildActivity(ThemesActivity.class,
                new Intent(app, ThemesActivity.class).putExtra("themes", themes)).setup().get();
        assertEquals(position, screen.viewPager.getCurrentItem());
        Fragment page = screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position);
        RecyclerView list = page.requireView().findViewById(R.id.rv_new_themes);
        run(3000, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list;
    }

    private static String name(RecyclerView list, int i) {
        return ((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.theme_name)).getText().toString();
    }

    @Test
    public void newAndFeaturedTabsListTheirThemes() throws Exception {
        RecyclerView fresh = page("1", 0);
        assertEquals(3, fresh.getAdapter().getItemCount());
        RecyclerView featured = page("2", 1);
        assertEquals(3, featured.getAdapter().getItemCount());
    }

    @Test
    public void aThemeNotYetDownloadedIsDownloadedSavedAndApplied() throws Exception {
        RecyclerView list = page("1", 0);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.aleartYes).performClick();
        File marker = FileUtils.getWebpFile("Lemon", "default_keyboard_bg", app);
        run(8000, () -> marker.exists() && !db.myKeyboardDao().getAllThemes().isEmpty());
        assertTrue(marker.exists());
        KeyboardDbModel saved = db.myKeyboardDao().getAllThemes().get(0);
        assertEquals(301, (int) saved.getTheme_id());
        assertEquals(301, GlobalClass.theme_id);
        run(1000, () -> list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.theme_download).getVisibility() != 0);
        assertFalse(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.theme_download).isShown());
    }

    @Test
    public void aDownloadedThemeIsAppliedFromItsSavedKeyboard() throws Exception {
        File marker = FileUtils.getWebpFile("Lemon", "default_keyboard_bg", app);
        assertTrue(marker.createNewFile());
        ContentValues v = new ContentValues();
        v.put("kid", 5);
        db.getOpenHelper().getWritableDatabase().insert("tb_customkeyboard", SQLiteDatabase.CONFLICT_REPLACE, v);
        db.myKeyboardDao().updateDefaultkeyboard(5);
        db.getOpenHelper().getWritableDatabase().execSQL("UPDATE tb_customkeyboard SET theme_id = 301 WHERE kid = 5");
        GlobalClass.keyboard_Id = 0;

        RecyclerView list = page("1", 0);
        assertFalse(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.theme_download).isShown());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        run(2000, () -> ShadowDialog.getLatestDialog() instanceof CustomAlertDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.aleartYes).performClick();
        run(2000, () -> GlobalClass.getPreferencesInt(app, "KEYBOARDID", 1) == 5);
        assertEquals(5, GlobalClass.getPreferencesInt(app, "KEYBOARDID", 1));
        assertEquals(5, GlobalClass.keyboard_Id);
    }

    @Test
    public void bookmarkToggles() throws Exception {
        RecyclerView list = page("2", 1);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.theme_bookmark).performClick();
        run(2000, () -> db.myKeyboardDao().getApiKeyboardBookMarkedSize() == 1);
        assertEquals("Royal", db.myKeyboardDao().getApiKeyboardBookMarked().blockingFirst().get(0).getName());
        assertEquals("Keyboard bookmarked", ShadowToast.getTextOfLatestToast());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.theme_bookmark).performClick();
        run(2000, () -> db.myKeyboardDao().getApiKeyboardBookMarkedSize() == 0);
        assertEquals(0, db.myKeyboardDao().getApiKeyboardBookMarkedSize());
        assertEquals("Keyboard removed from bookmark", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineATapNeitherDownloadsNorApplies() throws Exception {
        RecyclerView list = page("1", 0);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, false, NetworkInfo.State.DISCONNECTED));
        }
        Dialog before = ShadowDialog.getLatestDialog();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("Check your internet connection.", ShadowToast.getTextOfLatestToast());
        assertEquals(before, ShadowDialog.getLatestDialog());
    }
}
