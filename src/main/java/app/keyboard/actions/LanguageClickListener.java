/*
 * Dispatches clicks by action number against a ContextWrapper that each branch casts to its own
 * type. Action 0, on a MyKeyboard_IME, selects the food emoji tab and fills the emoji grid with
 * Utils.food_emojies. Action 1, on a LocalesSelectorActivity, opens InAppScreenMainActivity. Any
 * other value, on a SettingsActivity, starts a Play in-app review request. A context of another
 * type throws ClassCastException when clicked.
 */
package app.keyboard.actions;

import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.Mykeyboard.MyKeyboard_IME;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.inapp.InAppScreenMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.LocalesSelectorActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.settings.SettingsActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.Utils;

import app.adapters.EmojiAdapter;
import app.review.ReviewCompleteListener;

public final class LanguageClickListener implements View.OnClickListener {
    public final int action;
    public final ContextWrapper context;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Highlights the food tab and shows the food emojis
                MyKeyboard_IME ime = (MyKeyboard_IME) this.context;
                View smileTab = ime.smileyEmojiTab;
                MyKeyboard_IME imeContext = ime.imeContext;
                // Only the food tab gets btns_back and the other four get trans_back, so one tab
                // at a time appears selected.
                smileTab.setBackground(ContextCompat.getDrawable(imeContext, R.drawable.trans_back));
                ime.animalEmojiTab.setBackground(ContextCompat.getDrawable(ime.imeContext, R.drawable.trans_back));
                ime.foodEmojiTab.setBackground(ContextCompat.getDrawable(ime.imeContext, R.drawable.btns_back));
                ime.personEmojiTab.setBackground(ContextCompat.getDrawable(ime.imeContext, R.drawable.trans_back));
                ime.recentEmojiTab.setBackground(ContextCompat.getDrawable(ime.imeContext, R.drawable.trans_back));
                try {
                    // A new adapter and 8-column grid are built on every click; exceptions are
                    // dropped after the tab backgrounds are already set.
                    ime.emojiAdapter = new EmojiAdapter(ime.imeContext, Utils.food_emojies);
                    ime.emojiRecyclerView.setLayoutManager(new GridLayoutManager(ime.imeContext, 8));
                    ime.emojiRecyclerView.setAdapter(ime.emojiAdapter);
                    ime.emojiAdapter.notifyDataSetChanged();
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 1:
                LocalesSelectorActivity localesSelectorActivity = (LocalesSelectorActivity) this.context;
                localesSelectorActivity.startActivity(new Intent(localesSelectorActivity, InAppScreenMainActivity.class));
                return;
            default:
                // Starts the in-app review flow
                SettingsActivity settingsActivity = (SettingsActivity) this.context;
                // requestReviewFlow returns an asynchronous Task. When it completes, the outcome
                // goes to a ReviewCompleteListener built with this same manager and the activity.
                ReviewManager manager = ReviewManagerFactory.create(settingsActivity.getContext());
                Task<ReviewInfo> request = manager.requestReviewFlow();
                request.addOnCompleteListener(new ReviewCompleteListener(manager, settingsActivity));
                return;
        }
    }

    /**
     * The context passed in must be of the type the given action casts to, or the click throws
     * ClassCastException.
     */
    public LanguageClickListener(ContextWrapper contextWrapper, int i) {
        this.action = i;
        this.context = contextWrapper;
    }
}
