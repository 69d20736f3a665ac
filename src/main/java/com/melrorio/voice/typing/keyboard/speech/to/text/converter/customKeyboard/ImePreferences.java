package com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.b_2;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;

public class ImePreferences extends androidx.appcompat.app.c_2 {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ime_preferences);
        b_2.a_2 builder = new b_2.a_2(this);
        AlertController.b_2 params = builder.a;
        params.c = 0;
        params.e = "alert_title";
        params.g = "alert_message";
        builder.b("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.a().show();
    }
}
