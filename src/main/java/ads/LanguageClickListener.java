package ads;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.LanguageAdapter;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.LanguageDataClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.SoundMainActivity;

/**
 * Click listener shared by several screens; the type picks the branch.
 * 1: a row of LanguageAdapter (target = its holder, arg = the row's language) tells the holder's
 * listener that the language was chosen.
 * 2: "yes" of SoundMainActivity's back dialog (target = the screen, arg = the dialog) saves the
 * chosen key sound to the applied keyboard, as Done does, and closes the screen.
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
            case 2:
                SoundMainActivity soundMainActivity = (SoundMainActivity) target;
                new GlobalClass(soundMainActivity.getApplicationContext()).editkeyboardAtrributes(soundMainActivity.getApplicationContext(), GlobalClass.keyboard_Id);
                ((Dialog) arg).dismiss();
                soundMainActivity.finish();
                return;
            default:
                return;
        }
    }
}
