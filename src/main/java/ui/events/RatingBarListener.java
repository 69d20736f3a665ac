/*
 * Reacts to rating changes on the exit screen: ratings of 4 or more start an in-app review
 * request, whose result ReviewInfoListener handles, and lower ratings open a chooser for a
 * feedback email.
 */
package ui.events;

import android.content.Intent;
import android.widget.RatingBar;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.activity.ExitScreen;

public final class RatingBarListener implements RatingBar.OnRatingBarChangeListener {
    public final ExitScreen screen;

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
        // 4.0 is the split; e.g. 4.5 requests a review and 3.5 sends feedback, and the two checks
        // exclude each other so at most one branch runs.
        if (f >= 4.0f) {
            ExitScreen exitScreen = this.screen;
            ReviewManager reviewManager = ReviewManagerFactory.create(exitScreen);
            reviewManager.requestReviewFlow().addOnCompleteListener(new ReviewInfoListener(exitScreen, reviewManager));
        }
        if (f < 4.0f) {
            try {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.EMAIL", new String[]{"mailto:" + "support@feedback.example"});
                intent.putExtra("android.intent.extra.SUBJECT", "FeedBack");
                intent.setType("text/html");
                // The intent is limited to a single mail package; any exception thrown while
                // building or starting it is printed and otherwise ignored.
                intent.setPackage("com.google.android.gm");
                this.screen.startActivity(Intent.createChooser(intent, "Send Email :"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public RatingBarListener(ExitScreen exitScreen) {
        this.screen = exitScreen;
    }
}
