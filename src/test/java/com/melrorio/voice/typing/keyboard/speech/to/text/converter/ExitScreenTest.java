package com.melrorio.voice.typing.keyboard.speech.to.text.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.RatingBar;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.activity.ExitScreen;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.MainScreenActivity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.testing.FakeReviewManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import ui.events.ReviewInfoListener;

/** The exit screen: rate the app, quit, or go back to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class ExitScreenTest {
    private ExitScreen exit;

    @Before
    public void open() {
        exit = Robolectric.buildActivity(ExitScreen.class,
                new Intent(RuntimeEnvironment.getApplication(), ExitScreen.class)).setup().get();
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void yesQuitsTheApp() {
        exit.findViewById(R.id.yesbtn_exit).performClick();
        assertTrue(exit.isFinishing());
        assertNull(nextStarted());
    }

    @Test
    public void noAndBackReturnToTheMainScreen() {
        exit.findViewById(R.id.no_btn_exit).performClick();
        assertEquals(MainScreenActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(exit.isFinishing());
        open();
        exit.findViewById(R.id.back_exit).performClick();
        assertEquals(MainScreenActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(exit.isFinishing());
    }

    @Test
    public void lowRatingOpensAFeedbackMail() {
        ((RatingBar) exit.findViewById(R.id.rating)).setRating(3f);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("FeedBack", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void highRatingAsksPlayForAReviewAndSendsNoMail() {
        ShadowLog.clear();
        ((RatingBar) exit.findViewById(R.id.rating)).setRating(4f);
        idle();
        assertNull(nextStarted());
        boolean asked = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            asked |= "PlayCore".equals(item.tag) && item.msg.contains("requestInAppReview");
        }
        assertTrue(asked);
    }

    @Test
    public void reviewFlowLaunchesOnlyWhenTheRequestSucceeded() {
        List<ReviewInfo> launched = new ArrayList<>();
        FakeReviewManager play = new FakeReviewManager(exit);
        ReviewManager manager = new ReviewManager() {
            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
                launched.add(info);
                return play.launchReviewFlow(activity, info);
            }

            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                return play.requestReviewFlow();
            }
        };
        ReviewInfoListener listener = new ReviewInfoListener(exit, manager);
        listener.onComplete(Tasks.forException(new ReviewException(-1)));
        assertTrue(launched.isEmpty());
        Task<ReviewInfo> request = manager.requestReviewFlow();
        listener.onComplete(request);
        assertEquals(Collections.singletonList(request.getResult()), launched);
    }
}
