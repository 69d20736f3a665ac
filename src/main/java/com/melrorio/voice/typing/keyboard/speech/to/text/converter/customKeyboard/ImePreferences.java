/*
 * Shows a one-button alert over its own layout as soon as the activity is created; the title and
 * message are the literal strings passed, not resource lookups, and Ok only dismisses the dialog,
 * so the activity stays open.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;

public class ImePreferences extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ime_preferences);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // A resource id of 0 means the dialog shows no icon.
        builder.setIcon(0);
        builder.setTitle("alert_title");
        builder.setMessage("alert_message");
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
}
