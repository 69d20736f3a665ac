/*
 * Starts a background save of one gallery item's keyboard settings when its view is tapped, then
 * closes the image dialog. The click creates a new IO coroutine scope that calls the fragment's
 * saveKeyboardSettings with the stored item and position. The dialog is dismissed straight after
 * the launch, without waiting for the save to finish.
 */
package app.themes;

import android.view.View;

import app.coroutines.ThemeImageDialog;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.Body;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.AppHelpers;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ApplyItemClickListener implements View.OnClickListener {
    public final ThemeImageDialog dialog;
    public final GalleryFragment themeFragment;
    public final Body item;
    /**
     * Passed unchanged to saveKeyboardSettings together with item.
     */
    public final int position;

    public ApplyItemClickListener(ThemeImageDialog themeImageDialog, GalleryFragment themeFragment, Body item, int position) {
        this.dialog = themeImageDialog;
        this.themeFragment = themeFragment;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View it2) {
        // The catch only covers starting the task. Errors raised later inside saveKeyboardSettings
        // are not handled here.
        try {
            // Runs the item task on the IO dispatcher
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
                this.themeFragment.saveKeyboardSettings(this.item, this.position);
                return Unit.INSTANCE;
            });
        } catch (Exception e) {
            e.printStackTrace();
            // The logged text does not include the exception, so the failure details appear only
            // in the stack trace printed above.
            AppHelpers.log("Error: " + Unit.INSTANCE);
        }
        // Outside the try, so the dialog closes whether the launch succeeded or threw.
        this.dialog.dismiss();
    }
}
