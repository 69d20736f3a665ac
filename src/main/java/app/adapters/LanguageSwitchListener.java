/*
 * Forwards a language switch toggle from an EnabledLanguageAdapter row to that adapter's
 * OnLanguageCheckedListener. It passes the language captured for the row and the row's switch
 * view. The new checked state is not passed; the listener receives the switch itself.
 */
package app.adapters;

import android.widget.CompoundButton;
import android.widget.Switch;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.LanguageDataClass;

public final class LanguageSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final EnabledLanguageAdapter.EnabledLanguageViewHolder holder;
    public final LanguageDataClass language;

    public LanguageSwitchListener(EnabledLanguageAdapter.EnabledLanguageViewHolder holder, LanguageDataClass language) {
        this.holder = holder;
        this.language = language;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        EnabledLanguageAdapter.EnabledLanguageViewHolder viewHolder = this.holder;
        LanguageDataClass checkedLanguage = this.language;
        // -1 is RecyclerView.NO_POSITION, meaning the row is no longer bound to a position, so the
        // toggle is ignored; a null listener also drops it.
        if (viewHolder.getAdapterPosition() != -1) {
            EnabledLanguageAdapter.OnLanguageCheckedListener listener = viewHolder.getListener();
            if (listener != null) {
                Switch languageSwitch = viewHolder.getBinding().enableLanguageSwitch;
                listener.onLanguageChecked(checkedLanguage, languageSwitch);
            }
        }
    }
}
