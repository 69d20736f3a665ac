package com.melrorio.voice.typing.keyboard.speech.to.text.converter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.inputmethodservice.InputMethodService;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/** An input method started on a text field, as the system would do when the field gets focus. */
public final class ImeHarness<T extends InputMethodService> {
    public final T ime;
    public final EditText field;
    public final View inputView;

    public ImeHarness(Class<T> imeClass) {
        ime = Robolectric.buildService(imeClass).create().get();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout screen = new LinearLayout(host);
        screen.setOrientation(LinearLayout.VERTICAL);
        field = new EditText(host);
        screen.addView(field);
        EditorInfo info = new EditorInfo();
        info.inputType = InputType.TYPE_CLASS_TEXT;
        info.packageName = host.getPackageName();
        ime.onCreateInputMethodInterface().startInput(field.onCreateInputConnection(info), info);
        inputView = ime.onCreateInputView();
        ime.setInputView(inputView);
        ime.onStartInputView(info, false);
        for (String shown : new String[]{"mShowInputRequested", "mDecorViewVisible", "mIsInputViewShown"}) {
            ReflectionHelpers.setField(InputMethodService.class, ime, shown, true);
        }
        if (inputView.getParent() != null) ((ViewGroup) inputView.getParent()).removeView(inputView);
        screen.addView(inputView);
        host.setContentView(screen);
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    public String text() {
        return field.getText().toString();
    }
}
