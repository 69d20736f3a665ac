/*
 * Handles clicks for several screens in one listener class: the action number given to the
 * constructor picks the branch, and that branch casts target to the type it needs. Action 0
 * selects the smiley emoji tab on the IME and fills its grid. Action 1 dismisses a Dialog, and 2
 * shows a "Coming soon" toast and hides a bottom sheet. Action 3 opens CoinsMainActivity, and any
 * other value calls showInterstitialclickcount_for_finish on a SettingsActivity. A target of the
 * wrong type throws ClassCastException on click.
 */
package app.keyboard.actions;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.AdworkingandCoins.CoinsMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.Mykeyboard.MyKeyboard_IME;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.ChooseBackgrounds;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.KeyShapeMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.settings.SettingsActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.Utils;

import app.adapters.EmojiAdapter;

public final class KeyboardSwitchClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Highlights the smiley tab and shows the smiley emojis
                MyKeyboard_IME ime = (MyKeyboard_IME) this.target;
                View smileTab = ime.smileyEmojiTab;
                MyKeyboard_IME imeContext = ime.imeContext;
                // Only the smiley tab gets btns_back; the other four tabs are reset to trans_back,
                // so exactly one tab looks selected.
                smileTab.setBackground(ContextCompat.getDrawable(imeContext, R.drawable.btns_back));
                ime.animalEmojiTab.setBackground(ContextCompat.getDrawable(ime.imeContext, R.drawable.trans_back));
                ime.foodEmojiTab.setBackground(ContextCompat.getDrawable(ime.imeContext, R.drawable.trans_back));
                ime.personEmojiTab.setBackground(ContextCompat.getDrawable(ime.imeContext, R.drawable.trans_back));
                ime.recentEmojiTab.setBackground(ContextCompat.getDrawable(ime.imeContext, R.drawable.trans_back));
                try {
                    // Each click builds a new EmojiAdapter over Utils.smile_emojies with an
                    // 8-column GridLayoutManager. Any exception here is swallowed after the tab
                    // backgrounds have already changed.
                    ime.emojiAdapter = new EmojiAdapter(ime.imeContext, Utils.smile_emojies);
                    ime.emojiRecyclerView.setLayoutManager(new GridLayoutManager(ime.imeContext, 8));
                    ime.emojiRecyclerView.setAdapter(ime.emojiAdapter);
                    ime.emojiAdapter.notifyDataSetChanged();
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 1:
                Dialog dialog = (Dialog) this.target;
                dialog.dismiss();
                return;
            case 2:
                ChooseBackgrounds chooseBackgrounds = (ChooseBackgrounds) this.target;
                Toast.makeText(chooseBackgrounds, "Coming soon", Toast.LENGTH_SHORT).show();
                BottomSheetBehavior bottomSheetBehavior = chooseBackgrounds.bottomSheetBehavior;
                if (bottomSheetBehavior != null) {
                    // 5 is BottomSheetBehavior.STATE_HIDDEN; with a null behavior the click only
                    // shows the toast.
                    bottomSheetBehavior.setState(5);
                    return;
                }
                return;
            case 3:
                Context context = (KeyShapeMainActivity) this.target;
                context.startActivity(new Intent(context, CoinsMainActivity.class));
                return;
            // Every action value other than 0 to 3, negative ones included, lands here and needs a
            // SettingsActivity target.
            default:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                settingsActivity.showInterstitialclickcount_for_finish(settingsActivity);
                return;
        }
    }

    /**
     * Arguments come target first, then action; target must match the type the chosen action casts
     * to.
     */
    public KeyboardSwitchClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }
}
