package app.review;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.settings.SettingsActivity;

/**
 * Completion callback of the settings screen's review-info request (as ui.events.ReviewInfoListener
 * does for the exit screen): it launches the review flow only when the request succeeded.
 */
public final class ReviewCompleteListener implements OnCompleteListener<ReviewInfo> {
    public final ReviewManager reviewManager;
    public final SettingsActivity activity;

    public ReviewCompleteListener(ReviewManager reviewManager, SettingsActivity activity) {
        this.reviewManager = reviewManager;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            reviewManager.launchReviewFlow(activity, task.getResult());
        }
    }
}
