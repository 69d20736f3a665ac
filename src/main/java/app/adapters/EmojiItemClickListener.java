/*
 * Click handler for one emoji. It vibrates for 30 ms when the Settings vibration option is on,
 * then broadcasts the emoji string within the app with the action "emojies" and the extra
 * "cur_emojies".
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.settings.Settings;

public final class EmojiItemClickListener implements View.OnClickListener {
    public final EmojiAdapter adapter;
    public final int position;

    public EmojiItemClickListener(EmojiAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        EmojiAdapter emojiAdapter = this.adapter;
        int index = this.position;

        // Any exception in this block is swallowed. If one happens before sendBroadcast, the emoji
        // is not sent and the tap has no visible effect.
        try {
            Settings settings = Settings.Companion.getInstance(emojiAdapter.context);
            if (settings.getVibration()) {
                emojiAdapter.vibrator.vibrate((long) 30);
            }

            String emojiText = emojiAdapter.emojis.get(index).getEmoji_code();

            Intent intent = new Intent("emojies");
            intent.putExtra("cur_emojies", emojiText);
            LocalBroadcastManager.getInstance(emojiAdapter.context).sendBroadcast(intent);
        } catch (Exception e) {
        }
    }
}
