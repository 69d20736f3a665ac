/*
 * Click listener shared by several screens. The id given at construction picks a branch, and each
 * branch casts the stored target to the one type it needs, so a mismatched id and target throw
 * ClassCastException on click. The branches work as follows: id 0 switches the emoji panel to the
 * animal set, id 1 dismisses a premium dialog, and id 2 runs a theme screen's back handling. Id 3
 * opens the coins screen, and any other id opens the privacy policy screen.
 */
package app.keyboard.actions;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.AdworkingandCoins.CoinsMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.Mykeyboard.MyKeyboard_IME;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.activity.PrivacyPolicy;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.DesignYourKeybardThemeTabMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.SoundMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.settings.SettingsActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.Utils;

import app.adapters.EmojiAdapter;
import app.coroutines.PremiumDialog;

public final class KeyboardActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int actionId;

    public KeyboardActionClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0: {
                MyKeyboard_IME ime = (MyKeyboard_IME) this.target;
                // The recent, smiley, person and food tabs get the trans_back drawable and the
                // animal tab gets btns_back, which marks it as the chosen category.
                View targetView = ime.recentEmojiTab;
                MyKeyboard_IME context = ime.imeContext;
                targetView.setBackground(ContextCompat.getDrawable(context, R.drawable.trans_back));
                ime.smileyEmojiTab.setBackground(ContextCompat.getDrawable(ime.imeContext, R.drawable.trans_back));
                ime.personEmojiTab.setBackground(ContextCompat.getDrawable(ime.imeContext, R.drawable.trans_back));
                ime.foodEmojiTab.setBackground(ContextCompat.getDrawable(ime.imeContext, R.drawable.trans_back));
                ime.animalEmojiTab.setBackground(ContextCompat.getDrawable(ime.imeContext, R.drawable.btns_back));
                // A new adapter over the animal emoji set is placed in an eight-column grid. Any
                // exception is swallowed, so on failure the tab backgrounds have still changed.
                try {
                    ime.emojiAdapter = new EmojiAdapter(ime.imeContext, Utils.animal_emojies);
                    ime.emojiRecyclerView.setLayoutManager(new GridLayoutManager(ime.imeContext, 8));
                    ime.emojiRecyclerView.setAdapter(ime.emojiAdapter);
                    ime.emojiAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                }
            }
            break;
            case 1: {
                Dialog alert = (PremiumDialog) this.target;
                alert.dismiss();
            }
            break;
            case 2:
                DesignYourKeybardThemeTabMainActivity.performDefaultBack((DesignYourKeybardThemeTabMainActivity) this.target);
                break;
            case 3: {
                Context context = (SoundMainActivity) this.target;
                int defaultValue = SoundMainActivity.DEFAULT_VALUE;
                context.startActivity(new Intent(context, CoinsMainActivity.class));
            }
            break;
            default: {
                // Every id outside 0 to 3 falls through to here, so the target must be a
                // SettingsActivity. The shared static isRunning flag is set before the privacy
                // policy screen starts.
                SettingsActivity activity = (SettingsActivity) this.target;
                boolean isRunning = SettingsActivity.isRunning;
                SettingsActivity.isRunning = true;
                activity.startActivity(new Intent(activity.getContext(), PrivacyPolicy.class));
            }
            break;
        }
    }
}
