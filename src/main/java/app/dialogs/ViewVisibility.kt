package app.dialogs

import android.view.View

/** Hides the view (GONE), as PlaceholderFragment's banner and empty states use it. */
fun View.gone() {
    visibility = View.GONE
}

/** Shows the view. */
fun View.visible() {
    visibility = View.VISIBLE
}
