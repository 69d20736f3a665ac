/*
 * Polls the enabled input methods until one belongs to this app's package, then opens
 * setKeyboardActivity. JobIntentService runs onHandleWork on a background thread, so the loop does
 * not block the UI.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.Services;

import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.setKeyboardActivity;

public class MyIntentService extends JobIntentService {
    @Override
    protected final void onHandleWork(@NonNull Intent intent) {

        String pack = getPackageName();
        InputMethodManager imm;
        // Used only as a found flag; the loop ends once any pass sets it, and the value 1 has no
        // other use.
        Integer e = null;
        // Poll until this app's keyboard shows up among the enabled input methods
        while (e == null) {
            imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

            for (InputMethodInfo i : imm.getEnabledInputMethodList())
                if (i.getPackageName().equals(pack))
                    e = 1;
        }

        Intent i = new Intent(MyIntentService.this, setKeyboardActivity.class);
        // Starting an activity from a service context requires FLAG_ACTIVITY_NEW_TASK.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }
}
