package ui.events;

import com.google.android.play.core.review.ReviewInfo;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.activity.ExitScreen;

import d5.x_2;

import java.util.Objects;

import review.SaveThemeDialogListener;
import tasks.ReviewTaskListener;
import tasks.SavedFragment;

/**
 * Completion callback for the review-info request. It launches the review flow only when that
 * request succeeded; a failed request does nothing.
 */
public final class ReviewInfoListener implements ReviewTaskListener {
    public final ExitScreen exitScreen;
    public final SaveThemeDialogListener reviewManager;

    @Override
    public final void onComplete(SavedFragment savedFragment) {
        ExitScreen exitScreen = this.exitScreen;
        SaveThemeDialogListener reviewManager = this.reviewManager;
        int i = ExitScreen.ZERO_VALUE;
        // Throws here if the screen is null, before any review launch is attempted.
        Objects.requireNonNull(exitScreen);
        if (savedFragment.isSuccessful()) {
            // The result is read only after the success check.
            ReviewInfo reviewInfo = (ReviewInfo) savedFragment.getResult();
            SavedFragment launchTask = reviewManager.launchReview(exitScreen, reviewInfo);
            launchTask.addOnCompleteListener(x_2.LISTENER);
        }
    }

    public ReviewInfoListener(ExitScreen exitScreen, SaveThemeDialogListener saveThemeDialogListener) {
        this.exitScreen = exitScreen;
        this.reviewManager = saveThemeDialogListener;
    }
}
