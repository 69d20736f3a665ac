package app.keyboard.sync;

import android.content.Context;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;

/** The screens' network check under the names they call it by; GlobalClass.isInternetOn does the work. */
public final class NetworkChecker {
    private NetworkChecker() {
    }

    public static boolean isConnected(Context context) {
        return GlobalClass.isInternetOn(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        return GlobalClass.isInternetOn(context);
    }

    public static boolean isOnline(Context context) {
        return GlobalClass.isInternetOn(context);
    }
}
