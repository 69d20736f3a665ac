package viewbinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Finds a view by id below a root, as generated view bindings do. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
