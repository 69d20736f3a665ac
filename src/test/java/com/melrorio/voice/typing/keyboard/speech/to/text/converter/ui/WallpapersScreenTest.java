package com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass.BackgroundImage;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.adapters.FileUtils;
import app.coroutines.CustomAlertDialog;
import app.keyboard.sync.RemoteKeyboardSync;
import stubserver.TestServer;

/** "More" wallpapers: the grid of the stored wallpapers; a tap downloads, "yes" sets the background. */
@RunWith(RobolectricTestRunner.class)
public class WallpapersScreenTest {
    private Context app;
    private KeyboardDatabase db;

    @BeforeClass
    public static void pointAtTheServer() throws Exception {
        TestServer.get();
    }

    /** The wallpapers as the sync keeps them once it has stored the catalogue. */
    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        db = MainScreenTest.db(app);
        MainScreenTest.seedKeyboard(app);
        GlobalClass.wallpapersModels.clear();
        new RemoteKeyboardSync(app).refreshAll();
        MainScreenTest.run(5000, () -> GlobalClass.wallpapersModels.size() == 4);
    }

    private RecyclerView grid() {
        BackgroundShowmoreActivity screen = Robolectric.buildActivity(BackgroundShowmoreActivity.class).setup().get();
        RecyclerView grid = screen.findViewById(R.id.backgroundRv);
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 3000);
        return grid;
    }

    @Test
    public void tappedWallpaperIsDownloadedAndYesMakesItTheKeyboardBackground() throws Exception {
        RecyclerView grid = grid();
        List<String> titles = new ArrayList<>();
        for (BackgroundImage b : BackgroundShowmoreActivity.backgroundImages) titles.add(b.getTitle());
        assertEquals("[Mountain, Beach, City]", titles.toString());
        // position 0 is the upload button; the last wallpaper has a row of its own
        assertEquals(3, grid.getAdapter().getItemCount());

        File file = FileUtils.getWebpFile("Beach", "wallpapers", app);
        assertFalse(file.exists());
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        MainScreenTest.run(5000, () -> ShadowDialog.getLatestDialog() instanceof CustomAlertDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.aleartYes).performClick();
        MainScreenTest.run(3000, () -> db.myKeyboardDao().getAllThemes().get(0).getKeyboardBgByteArray() != null);
        assertTrue(file.exists());
        KeyboardDbModel saved = db.myKeyboardDao().getAllThemes().get(0);
        assertNotNull(saved.getKeyboardBgByteArray());
        assertEquals(1, (int) saved.getKeyboardbgimageorcolor());
    }

    @Test
    public void offlineATapOnlySaysSo() throws Exception {
        RecyclerView grid = grid();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.no_internet_), ShadowToast.getTextOfLatestToast());
    }
}
