/*
 * Handles a tap on a key radius sample. Tapping the current radius again only shows a toast.
 * Otherwise the radius becomes the keyboard's key shape and is applied or saved depending on
 * KeyShapeMainActivity.createOrUpdateFlag.
 */
package app.adapters;

import android.view.View;
import android.widget.Toast;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.KeyShapeMainActivity;

import java.util.Objects;

public final class KeyColorClickListener implements View.OnClickListener {

    public final KeyColorAdapter adapter;

    public final int index;

    public KeyColorClickListener(KeyColorAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {

        if (Objects.equals(GlobalClass.globalKeyRadius, String.valueOf(adapter.radii[index]))) {
            Toast.makeText(adapter.context, "Key shape already selected", Toast.LENGTH_SHORT).show();
        } else {
            // 0 records that keys use a plain shape, the counterpart of the 1 that
            // KeyBgClickListener writes.
            GlobalClass.keyshapeorimagecheck = 0;
            GlobalClass.globalKeyRadius = String.valueOf(adapter.radii[this.index]);
            // Flag 0 applies the change through the activity, so the view's context must be a
            // KeyShapeMainActivity. Flag 1 saves it onto the keyboard with id
            // GlobalClass.keyboard_Id. Any other value keeps the change only in the globals.
            if (KeyShapeMainActivity.createOrUpdateFlag == 0) {
                ((KeyShapeMainActivity) view.getContext()).applyKeyboardChanges();
            } else if (KeyShapeMainActivity.createOrUpdateFlag == 1) {
                new GlobalClass(adapter.context).editkeyboardAtrributes(adapter.context, GlobalClass.keyboard_Id );
            }
            Objects.requireNonNull(adapter);
            // Rebinding moves the tick to the newly stored radius.
            adapter.notifyDataSetChanged();
        }
    }
}
