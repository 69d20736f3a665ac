/*
 * Handles the apply button on a keyboard theme row. If the row's kid already equals
 * GlobalClass.keyboard_Id, it only shows a toast. Otherwise a CustomAlertDialog asks for
 * confirmation. Yes loads that keyboard through GlobalClass.getKeyboardDataById, marks the button
 * as applied and rebinds the list, while No just closes the dialog.
 */
package app.adapters;

import android.view.View;
import android.widget.Toast;

import app.coroutines.CustomAlertDialog;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;

public final class ThemeApplyClickListener implements View.OnClickListener {

    public final KeyboardThemeAdapter adapter;

    public final int position;

    public final KeyboardThemeAdapter.KeyboardViewHolder holder;

    public ThemeApplyClickListener(KeyboardThemeAdapter adapter, int position, KeyboardThemeAdapter.KeyboardViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {

        if (GlobalClass.keyboard_Id == adapter.keyboardModels.get(this.position).getKid()) {
            Toast.makeText(adapter.context, "Theme already applied", Toast.LENGTH_SHORT).show();
        } else {
            final CustomAlertDialog dialog;
            dialog = new CustomAlertDialog(adapter.context);
            dialog.message = "Are you sure you want to apply this keyboard?";
            dialog.setYesListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the listener's final field, so the id loaded is that of the row
                    // bound when the listener was made.
                    new GlobalClass(adapter.context).getKeyboardDataById(adapter.context, adapter.keyboardModels.get(position).getKid());
                    holder.applyThemeButton.setImageDrawable(adapter.context.getResources().getDrawable(R.drawable.appliedthemebtn));

                    // Dismiss the dialog after performing the action
                    dialog.dismiss();
                    // Rebinding runs after getKeyboardDataById returns, so rows are bound against
                    // whatever that call left in the globals.
                    adapter.notifyDataSetChanged();
                }
            });
            dialog.setNoListener(new ThemeApplyDismissListener(dialog));

            dialog.show();

        }
    }
}
