/*
 * Routes a tap on a sound row, by its position, into SoundAdapter, reading the sounds and context
 * through the adapter's getters.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import app.billing.BillingManager;
import app.coroutines.PremiumDialog;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass.Sound;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.inapp.InAppScreenMainActivity;

/**
 * Tap on a sound row. Status "2" requires a confirmed subscription, and without one the upgrade
 * dialog appears and the sound is left unchanged. Both allowed paths end in
 * SoundAdapter.selectSound.
 */
public final class SoundItemClickListener implements View.OnClickListener {

    public final SoundAdapter adapter;

    public final int position;

    public SoundItemClickListener(SoundAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The status is read at tap time, so a subscription confirmed while the list is open
        // applies on the next tap.
        if (this.adapter.getSounds().get(this.position).appearance_status.equals("2")) {
            if (BillingManager.subsChecked) {
                SoundAdapter adapter = this.adapter;
                int index = this.position;
                Sound sound = adapter.getSounds().get(index);
                // selectSound is static and takes the adapter and the index as arguments.
                SoundAdapter.selectSound(adapter, index);
            } else {
                final PremiumDialog dialog;
                dialog = new PremiumDialog(adapter.getContext());
                dialog.message = "Buy premium version to use premium themes";
                // Buying only opens the purchase screen and closes the dialog; no sound is
                // selected on this path.
                dialog.setBuyListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        adapter.getContext().startActivity(new Intent(adapter.getContext(), InAppScreenMainActivity.class));
                        dialog.dismiss();
                    }
                });
                // The cancel and close actions both just dismiss the dialog.
                dialog.setCancelListener(new ThemeDismissListener(dialog));
                dialog.setCloseListener(new ThemeCancelListener(dialog));
                dialog.show();
            }
        } else {
            // Any status other than "2", "0" included, selects the sound without a subscription
            // check.
            SoundAdapter adapter = this.adapter;
            int index = this.position;
            Sound sound = adapter.getSounds().get(index);
            SoundAdapter.selectSound(adapter, index);
        }
    }
}
