/*
 * Shows a two-column grid of font choices for a keyboard theme, a preview keyboard set up through
 * GlobalClass, and a coin counter. The grid is backed by the shared static
 * GlobalClass.fontsstyle_model list. The integer extra "CreateorUpdateFlagFont", kept in
 * createOrUpdateFlag, picks one of two modes. With 0, the preview keyboard stays visible and Done
 * moves on to CreateThemeStepThreeKeyoptionsMainActivity. With 1, the preview is hidden behind a
 * floating button that opens a test keyboard card, and Done saves edits for
 * GlobalClass.keyboard_Id. The coin count is reread from preferences on every resume.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.AdworkingandCoins.CoinsMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.App;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass.Font;

import java.util.ArrayList;

import app.adapters.FontAdapter;
import base.BaseActivity;

public class FontMainActivity extends BaseActivity {

    public ImageView backArrowImageView, doneImageView, crossImageView;
    public TextView coinsTextView;
    /**
     * Static, so the value from the latest launch is shared by every instance. Any value other
     * than 0 or 1 leaves the keyboard and fab at their layout defaults and makes Done do nothing.
     */
    public static int createOrUpdateFlag;
    public RecyclerView keyTextColorRecyclerView;
    public GlobalClass globalClass;

    //keyboard that appears after pressing fab button from keyboard
    public MaterialCardView keyboardCardView;
    public EditText keyboardCheckEditText;


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_font_main);

        //updating data flag from getting intent
        createOrUpdateFlag = getIntent().getIntExtra("CreateorUpdateFlagFont", 0);

        keyTextColorRecyclerView = findViewById(R.id.keytextcolorRV);
        coinsTextView = findViewById(R.id.coinstv);

        //views used for keyboard that appears after pressing fab button from keyboard
        crossImageView = findViewById(R.id.cross);
        keyboardCardView = findViewById(R.id.keyboard_cv);
        keyboardCheckEditText = findViewById(R.id.keyboard_check_et);

        //clicking cross hides the test keyboard card
        crossImageView.setOnClickListener(v -> keyboardCardView.setVisibility(View.GONE));

        // The list is static and outlives this activity. Seeding only when it is empty keeps a
        // second visit from appending the same five fonts again.
        if (GlobalClass.fontsstyle_model.size() == 0) {
            GlobalClass.fontsstyle_model.add(new Font("Anton", "Anton", true, "1"));
            GlobalClass.fontsstyle_model.add(new Font("Eat", "Eater", true, "1"));
            GlobalClass.fontsstyle_model.add(new Font("Kanit", "Kanit", true, "1"));
            GlobalClass.fontsstyle_model.add(new Font("Bang", "Bangers", true, "1"));
            GlobalClass.fontsstyle_model.add(new Font("Kalam", "Kalam", true, "1"));
        }

        setUpFontsList(GlobalClass.fontsstyle_model, keyTextColorRecyclerView);
        showBanner(App.fontScreenBanner);
        doneImageView = findViewById(R.id.Donebtn_iv);

        View keyboardIncludeLayout = findViewById(R.id.keyboard_include_view);

        // The instance is bound to this activity. initViews receives the included keyboard layout
        // first, and then setChangeskeyboard runs on the same instance.
        globalClass = new GlobalClass(this);
        globalClass.initViews(keyboardIncludeLayout, FontMainActivity.this);
        globalClass.setChangeskeyboard();
        backArrowImageView = findViewById(R.id.backarrow);
        FloatingActionButton fab = findViewById(R.id.keyboard_fab);

        backArrowImageView.setOnClickListener(view -> onBackPressed());

        coinsTextView.setOnClickListener(view -> startActivity(new Intent(FontMainActivity.this, CoinsMainActivity.class)));

        // Mode 0 shows the preview keyboard inline with no fab. Mode 1 hides it and shows the fab,
        // which opens the separate test card instead.
        if (createOrUpdateFlag == 0) {
            keyboardIncludeLayout.setVisibility(View.VISIBLE);
            fab.setVisibility(View.GONE);
        } else if (createOrUpdateFlag == 1) {
            keyboardIncludeLayout.setVisibility(View.GONE);
            fab.setVisibility(View.VISIBLE);
        }


        findViewById(R.id.cancelbtn).setOnClickListener(view -> onBackPressed());
        // Both branches finish this activity, so pressing back from the next screen does not
        // return here.
        doneImageView.setOnClickListener(view -> {

            if (createOrUpdateFlag == 0) {
                Intent intent = new Intent(getApplicationContext(), CreateThemeStepThreeKeyoptionsMainActivity.class);
                intent.putExtra("keyshapebtnshoworothers", 1);
                startActivity(intent);
                finish();
            } else if (createOrUpdateFlag == 1) {
                globalClass.editkeyboardAtrributes(getApplicationContext(), GlobalClass.keyboard_Id);
                finish();
            }
        });

        // Hands the card and its EditText to the shared helper, which the cross button above can
        // hide again.
        fab.setOnClickListener(view -> GlobalClass.fabBtnWorkforkeyboardtest(this, keyboardCardView, keyboardCheckEditText));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every return to the front, for example after CoinsMainActivity, so the label
        // shows the current stored count. App.defaultCoins is used when nothing is stored under
        // "coins_Sp".
        int coinsCount = GlobalClass.getPreferencesInt(this, "coins_Sp", App.defaultCoins);
        // Concatenating with "" passes a String. setText(int) would instead treat the number as a
        // string resource id.
        coinsTextView.setText(coinsCount + "");
    }

    /**
     * The adapter is given the list itself with two columns. For example, the five seeded fonts
     * fill three rows, with a single cell in the last one.
     */
    private void setUpFontsList(ArrayList<Font> fontslistPojoArrayList, RecyclerView recyclerView) {
        FontAdapter fontAdapter = new FontAdapter(fontslistPojoArrayList, FontMainActivity.this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(fontAdapter);
    }

    public void InAppscreen(View view) {
        GlobalClass.inappActivityCall(FontMainActivity.this);
    }
}
