package com.melrorio.voice.typing.keyboard.speech.to.text.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDatabase;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDbModel;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.ChooseBackgrounds;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.CreateThemeStepThreeKeyoptionsMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.CreateThemeStepTwoMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.CreateThemeStepfourMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.DesignYourKeybardThemeTabMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.FontMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.KeyShapeMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.MainScreenActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.TopbarMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.image_cropper.CropActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.TopbarcolorselectionMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.keycolorMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.keyoutlinecolorMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.keytextcolorMianActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowGradientDrawable;

import fontprovider.StandInFontsProvider;

/** The theme maker: each step's choice shows in the preview, and saving adds a keyboard row. */
@RunWith(RobolectricTestRunner.class)
public class ThemeMakerTest {
    private KeyboardDatabase db;

    private static String chosenFont;

    @Before
    public void setUp() {
        GlobalClass.fontsstyle_model.clear(); // the font screen lists its own five fonts only when no catalogue is loaded
        StandInFontsProvider.register(RuntimeEnvironment.getApplication());
        GlobalClass.keyshapeorimagecheck = 0;
        GlobalClass.globalKeyRadius = "18";
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), KeyboardDatabase.class, "KeyboardDB")
                .allowMainThreadQueries().fallbackToDestructiveMigration().build();
    }

    static void settle() throws InterruptedException {
        for (int i = 0; i < 6; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /** The intent of the next started activity of the given class (others started meanwhile are passed over). */
    static Intent started(Class<? extends Activity> cls) throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            settle();
            Intent started;
            while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (started.getComponent() != null && started.getComponent().getClassName().equals(cls.getName())) {
                    return started;
                }
            }
        }
        throw new AssertionError("not started: " + cls.getSimpleName());
    }

    /** Opens the next started activity of the given class. */
    static <T extends Activity> T next(Class<T> cls) throws InterruptedException {
        T activity = Robolectric.buildActivity(cls, started(cls)).setup().get();
        settle();
        return activity;
    }

    static void clickItem(Activity activity, int listId, int position) throws InterruptedException {
        RecyclerView list = activity.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    static TextView keyQ(Activity activity) {
        return (TextView) ((android.view.ViewGroup) activity.findViewById(R.id.linFirstRowKeyboard)).getChildAt(0);
    }

    static int fill(TextView key) {
        return ((GradientDrawable) key.getBackground()).getColors()[0];
    }

    static PorterDuffColorFilter tint(int color) {
        return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    List<KeyboardDbModel> rows() {
        return (List) db.myKeyboardDao().getAllThemes();
    }

    /** Steps three to four (key, outline and text colours, a font, the top bar), then save. */
    private KeyboardDbModel keysTopBarAndSave(int rowsBefore) throws Exception {
        CreateThemeStepThreeKeyoptionsMainActivity three = next(CreateThemeStepThreeKeyoptionsMainActivity.class);
        three.findViewById(R.id.Keycoloriv).performClick();
        keycolorMainActivity keyColor = next(keycolorMainActivity.class);
        clickItem(keyColor, R.id.keycolorRV, 3);
        assertEquals(Color.BLUE, fill(keyQ(keyColor)));
        keyColor.findViewById(R.id.Donebtn_iv).performClick();

        three = next(CreateThemeStepThreeKeyoptionsMainActivity.class);
        three.findViewById(R.id.KeyoutlineIv).performClick();
        keyoutlinecolorMainActivity outline = next(keyoutlinecolorMainActivity.class);
        clickItem(outline, R.id.keyoutlinecolorRV, 2);
        ShadowGradientDrawable stroke = shadowOf((GradientDrawable) keyQ(outline).getBackground());
        assertEquals(Color.RED, stroke.getStrokeColor());
        outline.findViewById(R.id.Donebtn_iv).performClick();

        three = next(CreateThemeStepThreeKeyoptionsMainActivity.class);
        three.findViewById(R.id.keytextcoloriv).performClick();
        keytextcolorMianActivity text = next(keytextcolorMianActivity.class);
        clickItem(text, R.id.keytextcolorRV, 29);
        assertEquals(Color.YELLOW, keyQ(text).getCurrentTextColor());
        text.findViewById(R.id.Donebtn_iv).performClick();

        three = next(CreateThemeStepThreeKeyoptionsMainActivity.class);
        three.findViewById(R.id.keyfont_btn).performClick();
        FontMainActivity font = next(FontMainActivity.class);
        chosenFont = GlobalClass.fontsstyle_model.get(3).getTitle(); // other tests' syncs may have filled the catalogue
        clickItem(font, R.id.keytextcolorRV, 3);
        testsupport.Background.await(() -> chosenFont.equals(GlobalClass.globalkeyFontName), 300); // the font loads on a thread of its own
        assertEquals(chosenFont, GlobalClass.globalkeyFontName);
        assertEquals(GlobalClass.globalFontName_typeface_, keyQ(font).getTypeface());
        assertNotNull(keyQ(font).getTypeface());
        font.findViewById(R.id.Donebtn_iv).performClick();

        three = next(CreateThemeStepThreeKeyoptionsMainActivity.class);
        three.findViewById(R.id.stepthree_next_btn).performClick();
        TopbarMainActivity topbar = next(TopbarMainActivity.class);
        topbar.findViewById(R.id.topbgiv).performClick();
        TopbarcolorselectionMainActivity barColor = next(TopbarcolorselectionMainActivity.class);
        clickItem(barColor, R.id.keytextcolorRV, 8);
        assertEquals(tint(Color.parseColor("#2FAF66")), ((ImageView) barColor.findViewById(R.id.topclbgIv)).getColorFilter());
        barColor.findViewById(R.id.Donebtn_iv).performClick();

        return saveFromTopBar(rowsBefore, next(TopbarMainActivity.class));
    }

    /** The top bar screen's next, step four's save and its dialog's yes: the new row, on the main screen. */
    private KeyboardDbModel saveFromTopBar(int rowsBefore, TopbarMainActivity topbar) throws Exception {
        topbar.findViewById(R.id.topbar_next_btn).performClick();
        CreateThemeStepfourMainActivity four = next(CreateThemeStepfourMainActivity.class);
        four.findViewById(R.id.savebtn).performClick();
        settle();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.aleartYes).performClick();
        started(MainScreenActivity.class);
        for (int i = 0; i < 200 && rows().size() == rowsBefore; i++) settle();
        assertEquals(rowsBefore + 1, rows().size());
        return rows().stream().max((a, b) -> Integer.compare(a.getKid(), b.getKid())).get();
    }

    private static void assertKeysAndTopBar(KeyboardDbModel saved) {
        assertEquals(Color.BLUE, (int) saved.getKeyBgColor());
        assertEquals(Color.RED, (int) saved.getKeyOutlineColor());
        assertEquals(Color.YELLOW, (int) saved.getKeytextcolor());
        assertEquals(chosenFont, saved.getKeyFontName());
        assertEquals(Color.parseColor("#2FAF66"), (int) saved.getTopbgcolor());
    }

    private ChooseBackgrounds stepOne() throws Exception {
        DesignYourKeybardThemeTabMainActivity design = Robolectric.buildActivity(DesignYourKeybardThemeTabMainActivity.class).setup().get();
        settle();
        design.findViewById(R.id.btntostepone).performClick();
        return next(ChooseBackgrounds.class);
    }

    @Test
    public void makeAThemeOnABackgroundColour() throws Exception {
        int before = rows().size();
        ChooseBackgrounds one = stepOne();
        one.findViewById(R.id.colorselect).performClick();
        CreateThemeStepTwoMainActivity two = next(CreateThemeStepTwoMainActivity.class);
        clickItem(two, R.id.bgcolorRV, 2);
        assertEquals(tint(Color.RED), ((ImageView) two.findViewById(R.id.ivKeyboardBg)).getColorFilter());
        two.findViewById(R.id.steptwonextarrow_iv).performClick();

        KeyShapeMainActivity shape = next(KeyShapeMainActivity.class);
        clickItem(shape, R.id.keyShapeRV, 2);
        assertEquals(56f, ((GradientDrawable) keyQ(shape).getBackground()).getCornerRadius(), 0f);
        shape.findViewById(R.id.Donebtn_iv).performClick();

        KeyboardDbModel saved = keysTopBarAndSave(before);
        assertKeysAndTopBar(saved);
        assertEquals(Color.RED, (int) saved.getKeyboardColorCode());
        assertEquals(0, (int) saved.getKeyboardbgimageorcolor());
        assertEquals("56", saved.getKeyRadius());
    }

    @Test
    public void makeAThemeOnAGalleryImageThroughTheCropScreen() throws Exception {
        int before = rows().size();
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        ChooseBackgrounds one = stepOne();
        one.findViewById(R.id.gallaryselect).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(one).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(one).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(png)));
        CropActivity crop = next(CropActivity.class);
        crop.findViewById(R.id.crop).performClick();
        one = next(ChooseBackgrounds.class);
        assertEquals(1, GlobalClass.global_Select_KeybordbgColor_Or_keyboardbgImg);
        android.graphics.drawable.Drawable shown = ((ImageView) one.findViewById(R.id.ivKeyboardBg)).getDrawable();
        assertTrue(shown instanceof android.graphics.drawable.BitmapDrawable);
        one.findViewById(R.id.steponenextarrow_iv).performClick();

        KeyShapeMainActivity shape = next(KeyShapeMainActivity.class);
        shape.findViewById(R.id.Donebtn_iv).performClick();
        next(CreateThemeStepThreeKeyoptionsMainActivity.class).findViewById(R.id.stepthree_next_btn).performClick();
        KeyboardDbModel saved = saveFromTopBar(before, next(TopbarMainActivity.class));
        assertEquals(1, (int) saved.getKeyboardbgimageorcolor());
        assertTrue(saved.getKeyboardBgByteArray().length > 0);
    }

    @Test
    public void aCancelledGalleryPickStaysOnStepOne() throws Exception {
        ChooseBackgrounds one = stepOne();
        one.findViewById(R.id.gallaryselect).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(one).getNextStartedActivityForResult();
        shadowOf(one).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        settle();
        Intent started;
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertTrue(started.getComponent() == null || !started.getComponent().getClassName().equals(CropActivity.class.getName()));
        }
        assertTrue(!one.isFinishing());
    }

    @Test
    public void theCropScreenTurnsTheImageAQuarterPerTap() throws Exception {
        CropActivity.ROTATE = 0;
        ChooseBackgrounds.rotatedBitmap = android.graphics.Bitmap.createBitmap(40, 20, android.graphics.Bitmap.Config.ARGB_8888);
        CropActivity crop = Robolectric.buildActivity(CropActivity.class).setup().get();
        crop.findViewById(R.id.rotate_btn).performClick();
        crop.findViewById(R.id.crop).performClick();
        settle();
        android.graphics.Bitmap cropped = ChooseBackgrounds.selectedBitmap;
        assertTrue(cropped.getHeight() > cropped.getWidth());
        assertEquals(1, GlobalClass.global_Select_KeybordbgColor_Or_keyboardbgImg);
        next(ChooseBackgrounds.class);
    }

    @Test
    public void declinedSaveLeavesForTheMainScreenWithoutARow() throws Exception {
        int before = rows().size();
        GlobalClass.createAndEditKeyboard = 0;
        CreateThemeStepfourMainActivity four = Robolectric.buildActivity(CreateThemeStepfourMainActivity.class).setup().get();
        four.onBackPressed();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.aleartNo).performClick();
        started(MainScreenActivity.class);
        settle();
        assertEquals(before, rows().size());
    }
}
