/*
 * A colour picker for the top-bar step. onCreate reads the "keycolorcheck" code from the launching
 * intent, with 0 when it is absent. It lists GlobalClass.colorsModels in a six-column grid through
 * a ColorAdapter that receives that code, and a GlobalClass helper draws a keyboard preview on the
 * included layout. refreshKeyboard redraws that preview through the same helper. Back and cancel
 * both go through onBackPressed, while Done starts a new TopbarMainActivity and finishes this
 * screen.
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

public class TopbarcolorselectionMainActivity extends BaseActivity {


    public ImageView doneButton;
    /**
     * Bound to the preview views in onCreate. refreshKeyboard dereferences it, so that method must
     * not run before onCreate has set it.
     */
    public com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass keyboardHelper;

    public int colorCheck = 0;


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Back only closes the picker and starts no TopbarMainActivity. That screen finished
        // itself when it opened this one, so whatever lies below it in the stack appears instead.
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topbarcolorselection_main);
        Intent intent = getIntent();
        colorCheck = intent.getIntExtra("keycolorcheck", 0);

        RecyclerView keyColor = findViewById(R.id.keytextcolorRV);
        ArrayList<BackgroundColor> models = GlobalClass.colorsModels;
        ColorAdapter adapter = new ColorAdapter(models, TopbarcolorselectionMainActivity.this, colorCheck);
        keyColor.setLayoutManager(new GridLayoutManager(this, 6));
        keyColor.setAdapter(adapter);
        doneButton = (ImageView) findViewById(R.id.Donebtn_iv);
        View includeKeyboard = findViewById(R.id.keyboard_include_view);

        showBanner(App.topBarMainAct);


        // The helper is given the included keyboard view and this activity, then draws the current
        // settings once before any colour is picked.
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

                // A new TopbarMainActivity is started because the earlier instance has already
                // finished. Its onResume repaints the swatches from GlobalClass.
                Intent doneintent = new Intent(getApplicationContext(), TopbarMainActivity.class);
                doneintent.putExtra("keyshapebtnshoworothers", 1);
                startActivity(doneintent);
                finish();
            }
        });

    }

    public final void refreshKeyboard() {
        keyboardHelper.setChangeskeyboard();
    }
    public void InAppscreen(View view) {
        GlobalClass.inappActivityCall(TopbarcolorselectionMainActivity.this);
    }
}
