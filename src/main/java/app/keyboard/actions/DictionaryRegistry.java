/*
 * Broadcast receiver that also holds two process-wide static maps. One is a language-code alias
 * table, filled at class load with a single pair. The other is a dictionary map that starts empty.
 */
package app.keyboard.actions;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.Mykeyboard.BinaryDictionaryMKBMyKeyboard;

import java.util.HashMap;

public final class DictionaryRegistry extends BroadcastReceiver {
    public static HashMap dictionaryMap;
    public static HashMap languageAliases = new HashMap();

    static {
        languageAliases.put("dk", "da");
        dictionaryMap = new HashMap();
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
    }

    public interface DictionaryProvider {
        BinaryDictionaryMKBMyKeyboard createDictionary();
    }
}
