/*
 * A colour picker in the key-options step. It reads a "keycolorcheck" code and passes it, together
 * with GlobalClass.colorsModels, to a ColorAdapter laid out six per row. Its own GlobalClass
 * helper draws a keyboard preview on the included layout, and refreshKeyboard redraws it. Done,
 * the back arrow, cancel and the system back key all end by starting a new
 * CreateThemeStepThreeKeyoptionsMainActivity with "keyshapebtnshoworothers" set to 1, followed by
 * finish().
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.App;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass.BackgroundColor;

import java.util.ArrayList;

import app.adapters.ColorAdapter;

import base.BaseActivity;

public class keycolorMainActivity extends BaseActivity {

    public ImageView doneButton;
    public GlobalClass keyboardHelper;

    public int colorCheck = 0;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // The base back handling runs first, and then the options screen is started explicitly
        // with the same extra Done sends. Leaving by back or by Done therefore lands on the
        // options screen in the same state.
        Intent i = new Intent(getApplicationContext(), CreateThemeStepThreeKeyoptionsMainActivity.class);
        i.putExtra("keyshapebtnshoworothers", 1);
        startActivity(i);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_keycolor_main);

        Intent intent;
        // If reading the extra throws, the trace is printed and colorCheck keeps its initial 0,
        // the same value it gets when the extra is absent.
        try {
            intent = getIntent();
            colorCheck = intent.getIntExtra("keycolorcheck", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RecyclerView keyColor = findViewById(R.id.keycolorRV);

        ArrayList<BackgroundColor> models = GlobalClass.colorsModels;
        // Every picker shown uses the same shared colorsModels list; only the code passed as the
        // third argument differs from screen to screen.
        ColorAdapter adapter = new ColorAdapter(models, keycolorMainActivity.this, colorCheck);
        keyColor.setLayoutManager(new GridLayoutManager(this, 6));
        keyColor.setAdapter(adapter);
        showBanner(App.keyColorBanner);


        doneButton = findViewById(R.id.Donebtn_iv);
        View includeKeyboard = findViewById(R.id.keyboard_include_view);


        // The helper is bound to the included keyboard view and this activity, then draws the
        // current settings once so the preview is filled before any pick.
        keyboardHelper = new GlobalClass(this);
        keyboardHelper.initViews(includeKeyboard, this);
        keyboardHelper.setChangeskeyboard();

        ImageView backBtn = findViewById(R.id.backarrow);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onBackPressed();

            }
        });

        ImageView cancelBtn = findViewById(R.id.cancelbtn);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent doneintent;

                // Done builds the same intent as back, so both paths leave through a fresh options
                // screen and drop this picker.
                doneintent = new Intent(getApplicationContext(), CreateThemeStepThreeKeyoptionsMainActivity.class);
                doneintent.putExtra("keyshapebtnshoworothers", 1);
                startActivity(doneintent);
                finish();

            }
        });

    }

    /**
     * keyboardHelper is assigned only in onCreate, so a call before then would throw a
     * NullPointerException.
     */
    public final void refreshKeyboard() {
        keyboardHelper.setChangeskeyboard();
    }
    public void InAppscreen(View view) {
        GlobalClass.inappActivityCall(keycolorMainActivity.this);
    }
}
