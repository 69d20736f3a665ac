package app.adapters;

import android.view.View;

import androidx.activity.o_2;

import java.io.File;

import n8.w0_2;

public final class DefaultBackgroundClickListener implements View.OnClickListener {
    public final BookmarkAdapter owner;
    public final int position;

    public DefaultBackgroundClickListener(BookmarkAdapter bookmarkAdapter, int position) {
        this.owner = bookmarkAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        BookmarkAdapter bookmarkAdapter = this.owner;
        int index = this.position;
        try {
            // The apply step runs only when this theme's webp file under "default_keyboard_bg"
            // already exists on disk.
            if (new File(FileUtils.getWebpFile(bookmarkAdapter.keyboards.get(index).getName(), "default_keyboard_bg", bookmarkAdapter.activity.R()).toString()).exists()) {
                s3.f.I(w0_2.a(og.g0_2.b), null, new ApplyThemeSuspend(bookmarkAdapter, index, null), 3);
            } else {
                o_2.C(bookmarkAdapter.activity.R(), "Already Exists!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            o_2.t("Error: " + nd.n_2.a);
        }
    }
}
