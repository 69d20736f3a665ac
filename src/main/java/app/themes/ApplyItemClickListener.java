package app.themes;

import android.view.View;

import app.coroutines.ThemeImageDialog;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.Body;

import n8.w0_2;

import nd.n_2;

import app.util2.g0_2;

import s3.f;

/**
 * Click handler for the item dialog. The dialog is dismissed whether or not the task could be
 * started.
 */
public final class ApplyItemClickListener implements View.OnClickListener {
    public final ThemeImageDialog dialog;
    public final GalleryFragment themeFragment;
    public final Body item;
    public final int position;

    public ApplyItemClickListener(ThemeImageDialog themeImageDialog, GalleryFragment themeFragment, Body item, int position) {
        this.dialog = themeImageDialog;
        this.themeFragment = themeFragment;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View it2) {
        // The catch only covers starting the task. Errors raised later inside ApplyItemTask are
        // not handled here.
        try {
            // Runs the item task on the IO dispatcher
            f.I(w0_2.a(g0_2.b), null, new GalleryFragment.ApplyItemTask(this.themeFragment, this.item, this.position, null), 3);
        } catch (Exception e) {
            e.printStackTrace();
            androidx.activity.o_2.t("Error: " + n_2.a);
        }
        this.dialog.dismiss();
    }
}
