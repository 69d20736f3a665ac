/*
 * Second step of the in-app review flow: once the review request task completes successfully, it
 * launches the review flow on the exit screen with the returned ReviewInfo, and a failed request
 * is skipped without any message.
 */
package ui.events;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.activity.ExitScreen;

import java.util.Objects;

public final class ReviewInfoListener implements OnCompleteListener<ReviewInfo> {
    public final ExitScreen exitScreen;
    public final ReviewManager reviewManager;

    @Override
    public final void onComplete(Task<ReviewInfo> savedFragment) {
        ExitScreen exitScreen = this.exitScreen;
        ReviewManager reviewManager = this.reviewManager;
        int i = ExitScreen.ZERO_VALUE;
        Objects.requireNonNull(exitScreen);
        // getResult is read only after isSuccessful, because on a failed task it would throw
        // instead of returning a value.
        if (savedFragment.isSuccessful()) {
            ReviewInfo reviewInfo = savedFragment.getResult();
            Task<Void> launchTask = reviewManager.launchReviewFlow(exitScreen, reviewInfo);
            // Completion of the launch task is not acted on.
            launchTask.addOnCompleteListener(task -> { });
        }
    }

    public ReviewInfoListener(ExitScreen exitScreen, ReviewManager reviewManager) {
        this.exitScreen = exitScreen;
        this.reviewManager = reviewManager;
    }
}
