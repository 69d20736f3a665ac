/*
 * Refills the shared static GlobalClass.colorsModels list with 32 preset colors, named "color0" to
 * "color31", each paired with a hex string. The same list is shown in three horizontal rows for
 * key background, key border and key text. Each row gets its own ColorAdapter built over that one
 * list, so all three rows show the same entries in the same order. Because the list is cleared and
 * rebuilt in onCreate, it always holds exactly these presets right after this screen is created.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass.BackgroundColor;

import java.util.ArrayList;

import app.adapters.ColorAdapter;
import app.coroutines.ColorPresetLoader;

public class KeyCustomizeMainActivity extends AppCompatActivity {
    public RecyclerView keyBackgroundRecyclerView, keyBorderRecyclerView, keyTextRecyclerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_key_customize_main);

        keyBackgroundRecyclerView = findViewById(R.id.keybgRV);
        keyBorderRecyclerView = findViewById(R.id.keyborderRV);
        keyTextRecyclerView = findViewById(R.id.keytextRV);

        // Clearing first keeps repeated launches from piling up copies of the presets. It also
        // drops anything else that was stored in this shared static list.
        GlobalClass.colorsModels.clear();

        //preset color values list
        ColorPresetLoader.addColor("color0","#0000ffff", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color1","#f2f2f2", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color2","#FF0000", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color3","#0000FF", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color4","#7FDCC8", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color5","#000000", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color6","#AF4F2F", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color7","#A6AF2F", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color8","#2FAF66", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color9","#2F61AF", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color10","#EE3502", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color11","#EECC02", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color12","#02EED5", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color13","#EC407A", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color14","#02EE2C", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color15","#EE02EE", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color16","#4A148C", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color17","#C51162", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color18","#B388FF", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color19","#8C9EFF", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color20","#00897B", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color21","#1DE9B6", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color22","#004D40", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color23","#00BFA5", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color24","#827717", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color25","#1B5E20", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color26","#00C853", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color27","#3E2723", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color28","#607D8B", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color29","#FFFF00", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color30","#FFC107", GlobalClass.colorsModels);
        ColorPresetLoader.addColor("color31","#03A9F4", GlobalClass.colorsModels);

        // The same list instance goes to all three rows, so a change to its contents affects every
        // row.
        setUpColorList(GlobalClass.colorsModels, keyBackgroundRecyclerView);
        setUpColorList(GlobalClass.colorsModels, keyBorderRecyclerView);
        setUpColorList(GlobalClass.colorsModels, keyTextRecyclerView);
    }

    /**
     * A fresh ColorAdapter is made per call, with 0 passed unchanged as its third argument. The
     * horizontal LinearLayoutManager has reverseLayout set to true, so items are laid out from the
     * end. In a left-to-right layout, "color0" sits at the right edge and "color31" is reached by
     * scrolling left.
     */
    public final void setUpColorList(ArrayList<BackgroundColor> colorsModels, RecyclerView recyclerView) {
        ColorAdapter colorAdapter = new ColorAdapter(colorsModels, this, 0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,true);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(colorAdapter);
    }
}
