/*
 * Click handler that re-applies one saved theme. It checks for a WebP background file built from
 * the row's theme name and the "default_keyboard_bg" folder. When that file exists, it runs
 * SavedKeyboardApplier in a new coroutine. When the file is missing, it only shows a toast.
 */
package app.adapters;

import android.view.View;


import app.themes.SavedKeyboardApplier;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.AppHelpers;

public final class DefaultBackgroundClickListener implements View.OnClickListener {
    public final SavedThemeAdapter owner;
    public final int position;

    public DefaultBackgroundClickListener(SavedThemeAdapter bookmarkAdapter, int position) {
        this.owner = bookmarkAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        SavedThemeAdapter bookmarkAdapter = this.owner;
        int index = this.position;
        try {
            // Only whether this path exists decides between applying the theme and showing the
            // toast. Nothing is read from the file here.
            if (new File(FileUtils.getWebpFile(bookmarkAdapter.getKeyboards().get(index).getName(), "default_keyboard_bg", bookmarkAdapter.getActivity().requireContext()).toString()).exists()) {
                // Applies the saved theme on the IO dispatcher (downloads and a database row).
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
                    // The item is looked up again inside the coroutine when it runs on the IO
                    // thread, not at click time.
                    new SavedKeyboardApplier(bookmarkAdapter.getActivity(), bookmarkAdapter.getKeyboards().get(index)).apply();
                    return Unit.INSTANCE;
                });
            } else {
                AppHelpers.toast(bookmarkAdapter.getActivity().requireContext(), "Already Exists!");
            }
        } catch (Exception e) {
            // This catches failures in the lookup, the path building or the launch call.
            // Exceptions thrown inside the coroutine body do not reach here, because launch
            // returns before the body runs.
            e.printStackTrace();
            AppHelpers.log("Error: " + Unit.INSTANCE);
        }
    }
}
