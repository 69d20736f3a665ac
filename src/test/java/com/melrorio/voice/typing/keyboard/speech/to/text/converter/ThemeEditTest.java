package com.melrorio.voice.typing.keyboard.speech.to.text.converter;

import static com.melrorio.voice.typing.keyboard.speech.to.text.converter.ThemeMakerTest.clickItem;
import static com.melrorio.voice.typing.keyboard.speech.to.text.converter.ThemeMakerTest.next;
import static com.melrorio.voice.typing.keyboard.speech.to.text.converter.ThemeMakerTest.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.Color;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.room.Room;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.Mykeyboard.MyKeyboard_IME;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDatabase;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDbModel;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.ChooseBackgrounds;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.CreateThemeStepThreeKeyoptionsMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.CreateThemeStepTwoMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.CreateThemeStepfourMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.FontMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.KeyShapeMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.MainScreenActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.TopbarMainActivity;

import java.util.Collections;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import fontprovider.StandInFontsProvider;

/** Editing saved keyboards: the applied one's font and key shape from the main screen, a saved one's background. */
@RunWith(RobolectricTestRunner.class)
public class ThemeEditTest {
    private KeyboardDatabase db;
    private int kid;

    @Before
    public void setUp() {
        GlobalClass.fontsstyle_model.clear(); // the font screen lists its own five fonts only when no catalogue is loaded
        Context app = RuntimeEnvironment.getApplication();
        StandInFontsProvider.register(app);
        InputMethodManager imm = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
        shadowOf(imm).setEnabledInputMethodInfoList(Collections.singletonList(
                new InputMethodInfo(app.getPackageName(), MyKeyboard_IME.class.getName(), "keyboard", null)));
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                new ComponentName(app, MyKeyboard_IME.class).flattenToShortString());
        db = Room.databaseBuilder(app, KeyboardDatabase.class, "KeyboardDB")
                .allowMainThreadQueries().fallbackToDestructiveMigration().build();
        // A saved keyboard, applied (its id is KEYBOARDID); the app starts cold (nothing loaded yet).
        db.myKeyboardDao().InsertCustomkbdata(new KeyboardDbModel(0, Color.parseColor("#F6F5F7"), "18", Color.WHITE, true, "",
                -1, 255, 0, 0, "", Color.WHITE, Color.BLACK, "Kanit", "", "", null, "as", Color.WHITE,
                Color.parseColor("#C5C5DC"), Color.BLACK, Color.parseColor("#C5C5DC"), Color.parseColor("#DFE1F8"),
                Color.WHITE, Color.BLACK, Color.parseColor("#DFE1F8"), -1, Color.parseColor("#707070"), "255", "255",
                16, 9, Color.BLACK, Color.BLACK, Color.BLACK));
        kid = db.myKeyboardDao().getAllThemes().stream().mapToInt(KeyboardDbModel::getKid).max().getAsInt();
        GlobalClass.setPreferencesInt(app, GlobalClass.KEYBOARDID, kid);
        GlobalClass.keyboard_Id = 0;
        GlobalClass.keyshapeorimagecheck = 0;
        GlobalClass.globalKeyRadius = "18";
        GlobalClass.globalkeyFontName = "Kanit";
    }

    private KeyboardDbModel row() {
        return db.myKeyboardDao().getAllThemes().stream().filter(m -> m.getKid() == kid).findFirst().get();
    }

    private KeyboardDbModel awaitRow(Predicate<KeyboardDbModel> changed) throws InterruptedException {
        for (int i = 0; i < 100 && !changed.test(row()); i++) settle();
        return row();
    }

    private MainScreenActivity mainScreen() throws InterruptedException {
        MainScreenActivity main = Robolectric.buildActivity(MainScreenActivity.class).setup().get();
        settle();
        return main;
    }

    @Test
    public void fontOfTheAppliedKeyboardFromTheMainScreen() throws Exception {
        mainScreen().keyfontmain(null);
        FontMainActivity font = next(FontMainActivity.class);
        String chosen = GlobalClass.fontsstyle_model.get(3).getTitle(); // other tests' syncs may have filled the catalogue
        clickItem(font, R.id.keytextcolorRV, 3);
        assertEquals(chosen, awaitRow(m -> chosen.equals(m.getKeyFontName())).getKeyFontName());
    }

    @Test
    public void keyShapeOfTheAppliedKeyboardFromTheMainScreen() throws Exception {
        mainScreen().keyshapemain(null);
        KeyShapeMainActivity shape = next(KeyShapeMainActivity.class);
        clickItem(shape, R.id.keyShapeRV, 2);
        assertEquals("56", awaitRow(m -> "56".equals(m.getKeyRadius())).getKeyRadius());
    }

    @Test
    public void backgroundOfASavedThemeThroughItsEdit() throws Exception {
        int rows = db.myKeyboardDao().getAllThemes().size();
        MainScreenActivity main = mainScreen();
        androidx.recyclerview.widget.RecyclerView saved = main.findViewById(R.id.rv_my_keyboards);
        saved.measure(0, 0);
        saved.layout(0, 0, 4000, 1000);
        saved.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edit_theme).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.aleartYes).performClick();
        ChooseBackgrounds one = next(ChooseBackgrounds.class);
        one.findViewById(R.id.colorselect).performClick();
        CreateThemeStepTwoMainActivity two = next(CreateThemeStepTwoMainActivity.class);
        clickItem(two, R.id.bgcolorRV, 3);
        two.findViewById(R.id.steptwonextarrow_iv).performClick();
        next(KeyShapeMainActivity.class).findViewById(R.id.Donebtn_iv).performClick();
        next(CreateThemeStepThreeKeyoptionsMainActivity.class).findViewById(R.id.stepthree_next_btn).performClick();
        next(TopbarMainActivity.class).findViewById(R.id.topbar_next_btn).performClick();
        next(CreateThemeStepfourMainActivity.class).findViewById(R.id.savebtn).performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.aleartYes).performClick();
        ThemeMakerTest.started(MainScreenActivity.class);
        assertEquals(Color.BLUE, (int) awaitRow(m -> m.getKeyboardColorCode() == Color.BLUE).getKeyboardColorCode());
        assertEquals(rows, db.myKeyboardDao().getAllThemes().size());
    }
}
