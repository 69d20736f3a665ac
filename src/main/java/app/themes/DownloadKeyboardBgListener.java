package app.themes;

import android.view.View;

import app.adapters.FileUtils;
import app.coroutines.ThemeImageDialog;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.BookMarkedKeyboard;

import java.io.File;

import n8.w0_2;

import nd.n_2;

import app.util2.g0_2;

import s3.f;

/**
 * Starts the background download only when the file is not already on disk.
 */
public final class DownloadKeyboardBgListener implements View.OnClickListener {
    public final BookMarkedKeyboard item;
    public final SavedFragment fragment;
    public final ThemeImageDialog dialog;

    public DownloadKeyboardBgListener(BookMarkedKeyboard item, SavedFragment fragment, ThemeImageDialog dialog) {
        this.item = item;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it2) {
        try {
            // The path is built from the item name and the "default_keyboard_bg" folder, so items
            // with the same name share one file. An existing file only shows a message.
            if (!new File(FileUtils.getFilePath(this.item.getName(), "default_keyboard_bg", this.fragment.R()).toString()).exists()) {
                f.I(w0_2.a(g0_2.b), null, new DownloadKeyboardBgTask(this.fragment, this.item, null), 3);
            } else {
                androidx.activity.o_2.C(this.fragment.Q(), "Already Exists!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            androidx.activity.o_2.t("Error: " + n_2.a);
        }
        // Dismissed on every path, including failure.
        this.dialog.dismiss();
    }
}
