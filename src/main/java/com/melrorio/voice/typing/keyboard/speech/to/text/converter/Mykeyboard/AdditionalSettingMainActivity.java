package com.melrorio.voice.typing.keyboard.speech.to.text.converter.Mykeyboard;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;

/**
 * "More settings" (opened from SettingsActivity): the keyboard options of
 * app.keyboard.actions.KeyboardSettings, shown from R.xml.misc_additional_settings and stored in
 * the default shared preferences under the keys named there.
 */
public class AdditionalSettingMainActivity extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.misc_additional_settings);
    }
}
