/*
 * Refreshes MyThemesFragment's theme list after a short delay. On finish it re-queries the
 * fragment's database, and if the theme count changed it redraws the list and replaces the
 * fragment's stored themes.
 */
package app.themes;

import android.os.CountDownTimer;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDbModel;

import java.util.ArrayList;

public final class ThemeRefreshTimer extends CountDownTimer {
    public final MyThemesFragment fragment;

    public ThemeRefreshTimer(MyThemesFragment fragment) {
        // Counts down 200 ms with 100 ms ticks; onTick does nothing, so only onFinish has an
        // effect.
        super(200, 100);
        this.fragment = fragment;
    }

    @Override
    public final void onFinish() {
        try {
            ArrayList<KeyboardDbModel> newThemes = (ArrayList<KeyboardDbModel>) fragment.database.myKeyboardDao().getAllThemes();
            // Only the count is compared, so an edit that keeps the same number of themes triggers
            // no redraw.
            if (fragment.themes.size() != newThemes.size()) {
                // showThemes reverses newThemes in place before the copy below, so the stored list
                // keeps the displayed order.
                fragment.showThemes(newThemes);
                fragment.themes.clear();
                fragment.themes.addAll(newThemes);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
