/*
 * Handles a tap on a key background row. Tapping the title already chosen only shows a toast.
 * Otherwise it informs the adapter's listener, records the title as the key background in
 * GlobalClass, applies it through the hosting KeyShapeMainActivity, and rebinds the list.
 */
package app.adapters;

import android.view.View;
import android.widget.Toast;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.KeyShapeMainActivity;

import java.util.Objects;

public final class KeyBgClickListener implements View.OnClickListener {

    public final KeyBgAdapter adapter;

    public final int position;

    public KeyBgClickListener(KeyBgAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {

        if (Objects.equals(GlobalClass.globalKeyBgImage, adapter.backgrounds.get(this.position).getTitle())) {
            Toast.makeText(adapter.context, "Background already selected", Toast.LENGTH_SHORT).show();
        } else {
            KeyBgAdapter adapter = this.adapter;
            int position = this.position;

            // A set listener is notified before the globals change.
            KeyBgAdapter.KeyBgSelectionListener listener = adapter.listener;
            if (listener != null) {

                listener.onItemSelected(position);

            }
            // 1 records that keys use an image, the counterpart of the 0 that
            // KeyColorClickListener writes for a corner radius.
            GlobalClass.keyshapeorimagecheck = 1;
            // The next step casts the view's context, so this row must sit inside a
            // KeyShapeMainActivity.
            GlobalClass.globalKeyBgImage = this.adapter.backgrounds.get(this.position).getTitle();

            ((KeyShapeMainActivity) view.getContext()).applyKeyboardChanges();

            KeyBgAdapter adapter1 = this.adapter;
            // selectedPosition is set before the rebind so that onBindViewHolder sees the new
            // value.
            adapter1.selectedPosition = this.position;
            adapter1.notifyDataSetChanged();
        }
    }
}
