package com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import app.adapters.FileUtils;
import app.billing.BillingManager;
import app.coroutines.CustomAlertDialog;
import app.coroutines.PremiumDialog;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.activity.SplashActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDao;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDatabase;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.AppHelpers;
import com.orhanobut.hawk.Hawk;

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
import org.robolectric.shadows.ShadowToast;

import stubserver.TestServer;

/** Key sounds: the server's list, download, play and choose, "done" and back save it; the sound switch. */
@RunWith(RobolectricTestRunner.class)
public class SoundScreenTest {
    private Context app;
    private KeyboardDatabase db;
    private KeyboardDao dao;

    @BeforeClass
    public static void server() throws Exception {
        TestServer.get();
    }

    @Before
    public void reset() {
        app = RuntimeEnvironment.getApplication();
        // The main screen builds a GlobalClass (its context is the file lookups' context) and the
        // sync fills the sound list before this screen opens; here the screen's refresh fills it.
        new GlobalClass(app);
        GlobalClass.soundModel.clear();
        GlobalClass.globalSoundName = "";
        BillingManager.subsChecked = false;
        Hawk.init(app).build();
        Hawk.put("updateVersionRemoteConfig", 0);
        db = Room.databaseBuilder(app, KeyboardDatabase.class, "KeyboardDB")
                .allowMainThreadQueries().fallbackToDestructiveMigration().build();
        dao = db.myKeyboardDao();
    }

    @After
    public void close() {
        db.close();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        assertTrue(Background.await(done, 500));
    }

    private SoundMainActivity openAndRefresh() throws Exception {
        SoundMainActivity screen = Robolectric.buildActivity(SoundMainActivity.class).setup().get();
        screen.findViewById(R.id.refresh_top_sounds).performClick();
        RecyclerView list = screen.findViewById(R.id.soundRV);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4 && list.getChildCount() == 4);
        return screen;
    }

    private static View row(SoundMainActivity screen, String title) {
        RecyclerView list = screen.findViewById(R.id.soundRV);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.soundname_tv);
            if (title.contentEquals(name.getText())) return list.getChildAt(i);
        }
        throw new AssertionError("no sound " + title);
    }

    /** Saves a keyboard and applies it, as the main screen does before opening this screen. */
    private int appliedKeyboard() throws Exception {
        GlobalClass globalClass = new GlobalClass(app);
        globalClass.setnewkeyboardAtrributestoDB(new SplashActivity().buildKeyboardDbModel(), app);
        waitFor(() -> dao.getAllThemesSize() > 0);
        int kid = dao.getAllThemes().get(0).getKid();
        globalClass.getKeyboardDataById(app, kid);
        waitFor(() -> GlobalClass.keyboard_Id == kid);
        return kid;
    }

    @Test
    public void listsTheServersSoundsAndHidesThoseWithStatusZero() throws Exception {
        SoundMainActivity screen = openAndRefresh();
        assertEquals(View.VISIBLE, row(screen, "Click").findViewById(R.id.item_sound).getVisibility());
        assertEquals(View.VISIBLE, row(screen, "Click").findViewById(R.id.download_sound).getVisibility());
        assertEquals(View.GONE, row(screen, "Drum").findViewById(R.id.item_sound).getVisibility());
    }

    @Test
    public void aTapDownloadsTheSoundAndASecondTapPlaysAndChoosesIt() throws Exception {
        SoundMainActivity screen = openAndRefresh();
        row(screen, "Click").performClick();
        waitFor(() -> FileUtils.getAnimationFile("sounds", "Click.mp3").length() > 0
                && row(screen, "Click").findViewById(R.id.download_sound).getVisibility() == View.GONE);
        assertEquals("", GlobalClass.globalSoundName);

        row(screen, "Click").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Click", GlobalClass.globalSoundName);
        assertEquals(View.VISIBLE, row(screen, "Click").findViewById(R.id.ivSoundEffectItem).getVisibility());
        assertEquals(View.GONE, row(screen, "Pop").findViewById(R.id.ivSoundEffectItem).getVisibility());
    }

    @Test
    public void offlineATapOnASoundNotYetDownloadedOnlySaysSo() throws Exception {
        SoundMainActivity screen = openAndRefresh();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        row(screen, "Click").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.no_internet_), ShadowToast.getTextOfLatestToast());
        assertEquals(-1, screen.getSelectedIndex());
        assertEquals("", GlobalClass.globalSoundName);
        assertFalse(FileUtils.getAnimationFile("sounds", "Click.mp3").exists());
    }

    @Test
    public void doneSavesTheChosenSoundToTheAppliedKeyboard() throws Exception {
        int kid = appliedKeyboard();
        SoundMainActivity screen = openAndRefresh();
        row(screen, "Pop").performClick();
        waitFor(() -> row(screen, "Pop").findViewById(R.id.download_sound).getVisibility() == View.GONE);
        row(screen, "Pop").performClick();
        screen.findViewById(R.id.Donebtn_iv).performClick();
        waitFor(() -> "Pop".equals(dao.getAllThemes().stream().filter(k -> k.getKid() == kid)
                .findFirst().get().getSoundName_new()));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backAsksAndYesSavesTheSoundToo() throws Exception {
        int kid = appliedKeyboard();
        SoundMainActivity screen = openAndRefresh();
        GlobalClass.globalSoundName = "Click";
        screen.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.aleartYes).performClick();
        waitFor(() -> "Click".equals(dao.getAllThemes().stream().filter(k -> k.getKid() == kid)
                .findFirst().get().getSoundName_new()));
        assertTrue(ShadowDialog.getLatestDialog() instanceof CustomAlertDialog);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aPremiumSoundWithoutPremiumOpensThePremiumDialogAndIsNotFetched() throws Exception {
        SoundMainActivity screen = openAndRefresh();
        row(screen, "Bell").performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PremiumDialog);
        assertFalse(FileUtils.getAnimationFile("sounds", "Bell.mp3").exists());
    }

    @Test
    public void theSwitchSetsTheKeySoundPreference() throws Exception {
        AppHelpers.settings(app).setSound(false);
        SoundMainActivity screen = Robolectric.buildActivity(SoundMainActivity.class).setup().get();
        Switch sound = screen.findViewById(R.id.soundEnableDisableSwitch);
        assertFalse(sound.isChecked());
        sound.performClick();
        assertTrue(AppHelpers.settings(app).getSound());
        sound.performClick();
        assertFalse(AppHelpers.settings(app).getSound());
    }
}
