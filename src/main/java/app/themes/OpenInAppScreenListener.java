/*
 * Opens InAppScreenMainActivity from the saved-themes fragment and then dismisses the premium
 * dialog.
 */
package app.themes;

import android.content.Intent;
import android.view.View;

import app.coroutines.PremiumDialog;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.inapp.InAppScreenMainActivity;

public final class OpenInAppScreenListener implements View.OnClickListener {
    public final SavedFragment fragment;
    public final PremiumDialog dialog;

    public OpenInAppScreenListener(SavedFragment fragment, PremiumDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it2) {
        // requireContext throws IllegalStateException when the fragment is detached, and in that
        // case the dialog is not dismissed.
        this.fragment.requireContext().startActivity(new Intent(this.fragment.requireContext(), InAppScreenMainActivity.class));
        this.dialog.dismiss();
    }
}
