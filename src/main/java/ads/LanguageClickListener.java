package ads;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.LanguageAdapter;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.LanguageDataClass;

/**
 * Click listener shared by several screens; the type picks the branch.
 * 1: a row of LanguageAdapter (target = its holder, arg = the row's language) tells the holder's
 * listener that the language was chosen.
 */
public final class LanguageClickListener implements View.OnClickListener {
    public final Object target;
    public final Object arg;
    public final int type;

    public LanguageClickListener(Object target, Object arg, int type) {
        this.target = target;
        this.arg = arg;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 1:
                LanguageAdapter.LanguageViewHolder holder = (LanguageAdapter.LanguageViewHolder) target;
                // An unbound or moving row is ignored.
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION && holder.getListener() != null) {
                    holder.getListener().onLanguageSelected((LanguageDataClass) arg);
                }
                return;
            default:
                return;
        }
    }
}
