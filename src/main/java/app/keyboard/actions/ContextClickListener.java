/*
 * Click listener whose action is fixed by the id given at construction. Id 0 passes the click to
 * the keyboard service's static button handler. Any other id opens the image picker on the
 * backgrounds screen and then hides that screen's bottom sheet.
 */
package app.keyboard.actions;

import android.content.ContextWrapper;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.Mykeyboard.MyKeyboard_IME;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.ChooseBackgrounds;

public final class ContextClickListener implements View.OnClickListener {
    public final int actionId;
    public final ContextWrapper context;

    public ContextClickListener(ContextWrapper contextWrapper, int actionId) {
        this.actionId = actionId;
        this.context = contextWrapper;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                MyKeyboard_IME.handleButtonClick((MyKeyboard_IME) context);
                break;
            default:
                // Every id other than 0 arrives here, so the context must then be a
                // ChooseBackgrounds screen or the cast throws ClassCastException.
                ChooseBackgrounds chooseBackgrounds = (ChooseBackgrounds) context;
                ChooseBackgrounds.Companion companion = ChooseBackgrounds.Companion;
                chooseBackgrounds.imagePickerLauncher.launch("image/*");
                BottomSheetBehavior bottomSheetBehavior = chooseBackgrounds.bottomSheetBehavior;
                if (bottomSheetBehavior != null) {
                    // State 5 is BottomSheetBehavior.STATE_HIDDEN. A screen without a sheet only
                    // gets the picker.
                    bottomSheetBehavior.setState(5);
                    break;
                }
                break;
        }
    }
}
