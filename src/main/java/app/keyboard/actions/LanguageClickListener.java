package app.keyboard.actions;

import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.Mykeyboard.MyKeyboard_IME;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.inapp.InAppScreenMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.LocalesSelectorActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.settings.SettingsActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.Utils;

import app.adapters.EmojiAdapter;
import app.review.ReviewCompleteListener;

/**
 * Action-index dispatch: context must be the type the chosen branch casts to. Any action above 1
 * expects a SettingsActivity.
 */
public final class LanguageClickListener implements View.OnClickListener {
    public final int action;
    public final ContextWrapper context;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Highlights the food tab and shows the food emojis
                MyKeyboard_IME ime = (MyKeyboard_IME) this.context;
                View smileTab = ime.smileEmojiTab;
                MyKeyboard_IME imeContext = ime.imeContext;
                // Only the food tab gets btns_back. All other tabs, smiley included, go back to
                // trans_back so one tab looks selected.
                smileTab.setBackground(f0.a_2.c_2.b(imeContext, R.drawable.trans_back));
                ime.firstEmojiTab.setBackground(f0.a_2.c_2.b(ime.imeContext, R.drawable.trans_back));
                ime.foodEmojiTab.setBackground(f0.a_2.c_2.b(ime.imeContext, R.drawable.btns_back));
                ime.fourthEmojiTab.setBackground(f0.a_2.c_2.b(ime.imeContext, R.drawable.trans_back));
                ime.fifthEmojiTab.setBackground(f0.a_2.c_2.b(ime.imeContext, R.drawable.trans_back));
                try {
                    ime.emojiAdapter = new EmojiAdapter(ime.imeContext, Utils.food_emojies);
                    // Eight emojis per row. A failure while rebuilding the grid is swallowed and
                    // leaves the new highlight in place.
                    ime.emojiRecyclerView.setLayoutManager(new GridLayoutManager(ime.imeContext, 8));
                    ime.emojiRecyclerView.setAdapter(ime.emojiAdapter);
                    ime.emojiAdapter.notifyDataSetChanged();
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 1:
                LocalesSelectorActivity localesSelectorActivity = (LocalesSelectorActivity) this.context;
                // Opens InAppScreenMainActivity from the language selector.
                localesSelectorActivity.startActivity(new Intent(localesSelectorActivity, InAppScreenMainActivity.class));
                return;
            default:
                // Starts the in-app review flow
                SettingsActivity settingsActivity = (SettingsActivity) this.context;
                u8.e_2 manager = b0.b_2.g(settingsActivity.getContext());
                a9.o_2 request = manager.b();
                request.a(new ReviewCompleteListener(manager, settingsActivity));
                return;
        }
    }

    public LanguageClickListener(ContextWrapper contextWrapper, int i) {
        this.action = i;
        this.context = contextWrapper;
    }
}
