package com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.FileUtils;
import app.keyboard.sync.RemoteKeyboardSync;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.AppHelpers;

import java.util.function.BooleanSupplier;

import testsupport.Background;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.TestServer;

/** Background animations: the synced list, an animation's download screen, the animation switch. */
@RunWith(RobolectricTestRunner.class)
public class AnimationScreenTest {
    private Context app;

    @BeforeClass
    public static void server() throws Exception {
        TestServer.get();
    }

    @Before
    public void sync() throws Exception {
        app = RuntimeEnvironment.getApplication();
        GlobalClass.globalAnimationName = "";
        // The splash's catalogue sync fills the animation list before any screen shows it.
        GlobalClass.animationModels.clear();
        new RemoteKeyboardSync(app).refreshAll();
        waitFor(() -> GlobalClass.animationModels.size() == 3);
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        assertTrue(Background.await(done, 500));
    }

    private static View row(AnimationMainActivity screen, String title) {
        RecyclerView list = screen.findViewById(R.id.animationRV);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.Animationname_tv);
            if (title.contentEquals(name.getText())) return list.getChildAt(i);
        }
        throw new AssertionError("no animation " + title);
    }

    /** Taps the animation in the list and opens the screen the tap starts. */
    private static AnimationDownloadAndApplyMainActivity tap(String title) {
        AnimationMainActivity screen = Robolectric.buildActivity(AnimationMainActivity.class).setup().get();
        row(screen, title).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(AnimationDownloadAndApplyMainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(title, started.getStringExtra("Animationtitle"));
        return Robolectric.buildActivity(AnimationDownloadAndApplyMainActivity.class, started).setup().get();
    }

    @Test
    public void listsTheSyncedAnimationsWithADownloadMark() throws Exception {
        AnimationMainActivity screen = Robolectric.buildActivity(AnimationMainActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.animationRV);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, row(screen, "Stars").findViewById(R.id.download_animation).getVisibility());
    }

    @Test
    public void downloadSavesTheAnimationAndShowsItOnThePreview() throws Exception {
        AnimationDownloadAndApplyMainActivity download = tap("Stars");
        View downloadButton = download.findViewById(R.id.downloadandpreviewIv);
        assertEquals(View.VISIBLE, downloadButton.getVisibility());
        assertEquals(View.GONE, download.findViewById(R.id.ApplyAnimationIv).getVisibility());
        downloadButton.performClick();
        waitFor(() -> "Stars".equals(GlobalClass.globalAnimationName));
        assertTrue(FileUtils.getAnimationFile("animations", "Stars.webp").length() > 0);
        assertEquals(View.GONE, downloadButton.getVisibility());
        assertEquals(View.VISIBLE, download.findViewById(R.id.ApplyAnimationIv).getVisibility());

        // Downloaded: the screen opens on "apply".
        AnimationDownloadAndApplyMainActivity again = tap("Stars");
        assertEquals(View.VISIBLE, again.findViewById(R.id.ApplyAnimationIv).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.downloadandpreviewIv).getVisibility());
    }

    @Test
    public void theSwitchesSetTheAnimationPreference() {
        AppHelpers.settings(app).setAnimation(false);
        Switch onList = Robolectric.buildActivity(AnimationMainActivity.class).setup().get()
                .findViewById(R.id.animationEnableDisableSwitch);
        assertFalse(onList.isChecked());
        onList.performClick();
        assertTrue(AppHelpers.settings(app).getAnimation());

        Switch onDownload = tap("Stars").findViewById(R.id.animationEnableDisableSwitch);
        assertTrue(onDownload.isChecked());
        onDownload.performClick();
        assertFalse(AppHelpers.settings(app).getAnimation());
    }
}
