package listeners;

import android.view.View;

/** A click listener that does nothing; set on rows that only have to take the click. */
public final class DefaultClickListener implements View.OnClickListener {
    public static final DefaultClickListener instance = new DefaultClickListener();

    @Override
    public void onClick(View view) {
    }
}
