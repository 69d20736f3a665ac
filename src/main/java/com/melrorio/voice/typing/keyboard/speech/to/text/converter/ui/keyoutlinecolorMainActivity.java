/*
 * A colour picker for key outlines in the key-options step. It reads no intent extra. It always
 * gives the ColorAdapter the fixed code 2, together with GlobalClass.colorsModels in a six-column
 * grid. A GlobalClass helper draws a keyboard preview on the included layout once in onCreate.
 * Back, cancel and Done all start a new CreateThemeStepThreeKeyoptionsMainActivity with
 * "keyshapebtnshoworothers" set to 1 and then finish.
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

public class keyoutlinecolorMainActivity extends BaseActivity {

    public RecyclerView outlineColorList;
    public ImageView doneButton;
    public GlobalClass keyboardHelper;

    @Override
    public final void onBackPressed() {
        // The default back handling runs, then the options screen is started with the same extra
        // Done uses, so every exit lands in the same state.
        super.onBackPressed();
        Intent i = new Intent(getApplicationContext(), CreateThemeStepThreeKeyoptionsMainActivity.class);
        i.putExtra("keyshapebtnshoworothers", 1);
        startActivity(i);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_keyoutlinecolor_main);
        outlineColorList = findViewById(R.id.keyoutlinecolorRV);

        showBanner(App.keyOutlineBanner);


        ArrayList<BackgroundColor> models = GlobalClass.colorsModels;
        // The code is fixed at 2, so a "keycolorcheck" extra sent to this screen has no effect on
        // the adapter.
        ColorAdapter adapter = new ColorAdapter(models, keyoutlinecolorMainActivity.this, 2);
        outlineColorList.setLayoutManager(new GridLayoutManager(this, 6));
        outlineColorList.setAdapter(adapter);


        doneButton = (ImageView) findViewById(R.id.Donebtn_iv);
        View includeKeyboard = findViewById(R.id.keyboard_include_view);


        // The preview is drawn here once from the current GlobalClass settings after the helper is
        // bound to the included view.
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


                // Done builds the same intent as back, so both exits drop this picker and show a
                // fresh options screen.
                Intent doneintent = new Intent(getApplicationContext(), CreateThemeStepThreeKeyoptionsMainActivity.class);
                doneintent.putExtra("keyshapebtnshoworothers", 1);
                startActivity(doneintent);
                finish();


            }
        });

    }

    public void InAppscreen(View view) {
        GlobalClass.inappActivityCall(keyoutlinecolorMainActivity.this);
    }
}
