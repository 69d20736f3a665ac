/*
 * Applies a bookmarked keyboard theme when tapped, unless its background image is already stored.
 * The handler builds the theme's webp path from the item name and the "default_keyboard_bg" key.
 * When no file exists there, it launches an IO coroutine that runs a SavedKeyboardApplier for the
 * fragment and item. Otherwise it shows a toast. The dialog is dismissed on both paths, and also
 * after a caught exception.
 */
package app.themes;

import android.view.View;

import app.adapters.FileUtils;
import app.coroutines.ThemeImageDialog;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.BookMarkedKeyboard;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.AppHelpers;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ApplyKeyboardBgListener implements View.OnClickListener {
    public final BookMarkedKeyboard item;
    public final SavedFragment fragment;
    public final ThemeImageDialog dialog;

    public ApplyKeyboardBgListener(BookMarkedKeyboard item, SavedFragment fragment, ThemeImageDialog dialog) {
        this.item = item;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it2) {
        try {
            // The path is turned into a String and wrapped in a new File only to test existence; a
            // missing file sends control into the launch branch.
            if (!new File(FileUtils.getWebpFile(this.item.getName(), "default_keyboard_bg", this.fragment.requireContext()).toString()).exists()) {
                // Downloads and applies the saved theme on the IO dispatcher.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
                    new SavedKeyboardApplier(this.fragment, this.item).apply();
                    return Unit.INSTANCE;
                });
            } else {
                // Runs on the click thread, since this branch never enters the coroutine.
                AppHelpers.toast(this.fragment.requireActivity(), "Already Exists!");
            }
        } catch (Exception e) {
            // Catches failures in the path lookup, the launch, or requireContext/requireActivity,
            // which throw IllegalStateException when the fragment is detached; errors inside
            // apply() happen later in the coroutine and are not caught here.
            e.printStackTrace();
            AppHelpers.log("Error: " + Unit.INSTANCE);
        }
        this.dialog.dismiss();
    }
}
