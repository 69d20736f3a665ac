/*
 * Buy action of the premium dialog opened from BackgroundAdapter: it starts
 * InAppScreenMainActivity from the adapter's activity, then dismisses the dialog, and leaves the
 * background selection unchanged.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import app.coroutines.PremiumDialog;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.inapp.InAppScreenMainActivity;

public final class UpgradeClickListener implements View.OnClickListener {

    public final BackgroundAdapter adapter;
    public final PremiumDialog dialog;

    public UpgradeClickListener(BackgroundAdapter adapter, PremiumDialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;

    }

    @Override
    public final void onClick(View view) {
        // Starting from the stored Activity means the intent needs no new-task flag.
        adapter.activity.startActivity(new Intent(adapter.activity, InAppScreenMainActivity.class));
        dialog.dismiss();
    }
}
