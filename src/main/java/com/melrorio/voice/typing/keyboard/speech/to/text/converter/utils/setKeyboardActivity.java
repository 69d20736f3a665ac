package com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.JobIntentService;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.App;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.Services.MyIntentService;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.MainScreenActivity;

import base.BaseActivity;

/**
 * Keyboard setup in two steps: enable this app's keyboard in the system settings, then choose it
 * in the input method picker. Once both hold, the main screen opens and this screen finishes.
 * While the user is in the system settings, MyIntentService waits for the keyboard to be enabled
 * and brings this screen back.
 */
public class setKeyboardActivity extends BaseActivity implements View.OnClickListener {
    public static final int JOB_ID = 1001;

    public Button enableButton;
    public Button chooseButton;
    public TextView enableStatus;
    public TextView chooseStatus;
    private boolean leaving;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_keyboard);
        enableButton = findViewById(R.id.enable_keyboard_button);
        chooseButton = findViewById(R.id.choose_keyboard_button);
        enableStatus = findViewById(R.id.enable_keyboard_status);
        chooseStatus = findViewById(R.id.choose_keyboard_status);
        enableButton.setOnClickListener(this);
        chooseButton.setOnClickListener(this);
        showBanner(App.enablekbBannershow);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.enable_keyboard_button) {
            if (!GlobalClass.KeyboardIsEnabled(this)) {
                startActivity(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS));
                JobIntentService.enqueueWork(this, MyIntentService.class, JOB_ID, new Intent(this, MyIntentService.class));
            } else {
                checkKeyboard();
            }
        } else if (id == R.id.choose_keyboard_button) {
            if (GlobalClass.KeyboardIsEnabled(this)) {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showInputMethodPicker();
            } else {
                Toast.makeText(this, "Please Enable Keyboard First", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkKeyboard();
    }

    /** The picker is a window over this screen, so its choice shows here as a focus change. */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            checkKeyboard();
        }
    }

    /** Shows each step's state, and opens the main screen once, when both steps are done. */
    public final void checkKeyboard() {
        boolean enabled = GlobalClass.KeyboardIsEnabled(this);
        boolean set = enabled && GlobalClass.KeyboardIsSet(this);
        enableButton.setEnabled(!enabled);
        enableStatus.setText(enabled ? R.string.set_keyboard_step_done : R.string.set_keyboard_step_pending);
        chooseButton.setEnabled(!set);
        chooseStatus.setText(set ? R.string.set_keyboard_step_done : R.string.set_keyboard_step_pending);
        if (enabled && set && !leaving) {
            leaving = true;
            showInterstitial_Witout_click_Count_Finish_and_intent_both(App.enablekbinterstitidalshow, this,
                    new Intent(this, MainScreenActivity.class));
        }
    }
}
