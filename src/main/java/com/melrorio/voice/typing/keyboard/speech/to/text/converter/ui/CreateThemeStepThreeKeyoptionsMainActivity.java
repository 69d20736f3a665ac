/*
 * Third step of building a keyboard theme: it shows colour swatches and text size controls for the
 * keys, all backed by static fields in GlobalClass. Each colour row opens a picker activity with a
 * keycolorcheck code and finishes this screen, so a new instance reads the updated GlobalClass
 * values in onResume. The two seek bars write the key and symbol font sizes straight into
 * GlobalClass and resize a preview label; only one of them is shown at a time, and both are hidden
 * on every resume. keyShapeMode from the launching intent, together with
 * GlobalClass.keyshapeorimagecheck, decides whether the second menu is visible.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.App;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;

import base.BaseActivity;

public class CreateThemeStepThreeKeyoptionsMainActivity extends BaseActivity
{

    public ImageView keyColorIv,keyOutlineIv,keyTextColorIv,topIcon,spaceKeyTextColorIv,specialKeyTextColorIv;
    public TextView keyTextSizeTv,symbolTextSizeTv;
    public SeekBar keyTextSizeSeekBar,symbolTextSizeSeekBar;
    public ConstraintLayout menuLayout1,menuLayout2;
    public ImageView topSymbolKeyColorIv,shiftKeyColorIv,spaceKeyColorIv,specialKeyColorIv;
    public TextView keyTextSizePreview,symbolTextSizePreview;

    /**
     * 0 shows only the first menu; 1 also shows the second menu when
     * GlobalClass.keyshapeorimagecheck is 0. It defaults to 0 when the intent has no
     * keyshapebtnshoworothers extra.
     */
    public int keyShapeMode;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_theme_step_three_main);


        keyShapeMode = getIntent().getIntExtra("keyshapebtnshoworothers", 0);

        keyColorIv =findViewById(R.id.Keycoloriv);
        keyOutlineIv=findViewById(R.id.KeyoutlineIv);
        keyTextColorIv=findViewById(R.id.keytextcoloriv);
        specialKeyTextColorIv=findViewById(R.id.specialkeytextcoloriv);
        topIcon=findViewById(R.id.topiconiv);
        spaceKeyTextColorIv=findViewById(R.id.spacekeytextcoloriv);
        topSymbolKeyColorIv=findViewById(R.id.keyTopsymbolKeycoloriv);
        shiftKeyColorIv=findViewById(R.id.shiftkeyColor_iv);
        spaceKeyColorIv=findViewById(R.id.spacekeyColor_iv);
        specialKeyColorIv=findViewById(R.id.specialkeyColor_iv);

         keyTextSizeTv = findViewById(R.id.KeyTextsizetv);
         symbolTextSizeTv = findViewById(R.id.symbolTextsizetv);
         keyTextSizePreview= findViewById(R.id.keytextsizepreview);
         symbolTextSizePreview= findViewById(R.id.symboltextsizepreview);
         keyTextSizeSeekBar = findViewById(R.id.keyTextsizeseekbar);
         symbolTextSizeSeekBar = findViewById(R.id.symbolTextsizeseekbar);

         keyTextSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
             @Override
             public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {


                       // The size goes into GlobalClass as soon as the bar moves, with no confirm
                       // step; the preview uses three times the value, passed through toDp.
                       keyTextSizeTv.setText(String.valueOf(progress));
                       GlobalClass.globalfontSize=progress;
                       toDp(progress);
                       keyTextSizePreview.setTextSize(toDp(progress*3));

                 }

             @Override
             public void onStartTrackingTouch(SeekBar seekBar) {

             }

             @Override
             public void onStopTrackingTouch(SeekBar seekBar) {

             }
         });

         symbolTextSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
             @Override
             public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                 symbolTextSizeTv.setText(String.valueOf(progress));
                 GlobalClass.globalSymbolfontsize=progress;
                 symbolTextSizePreview.setTextSize(toDp(progress*3));

             }

             @Override
             public void onStartTrackingTouch(SeekBar seekBar) {

             }

             @Override
             public void onStopTrackingTouch(SeekBar seekBar) {

             }
         });


        ConstraintLayout keyColorCl =findViewById(R.id.keycolorCl);
        ConstraintLayout strokeCl =findViewById(R.id.keyOutlineCl);
        ConstraintLayout fontCl =findViewById(R.id.fontCl);

        menuLayout1=findViewById(R.id.cl1_menu);
        menuLayout2=findViewById(R.id.cl2_menu);

        int keyoroutline=GlobalClass.keyshapeorimagecheck;

        showNative(App.createStepThreeNative);
        Log.e("createStepThreeNative", "onCreate: " +App.createStepThreeNative );


        // The back arrow goes through onBackPressed, which also finishes this screen.
        ImageView backimg=findViewById(R.id.backarrow);
        backimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


    }

    @Override
    public final void onResume()
    {
        super.onResume();

        // Swatches are refreshed from GlobalClass on each resume, which picks up colours chosen in
        // the picker screens.
        setColorPreview(GlobalClass.globalKeyColor,keyColorIv);
        setColorPreview(GlobalClass.globalKeyOutlineColor,keyOutlineIv);
        setColorPreview(GlobalClass.globalkeytextcolor,keyTextColorIv);
        setColorPreview(GlobalClass.globalShiftColortextcolor,topIcon);
        setColorPreview(GlobalClass.globalSpecialChartextcolor,specialKeyTextColorIv);
        setColorPreview(GlobalClass.globalSpaceColortextColor,spaceKeyTextColorIv);

        setColorPreview(GlobalClass.globalkeytop_symbols_textcolor,topSymbolKeyColorIv);
        setColorPreview(GlobalClass.globalspecialKeycolor,specialKeyColorIv);
        setColorPreview(GlobalClass.globalspaceKeycolor,spaceKeyColorIv);
        setColorPreview(GlobalClass.globalshiftKeycolor,shiftKeyColorIv);

        try
        {
            keyTextSizeTv.setText(String.valueOf(GlobalClass.globalfontSize));
            symbolTextSizeTv.setText(String.valueOf(GlobalClass.globalSymbolfontsize));

            // setProgress also fires onProgressChanged when the value differs, which writes the
            // same size back into GlobalClass and the labels.
            keyTextSizeSeekBar.setProgress(GlobalClass.globalfontSize);
            symbolTextSizeSeekBar.setProgress(GlobalClass.globalSymbolfontsize);

            keyTextSizePreview.setTextSize(toDp(GlobalClass.globalfontSize*3));
            symbolTextSizePreview.setTextSize(toDp(GlobalClass.globalSymbolfontsize*3));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // Both size editors start hidden on every resume; keytextsize or symboltextsize reveals
        // one of them.
        applyTextSizeVisibility(keyTextSizeSeekBar, keyTextSizePreview, GlobalClass.globalfontSize, 0);
        applyTextSizeVisibility(symbolTextSizeSeekBar, symbolTextSizePreview, GlobalClass.globalSymbolfontsize, 0);

        // Any keyShapeMode other than 0 or 1 leaves both menus at their layout defaults.
        if (keyShapeMode == 0)
        {
            menuLayout1.setVisibility(View.VISIBLE);
            menuLayout2.setVisibility(View.GONE);
        }
        else if (keyShapeMode==1)
        {
           int i = GlobalClass.keyshapeorimagecheck;

           // Only a keyshapeorimagecheck of 0 shows the second menu; 1 and any other value hide
           // it.
           if (i==1)
           {
               menuLayout1.setVisibility(View.VISIBLE);
               menuLayout2.setVisibility(View.GONE);
           }
           else if (i==0)
           {
               menuLayout1.setVisibility(View.VISIBLE);
               menuLayout2.setVisibility(View.VISIBLE);
           }
           else
           {
               menuLayout1.setVisibility(View.VISIBLE);
               menuLayout2.setVisibility(View.GONE);
           }

        }
    }

    @Override
    public final void onBackPressed()
    {
        super.onBackPressed();

        finish();
    }

    /**
     * Divides by the display density: 30 on a density of 2.0 gives 15. Since setTextSize(float)
     * takes scaled pixels, a seek bar progress of 10 becomes 10 * 3 = 30, which shows at 15 sp on
     * such a screen.
     */
    public final float toDp(float f)
    {
        return f / getResources().getDisplayMetrics().density;
    }

    /**
     * An fListener of 0 hides the bar and its preview; any other value shows both and sizes the
     * preview. size is read only in the showing case.
     */
    public final void applyTextSizeVisibility(SeekBar seekBar, TextView preview, int size, int fListener) {

        if (fListener == 0) {
            seekBar.setVisibility(View.GONE);
            preview.setVisibility(View.GONE);
        } else {
            seekBar.setVisibility(View.VISIBLE);
            preview.setVisibility(View.VISIBLE);
            preview.setTextSize(toDp(size * 3));

        }
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    public final void setColorPreview(int color, ImageView previewView)
    {
        // -1 selects the notset drawable. Any other int is used as an ARGB colour on a
        // GradientDrawable with a 75 px corner radius, so opaque white, whose int value is also
        // -1, shows as not set.
        if (color==-1)
        {
            previewView.setImageDrawable(getResources().getDrawable(R.drawable.notset));
        }
        else
        {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(75);
            drawable.setColor(color);
            previewView.setImageDrawable(drawable);
        }
    }

    public void InAppscreen(View view) {
        GlobalClass.inappActivityCall(this);
    }




    /**
     * keycolorMainActivity receives keycolorcheck 1 from keycolor, 8 from shiftkeycolor, 9 from
     * specialkeycolor and 10 from spacekeycolor. Each of these openers finishes this screen, so
     * the next visit is a fresh instance.
     */
    public void keycolor(View view)
    {
        Intent  intent = new Intent(this, keycolorMainActivity.class);
        intent.putExtra("keycolorcheck",1);
        startActivity(intent);
        finish();
    }

    public void shiftkeycolor(View view)
    {
        Intent  intent = new Intent(this, keycolorMainActivity.class);
        intent.putExtra("keycolorcheck",8);
        startActivity(intent);
        finish();
    }

    public void specialkeycolor(View view)
    {
        Intent  intent = new Intent(this, keycolorMainActivity.class);
        intent.putExtra("keycolorcheck",9);
        startActivity(intent);
        finish();
    }

    public void spacekeycolor(View view)
    {
        Intent  intent = new Intent(this, keycolorMainActivity.class);
        intent.putExtra("keycolorcheck",10);
        startActivity(intent);
        finish();
    }

    /**
     * The outline picker is opened without a keycolorcheck extra.
     */
    public void keyoutline(View view)
    {
        Intent  intent = new Intent(this, keyoutlinecolorMainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * keytextcolorMianActivity receives keycolorcheck 7 here, and 3 to 6 from the key, shift,
     * special and space text colour openers below.
     */
    public void topsymbolkeytextcolor(View view)
    {
        Intent  intent = new Intent(this, keytextcolorMianActivity.class);
        intent.putExtra("keycolorcheck",7);
        startActivity(intent);
        finish();

    }

    public void keytextcolor(View view)
    {
        Intent  intent = new Intent(this, keytextcolorMianActivity.class);
        intent.putExtra("keycolorcheck",3);
        startActivity(intent);
        finish();
    }

    public void shiftkeytextcolor(View view)
    {
        Intent  intent = new Intent(this, keytextcolorMianActivity.class);
        intent.putExtra("keycolorcheck",4);
        startActivity(intent);
        finish();
    }

    public void specialkeytextcolor(View view)
    {
        Intent  intent = new Intent(this, keytextcolorMianActivity.class);
        intent.putExtra("keycolorcheck",5);
        startActivity(intent);
        finish();
    }

    public void spacekeytextcolor(View view)
    {
        Intent  intent = new Intent(this, keytextcolorMianActivity.class);
        intent.putExtra("keycolorcheck",6);
        startActivity(intent);
        finish();
    }

    /**
     * The font screen receives CreateorUpdateFlagFont 0, and this screen is finished.
     */
    public void keyfont(View view)
    {
        Intent intent = new Intent(this, FontMainActivity.class);
        intent.putExtra("CreateorUpdateFlagFont",0);
        startActivity(intent);
        finish();
    }

    /**
     * Unlike the colour openers, this one and nextstep keep this activity on the back stack, so
     * returning shows it again and onResume refreshes the swatches.
     */
    public void keyshape(View view)
    {
        Intent intent = new Intent(this, KeyShapeMainActivity.class);
        intent.putExtra("CreateorUpdateFlagShape",0);
        startActivity(intent);

    }

    public void nextstep(View view)
    {
        Intent i= new Intent(CreateThemeStepThreeKeyoptionsMainActivity.this, TopbarMainActivity.class);
        startActivity(i);
    }

    /**
     * Shows the key size editor and hides the symbol one, so at most one seek bar is visible.
     */
    public void keytextsize(View view)
    {
        applyTextSizeVisibility(keyTextSizeSeekBar, keyTextSizePreview, GlobalClass.globalfontSize, 1);
        applyTextSizeVisibility(symbolTextSizeSeekBar, symbolTextSizePreview, GlobalClass.globalSymbolfontsize, 0);
    }

    /**
     * Mirror of keytextsize: shows the symbol size editor and hides the key one.
     */
    public void symboltextsize(View view)
    {
        applyTextSizeVisibility(symbolTextSizeSeekBar, symbolTextSizePreview, GlobalClass.globalSymbolfontsize, 1);
        applyTextSizeVisibility(keyTextSizeSeekBar, keyTextSizePreview, GlobalClass.globalfontSize, 0);

    }


}
