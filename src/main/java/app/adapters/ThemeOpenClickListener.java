/*
 * Opens ThemesActivity for a tapped theme row and passes the theme's status in the "themes" extra.
 * Before that it resets GlobalClass.globalTabSelectionOfDesignYourKeyboard to 0.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.newThemes.ThemesActivity;

public final class ThemeOpenClickListener implements View.OnClickListener {
    public final ThemeAdapter adapter;
    public final int position;

    public ThemeOpenClickListener(ThemeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        ThemeAdapter themeAdapter = this.adapter;
        int index = this.position;
        GlobalClass.globalTabSelectionOfDesignYourKeyboard = 0;
        Context context = themeAdapter.context;
        Class cls = ThemesActivity.class;
        Intent intent = new Intent(context, cls);
        // The list is read at click time with the position from bind time, so it must still hold
        // that index.
        intent.putExtra("themes", themeAdapter.themes.get(index).getTheme_status());
        themeAdapter.context.startActivity(intent);
    }
}
