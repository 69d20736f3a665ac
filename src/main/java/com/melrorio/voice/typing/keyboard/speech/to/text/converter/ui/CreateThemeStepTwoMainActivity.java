/*
 * Second step of theme creation: it rebuilds the shared preset colour list, shows it as a tappable
 * grid, and keeps a live keyboard preview. The 32 presets go into the static list
 * GlobalClass.colorsModels, and ColorAdapter displays that same list. The preview comes from
 * GlobalClass.initViews in onCreate and is refreshed by setChangeskeyboard on every resume. The
 * forward arrow opens the key-shape screen and leaves this screen on the back stack, while
 * nextbtntothree opens step three and closes this one.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui;

import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ColorAdapter;
import base.BaseActivity;
import app.coroutines.ColorPresetLoader;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.App;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass.BackgroundColor;

import java.util.ArrayList;

public class CreateThemeStepTwoMainActivity extends BaseActivity {
    public ImageView nextArrow;
    public GlobalClass globalClass;
    public RecyclerView colorsRecyclerView;

    /**
     * Takes a View so it can act as a click handler; it finishes this screen after starting step
     * three, so back from step three does not come back here.
     */
    public void nextbtntothree(View view) {
        Intent intentStepThree = new Intent(getApplicationContext(), CreateThemeStepThreeKeyoptionsMainActivity.class);
        startActivity(intentStepThree);
        finish();
    }

    @Override
    public final void onBackPressed() {
       super.onBackPressed();
       // Calls finish after the default back handling so the screen closes even if the base
       // class's back handling does not finish it.
       finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_theme_step_two_main);
        nextArrow = findViewById(R.id.steptwonextarrow_iv);
        colorsRecyclerView = findViewById(R.id.bgcolorRV);
        // Puts a wrapper around this activity into a static field of MainScreenActivity; that
        // field keeps this screen's context until something else replaces it.
        MainScreenActivity.contextWrapper = new ContextWrapper(this);
        showBanner(App.createStepTwoBanner);
        // The list is static and outlives the activity; without this clear, every onCreate (for
        // example after a rotation) would append another 32 entries.
        GlobalClass.colorsModels.clear();

        // The order of insertion is the order of the grid cells, so colour0 to colour31 take
        // positions 0 to 31; in 6 columns that gives 5 full rows and a last row of 2 (32 = 5 × 6 +
        // 2).
        ColorPresetLoader.addColor("color0", "#0000ffff", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color1", "#f2f2f2", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color2", "#FF0000", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color3", "#0000FF", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color4", "#7FDCC8", GlobalClass.colorsModels); // light aqua
        ColorPresetLoader.addColor("color5", "#000000", GlobalClass.colorsModels); // black
        ColorPresetLoader.addColor("color6", "#AF4F2F", GlobalClass.colorsModels); // brown
        ColorPresetLoader.addColor("color7", "#A6AF2F", GlobalClass.colorsModels); // dark yellow
        ColorPresetLoader.addColor("color8", "#2FAF66", GlobalClass.colorsModels); // green
        ColorPresetLoader.addColor("color9", "#2F61AF", GlobalClass.colorsModels); // blue
        ColorPresetLoader.addColor("color10", "#EE3502", GlobalClass.colorsModels); // orange red
        ColorPresetLoader.addColor("color11", "#EECC02", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color12", "#02EED5", GlobalClass.colorsModels); // teal
        ColorPresetLoader.addColor("color13", "#EC407A", GlobalClass.colorsModels); // pink/red
        ColorPresetLoader.addColor("color14", "#02EE2C", GlobalClass.colorsModels); // bright green
        ColorPresetLoader.addColor("color15", "#EE02EE", GlobalClass.colorsModels); // magenta/violet
        ColorPresetLoader.addColor("color16", "#4A148C", GlobalClass.colorsModels); // dark violet
        ColorPresetLoader.addColor("color17", "#C51162", GlobalClass.colorsModels); // magenta/pink
        ColorPresetLoader.addColor("color18", "#B388FF", GlobalClass.colorsModels); // purple
        ColorPresetLoader.addColor("color19", "#8C9EFF", GlobalClass.colorsModels); // light indigo
        ColorPresetLoader.addColor("color20", "#00897B", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color21", "#1DE9B6", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color22", "#004D40", GlobalClass.colorsModels); // dark green
        ColorPresetLoader.addColor("color23", "#00BFA5", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color24", "#827717", GlobalClass.colorsModels); // brown/green
        ColorPresetLoader.addColor("color25", "#1B5E20", GlobalClass.colorsModels); // dark green
        ColorPresetLoader.addColor("color26", "#00C853", GlobalClass.colorsModels); // grass green
        ColorPresetLoader.addColor("color27", "#3E2723", GlobalClass.colorsModels); // dark brown
        ColorPresetLoader.addColor("color28", "#607D8B", GlobalClass.colorsModels); // grey/blue
        ColorPresetLoader.addColor("color29", "#FFFF00", GlobalClass.colorsModels); // yellow
        ColorPresetLoader.addColor("color30", "#FFC107", GlobalClass.colorsModels); // darker yellow
        ColorPresetLoader.addColor("color31", "#03A9F4", GlobalClass.colorsModels); // aqua blue

        ArrayList<BackgroundColor> colorsModels = GlobalClass.colorsModels;
        RecyclerView colorsRecyclerView = this.colorsRecyclerView;
        // The adapter gets the same list object that GlobalClass.colorsModels refers to, so a
        // later clear or add on the static list changes what this grid shows.
        ColorAdapter adapter = new ColorAdapter(colorsModels, this, 0);
        // Six spans per row set the grid width; changing it changes the row count, for example 8
        // columns would give exactly 4 rows for the 32 presets.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 6);
        colorsRecyclerView.setLayoutManager(gridLayoutManager);
        colorsRecyclerView.setAdapter(adapter);


        // Unlike nextbtntothree, this does not call finish, so back from the key-shape screen
        // returns here; the extra is set to 0 on every tap.
        nextArrow.setOnClickListener(v -> {
            Intent intentStepThree = new Intent(getApplicationContext(), KeyShapeMainActivity.class);
            intentStepThree.putExtra("CreateorUpdateFlagShape",0);
            startActivity(intentStepThree);
        });

        View keyboardIncludeView = findViewById(R.id.keyboard_include_view);
        // globalClass has to be assigned here because onResume, which always runs after onCreate,
        // dereferences it.
        globalClass = new GlobalClass(this);
        globalClass.initViews(keyboardIncludeView,this);

        ImageView backarrow = findViewById(R.id.backarrow);
        backarrow.setOnClickListener(v -> {
            onBackPressed();
        });

    }

    public void InAppscreen(View view) {
        GlobalClass.inappActivityCall(this);
    }
    @Override
    public final void onResume() {
        super.onResume();
        // Runs on the first resume and again whenever the user comes back from a later step, so
        // the preview is re-applied from GlobalClass each time.
        globalClass.setChangeskeyboard();
    }

}
