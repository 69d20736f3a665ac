/*
 * Handles a tap on a font row. A premium font (status "2") needs BillingManager.subsChecked to be
 * true, while every other status goes straight to FontAdapter.applyFont with the row's position,
 * holder and clicked view. Without a subscription, a PremiumDialog appears instead and the
 * keyboard font stays unchanged.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import app.billing.BillingManager;
import app.coroutines.PremiumDialog;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.inapp.InAppScreenMainActivity;

public final class FontItemClickListener implements View.OnClickListener {

    public final FontAdapter adapter;

    public final int position;

    public final FontAdapter.FontViewHolder holder;

    public FontItemClickListener(FontAdapter adapter, int position, FontAdapter.FontViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The subscription is checked at tap time, so a purchase made while the list is open takes
        // effect on the next tap.
        if ((adapter.fonts.get(this.position)).getAppearance_status().equals("2")) {
            if (BillingManager.subsChecked) {
                adapter.applyFont(this.position, holder, view);
            } else {
                final PremiumDialog dialog;
                dialog = new PremiumDialog(adapter.context);
                dialog.message = "Buy premium version to use premium themes";
                // Buying opens the in-app purchase screen and closes the dialog; this path does
                // not apply the font.
                dialog.setBuyListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        adapter.context.startActivity(new Intent(adapter.context, InAppScreenMainActivity.class));
                        dialog.dismiss();
                    }
                });
                dialog.setCancelListener(new FontDismissListener(dialog));
                dialog.setCloseListener(new FontCancelListener(dialog));
                dialog.show();
            }
        } else {
            adapter.applyFont(this.position, holder, view);
        }
    }
}
