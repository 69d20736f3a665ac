/*
 * A theme-editing step for the top bar and the key popup colours. onCreate binds five swatch
 * ImageViews and shows a native ad, and each onResume repaints the swatches from static colours
 * held in GlobalClass. Each swatch handler opens TopbarcolorselectionMainActivity with a
 * "keycolorcheck" code, 11 from topbarbgcolor through 15 from popuptextcolor, and then finishes
 * this screen. Because of that, returning here with new colours needs a fresh instance, whose
 * onResume reads the current GlobalClass values. nextstep moves on to
 * CreateThemeStepfourMainActivity and leaves this screen in the stack.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.App;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;

import base.BaseActivity;

public class TopbarMainActivity extends BaseActivity {


    public ImageView topBgImage;
    public ImageView topIconBgImage;
    public ImageView topIconImage;
    public ImageView popupBgColorImage;
    public ImageView popupTextColorImage;

    public void nextstep(View view) {
        Intent i = new Intent(this, CreateThemeStepfourMainActivity.class);
        startActivity(i);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topbar_main);

        topBgImage = findViewById(R.id.topbgiv);
        topIconBgImage = findViewById(R.id.topiconbgiv);
        topIconImage = findViewById(R.id.topiconiv);
        popupBgColorImage = findViewById(R.id.popupbgcoloriv);
        popupTextColorImage = findViewById(R.id.popuptextcoloriv);
        ImageView keyTextColorImage = findViewById(R.id.keytextcoloriv);

        showNative(App.topBarMainAct);

    }

    @Override
    public final void onResume() {
        super.onResume();
        // The colours are read on every resume rather than once in onCreate, because they are
        // static GlobalClass fields that other screens can change while this one is stopped.
        applyColor(GlobalClass.globaltopbgcolor, topBgImage);
        applyColor(GlobalClass.globaltopiconbgcolor, topIconBgImage);
        applyColor(GlobalClass.globaltopiconcolor, topIconImage);
        applyColor(GlobalClass.globalPopupbgcolor, popupBgColorImage);
        applyColor(GlobalClass.globalpopuptextcolor, popupTextColorImage);
    }

    public void popupbgcolor(View view) {
        // Both popup handlers set GlobalClass.popupshowornotFlag before opening the picker; the
        // three top-bar handlers leave it unchanged.
        GlobalClass.popupshowornotFlag = true;

        Intent i = new Intent(TopbarMainActivity.this, TopbarcolorselectionMainActivity.class);
        i.putExtra("keycolorcheck", 14);
        startActivity(i);
        // Finishing here removes this screen from the back stack, so pressing back in the picker
        // does not come back to it.
        finish();

    }

    public void popuptextcolor(View view) {
        GlobalClass.popupshowornotFlag = true;

        Intent i = new Intent(TopbarMainActivity.this, TopbarcolorselectionMainActivity.class);
        i.putExtra("keycolorcheck", 15);
        startActivity(i);
        finish();
    }

    public void topbarbgcolor(View view) {

        Intent i = new Intent(TopbarMainActivity.this, TopbarcolorselectionMainActivity.class);
        i.putExtra("keycolorcheck", 11);
        startActivity(i);
        finish();
    }

    public void topbariconbgcolor(View view) {

        Intent i = new Intent(TopbarMainActivity.this, TopbarcolorselectionMainActivity.class);
        i.putExtra("keycolorcheck", 12);
        startActivity(i);
        finish();
    }

    public void topbariconcolor(View view) {

        Intent i = new Intent(TopbarMainActivity.this, TopbarcolorselectionMainActivity.class);
        i.putExtra("keycolorcheck", 13);
        startActivity(i);
        finish();
    }

    // Code For Apply Color
    public final void applyColor(int color, ImageView colorImage) {


        // -1 marks a colour as not set, and the notset drawable is shown in its place. As an ARGB
        // int, -1 is also opaque white (0xFFFFFFFF), so a stored pure white is displayed as not
        // set.
        if (color == -1) {
            Drawable notSetImage = getResources().getDrawable(R.drawable.notset);
            colorImage.setImageDrawable(notSetImage);
        } else {
            // Any other value becomes a GradientDrawable filled with that colour and given a 75 px
            // corner radius.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(75);
            drawable.setColor(color);
            colorImage.setImageDrawable(drawable);
        }
    }

    public void InAppscreen(View view) {
        GlobalClass.inappActivityCall(TopbarMainActivity.this);
    }
}
