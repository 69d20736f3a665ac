/*
 * Applies a keyboard theme by id when tapped: it creates a GlobalClass for the fragment's
 * activity, asks it for the keyboard data matching keyboardId, confirms with a toast and closes
 * the dialog, all on the click thread.
 */
package app.themes;

import android.view.View;

import app.coroutines.CustomAlertDialog;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.AppHelpers;

public final class ApplyThemeClickListener implements View.OnClickListener {
    public final GalleryFragment fragment;
    public final int keyboardId;
    public final CustomAlertDialog dialog;

    public ApplyThemeClickListener(GalleryFragment fragment, int keyboardId, CustomAlertDialog dialog) {
        this.fragment = fragment;
        this.keyboardId = keyboardId;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it2) {
        new GlobalClass(this.fragment.getActivity()).getKeyboardDataById(this.fragment.getActivity(), this.keyboardId);
        // Shown whenever the preceding call returns without throwing, because nothing it produces
        // is checked.
        AppHelpers.toast(this.fragment.requireActivity(), "Theme Applied");
        this.dialog.dismiss();
    }
}
