/*
 * Final step of theme creation: it shows the keyboard preview and saves the theme held in
 * GlobalClass static fields. GlobalClass.createAndEditKeyboard picks the path: 0 inserts a new
 * KeyboardDbModel and 1 edits the stored keyboard with keyboard_Id. The save button builds its own
 * confirm dialog. The done icon, the back arrow and the system back key all go through
 * showSaveDialog. A confirmed save, and a "No" in showSaveDialog, start MainScreenActivity and
 * call finishAffinity, which closes the earlier creation steps.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import base.BaseActivity;
import app.coroutines.CustomAlertDialog;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.App;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDbModel;

public class CreateThemeStepfourMainActivity extends BaseActivity {
  /**
   * Assigned in onCreate and used again in onResume to refresh the preview, so it must not be null
   * before the first resume.
   */
  public GlobalClass globalClass;
/**
 * Its image is chosen in onResume from the create/edit mode and not in onCreate, so a mode change
 * made while the screen was away is shown on return.
 */
public ImageView saveButton;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_theme_stepfour_main);
        View keyboardIncludeView = findViewById(R.id.keyboard_include_view);
        globalClass = new GlobalClass(this);
        globalClass.initViews(keyboardIncludeView,this);
        showBanner(App.createStepFourNative);
        saveButton = findViewById(R.id.savebtn);
        ImageView backarrow = findViewById(R.id.backarrow);
        // This goes through the overridden onBackPressed, so the arrow opens the save dialog
        // instead of closing the screen.
        backarrow.setOnClickListener(v -> {
            onBackPressed();
        });

        ImageView backtext = findViewById(R.id.backtext_iv);
        // Unlike the back arrow and back key, this closes the screen straight away without the
        // dialog and without saving.
        backtext.setOnClickListener(v -> {
            finish();
        });
        ImageView savebut = findViewById(R.id.done_iv);
        savebut.setOnClickListener(v -> {
            showSaveDialog();
        });

        // This dialog differs from showSaveDialog in two ways: its "No" only dismisses and stays
        // on this screen, and after an insert it also calls getlastaddedkb.
        saveButton.setOnClickListener(v -> {
            CustomAlertDialog dialog = new CustomAlertDialog(this);
            dialog.message = "You want Save and Apply this keyboard";

            dialog.setYesListener(v1 -> {
                // Uses the application context because this activity is finished a few lines below
                // by finishAffinity.
                GlobalClass global = new GlobalClass(getApplicationContext());

                // 0 creates a new keyboard, 1 edits the existing one
                if (GlobalClass.createAndEditKeyboard == 0) {
                    // Every field comes from GlobalClass statics set in earlier steps, so whatever
                    // those hold at this moment is what gets stored; globalKeyBgImage is passed in
                    // two argument positions.
                    global.setnewkeyboardAtrributestoDB(new KeyboardDbModel(
                            0, GlobalClass.globalKeyboardColorCode, GlobalClass.globalKeyRadius, GlobalClass.globalKeyColor,
                            true, GlobalClass.globalSoundName, GlobalClass.selview, GlobalClass.globalBackgroundOpacity,
                            GlobalClass.global_Select_KeybordbgColor_Or_keyboardbgImg, GlobalClass.keyshapeorimagecheck,
                            GlobalClass.globalKeyBgImage, GlobalClass.globalKeyOutlineColor, GlobalClass.globalkeytextcolor,
                            GlobalClass.globalkeyFontName, GlobalClass.globalKeyBgImage, GlobalClass.globalkeyboardBguri,
                            GlobalClass.globalkeyboardBgByteArray, GlobalClass.globalAnimationName, GlobalClass.globaltopbgcolor,
                            GlobalClass.globaltopiconbgcolor, GlobalClass.globaltopiconcolor, GlobalClass.globalspecialKeycolor,
                            GlobalClass.globalshiftKeycolor, GlobalClass.globalspaceKeycolor, GlobalClass.globalpopuptextcolor, GlobalClass.globalPopupbgcolor,
                            -1, GlobalClass.globalkeytop_symbols_textcolor, GlobalClass.globalkeybgopacity, GlobalClass.globaltopbarbgopacity,
                            GlobalClass.globalfontSize, GlobalClass.globalSymbolfontsize, GlobalClass.globalSpecialChartextcolor,
                            GlobalClass.globalShiftColortextcolor, GlobalClass.globalSpaceColortextColor
                    ), getApplicationContext());
                    // Only this save-button path calls getlastaddedkb after the insert;
                    // showSaveDialog's insert path does not.
                    global.getlastaddedkb(getApplicationContext());
                } else if (GlobalClass.createAndEditKeyboard == 1) {
                    // The edit path writes to the keyboard whose id is in GlobalClass.keyboard_Id.
                    // A mode value other than 0 or 1 saves nothing, but still moves on to the main
                    // screen.
                    global.editkeyboardAtrributes(getApplicationContext(), GlobalClass.keyboard_Id);
                    boolean bln = GlobalClass.createAndEditKeyboard == 1;
                }

                Intent intent = new Intent(CreateThemeStepfourMainActivity.this, MainScreenActivity.class);
                startActivity(intent);
                // finishAffinity closes this activity and the ones below it in the task, so back
                // from the new main screen does not return to the creation steps.
                finishAffinity();
                dialog.dismiss();
            });

            // "No" here only closes the dialog; the user stays on this screen with the theme
            // unsaved.
            dialog.setNoListener(new DismissDialogClickListener(dialog));
            dialog.show();
        });



    }
    @Override
    public final void onResume() {
        super.onResume();
        globalClass.setChangeskeyboard();
        // If the mode is neither 0 nor 1, the button keeps whatever image it had before.
        if (GlobalClass.createAndEditKeyboard == 0) {
            saveButton.setImageDrawable(getResources().getDrawable(R.drawable.saveteme));
        } else if (GlobalClass.createAndEditKeyboard == 1) {
            saveButton.setImageDrawable(getResources().getDrawable(R.drawable.savechanges));
        }
    }
    /**
     * Replaces the default back handling completely, so the back key never closes this screen
     * without going through the save dialog.
     */
    @Override
    public final void onBackPressed() {
        showSaveDialog();
    }

    /**
     * Shared by the done icon, the back arrow and the back key. Both answers leave for the main
     * screen; only "Yes" stores the theme first.
     */
    public final void showSaveDialog() {
        CustomAlertDialog dialog = new CustomAlertDialog(this);
        dialog.message = "You want Save and Apply this keyboard";

        dialog.setYesListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GlobalClass global = new GlobalClass(getApplicationContext());

                // Same create/edit choice as the save button, but the insert is not followed by
                // getlastaddedkb.
                if (GlobalClass.createAndEditKeyboard == 0) {
                    global.setnewkeyboardAtrributestoDB(new KeyboardDbModel(
                            0, GlobalClass.globalKeyboardColorCode, GlobalClass.globalKeyRadius, GlobalClass.globalKeyColor,
                            true, GlobalClass.globalSoundName, GlobalClass.selview, GlobalClass.globalBackgroundOpacity,
                            GlobalClass.global_Select_KeybordbgColor_Or_keyboardbgImg, GlobalClass.keyshapeorimagecheck,
                            GlobalClass.globalKeyBgImage, GlobalClass.globalKeyOutlineColor, GlobalClass.globalkeytextcolor,
                            GlobalClass.globalkeyFontName, GlobalClass.globalKeyBgImage, GlobalClass.globalkeyboardBguri,
                            GlobalClass.globalkeyboardBgByteArray, GlobalClass.globalAnimationName, GlobalClass.globaltopbgcolor,
                            GlobalClass.globaltopiconbgcolor, GlobalClass.globaltopiconcolor, GlobalClass.globalspecialKeycolor,
                            GlobalClass.globalshiftKeycolor, GlobalClass.globalspaceKeycolor, GlobalClass.globalpopuptextcolor, GlobalClass.globalPopupbgcolor,
                            -1, GlobalClass.globalkeytop_symbols_textcolor, GlobalClass.globalkeybgopacity, GlobalClass.globaltopbarbgopacity,
                            GlobalClass.globalfontSize, GlobalClass.globalSymbolfontsize, GlobalClass.globalSpecialChartextcolor,
                            GlobalClass.globalShiftColortextcolor, GlobalClass.globalSpaceColortextColor
                    ), getApplicationContext());
                } else if (GlobalClass.createAndEditKeyboard == 1) {
                    global.editkeyboardAtrributes(getApplicationContext(), GlobalClass.keyboard_Id);
                    boolean bln = GlobalClass.createAndEditKeyboard == 1;
                }

                Intent intent = new Intent(CreateThemeStepfourMainActivity.this, MainScreenActivity.class);
                startActivity(intent);
                finishAffinity();
                dialog.dismiss();
            }
        });

        // "No" throws away the unsaved theme and still clears the creation steps, so choosing it
        // ends the flow as well.
        dialog.setNoListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CreateThemeStepfourMainActivity.this, MainScreenActivity.class);
                startActivity(intent);
                finishAffinity();
                dialog.dismiss();
            }
        });

        dialog.show();
    }


    public void InAppscreen(View view) {
        GlobalClass.inappActivityCall(this);
    }
}
