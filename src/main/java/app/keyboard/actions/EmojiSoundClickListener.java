/*
 * Click handler that picks a branch by actionId and casts the stored ContextWrapper to the type
 * that branch needs. Branch 0 switches the keyboard's emoji panel to the person list, marking only
 * that tab. Branch 1 saves the keyboard attributes for the current keyboard id and closes the
 * sound screen. Any other id makes SettingsActivity check for an app update, but only when a
 * network connection is available.
 */
package app.keyboard.actions;

import android.content.ContextWrapper;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapters.EmojiAdapter;
import app.keyboard.sync.NetworkChecker;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.Mykeyboard.MyKeyboard_IME;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.SoundMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.settings.SettingsActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.Utils;

import android.widget.Toast;

import androidx.core.content.ContextCompat;

public final class EmojiSoundClickListener implements View.OnClickListener {

    public final int actionId;
    public final ContextWrapper target;

    public EmojiSoundClickListener(ContextWrapper myKeyboardIME, int i) {
        this.actionId = i;
        this.target = myKeyboardIME;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                MyKeyboard_IME final_myKeyboard_ime = (MyKeyboard_IME) target;
                // Highlight the person tab and show the person emojis
                final_myKeyboard_ime.foodEmojiTab.setBackground(ContextCompat.getDrawable(final_myKeyboard_ime.imeContext, R.drawable.trans_back));
                final_myKeyboard_ime.animalEmojiTab.setBackground(ContextCompat.getDrawable(final_myKeyboard_ime.imeContext, R.drawable.trans_back));
                final_myKeyboard_ime.smileyEmojiTab.setBackground(ContextCompat.getDrawable(final_myKeyboard_ime.imeContext, R.drawable.trans_back));
                // Only personEmojiTab gets btns_back, and the other four tabs are reset to
                // trans_back, so exactly one tab looks selected.
                final_myKeyboard_ime.personEmojiTab.setBackground(ContextCompat.getDrawable(final_myKeyboard_ime.imeContext, R.drawable.btns_back));
                final_myKeyboard_ime.recentEmojiTab.setBackground(ContextCompat.getDrawable(final_myKeyboard_ime.imeContext, R.drawable.trans_back));
                try {
                    // A new adapter and an 8-column grid are installed on every click. Any
                    // exception while building them is swallowed, but the tab backgrounds have
                    // already been changed by then.
                    final_myKeyboard_ime.emojiAdapter = new EmojiAdapter(final_myKeyboard_ime.imeContext, Utils.person_emojies);
                    final_myKeyboard_ime.emojiRecyclerView.setLayoutManager(new GridLayoutManager(final_myKeyboard_ime.imeContext, 8));
                    final_myKeyboard_ime.emojiRecyclerView.setAdapter(final_myKeyboard_ime.emojiAdapter);
                    final_myKeyboard_ime.emojiAdapter.notifyDataSetChanged();
                } catch (Exception unused) {
                }
                break;
            case 1:
                SoundMainActivity soundMainActivity = (SoundMainActivity) target;
                // Attributes are written for the id held in the static GlobalClass.keyboard_Id,
                // and only then does finish() close the screen.
                new GlobalClass(soundMainActivity.getApplicationContext()).editkeyboardAtrributes(soundMainActivity.getApplicationContext(), GlobalClass.keyboard_Id);
                soundMainActivity.finish();
                break;
            default:
                SettingsActivity activity = (SettingsActivity) target;
                // The activity's context is used for the connectivity check. With no network, the
                // no_internet_ string is shown as a short toast and no update check runs.
                if (NetworkChecker.isNetworkAvailable(activity.getContext())) {
                    activity.checkForAppUpdate(true);
                } else {
                    Toast.makeText(activity, activity.getString(R.string.no_internet_), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
