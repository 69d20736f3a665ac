/*
 * A colour picker for key text. It reads "keycolorcheck", which is 0 when the extra is absent or
 * reading it fails, and passes it with GlobalClass.colorsModels to a ColorAdapter in a six-column
 * grid. A GlobalClass helper draws a keyboard preview on the included layout. Back and cancel only
 * close the picker, while Done starts a new CreateThemeStepThreeKeyoptionsMainActivity with
 * "keyshapebtnshoworothers" set to 1 and finishes. refreshKeyboardStyle redraws the preview in the
 * style chosen by GlobalClass.keyshapeorimagecheck.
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

public class keytextcolorMianActivity extends BaseActivity {

    public ImageView cancelButton;
    public ImageView doneButton;
    public ImageView backArrow;
    public GlobalClass keyboardHelper;

    public int colorCheck = 0;

    @Override
    public final void onBackPressed() {
        // Unlike the key and outline pickers, back does not start the options screen again; the
        // screen below in the stack is shown instead.
        super.onBackPressed();
        finish();

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_textcolor);

        Intent intent;
        try {
            intent = getIntent();
            // If reading the extra throws, the trace is printed and colorCheck stays 0, the same
            // value used when the extra is missing.
            colorCheck = intent.getIntExtra("keycolorcheck", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RecyclerView keyColor = findViewById(R.id.keytextcolorRV);
        ArrayList<BackgroundColor> models = GlobalClass.colorsModels;
        ColorAdapter adapter = new ColorAdapter(models, keytextcolorMianActivity.this, colorCheck);
        keyColor.setLayoutManager(new GridLayoutManager(this, 6));
        keyColor.setAdapter(adapter);
        doneButton = (ImageView) findViewById(R.id.Donebtn_iv);
        View includeKeyboard = findViewById(R.id.keyboard_include_view);

        showBanner(App.textColorBanner);


        keyboardHelper = new GlobalClass(this);
        keyboardHelper.initViews(includeKeyboard, this);
        // The first draw always uses setChangeskeyboard, whatever keyshapeorimagecheck holds; only
        // refreshKeyboardStyle looks at that flag.
        keyboardHelper.setChangeskeyboard();

        backArrow = findViewById(R.id.backarrow);
        cancelButton = findViewById(R.id.cancelbtn);


        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                onBackPressed();

            }
        });


        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onBackPressed();

            }
        });


        doneButton.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {


                // Done, unlike back, opens a fresh options screen and sends the extra before this
                // picker finishes.
                Intent doneintent = new Intent(getApplicationContext(), CreateThemeStepThreeKeyoptionsMainActivity.class);
                doneintent.putExtra("keyshapebtnshoworothers", 1);
                startActivity(doneintent);
                finish();

            }
        });


    }

    public final void refreshKeyboardStyle() {
        // A value of 0 redraws with setChangeskeyboard and 1 with setimagekeyChangeskeyboard. Any
        // other value leaves the preview as it is.
        if (GlobalClass.keyshapeorimagecheck == 0) {
            keyboardHelper.setChangeskeyboard();
        } else if (GlobalClass.keyshapeorimagecheck == 1) {
            keyboardHelper.setimagekeyChangeskeyboard();
        }

    }

    public void InAppscreen(View view) {
        GlobalClass.inappActivityCall(keytextcolorMianActivity.this);
    }
}
