/*
 * Click handler whose branch is fixed by actionId, with the ContextWrapper target cast to that
 * branch's type. Branch 0 commits the first suggestion, and branch 1 refreshes the gallery themes
 * from the server unless the stored list already matches the remote-config version. Branch 2
 * requests overlay permission. Any other id builds the keyboard-height seek bar dialog for
 * SettingsActivity and wires its OK, Cancel and Default buttons and the seek bar to listeners that
 * hold the activity.
 */
package app.keyboard.actions;

import android.content.ContextWrapper;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.keyboard.sync.DefaultKeyboardFetchCallback;
import app.keyboard.sync.NetworkChecker;
import app.keyboard.sync.RemoteKeyboardSync;
import app.themes.GalleryFragment;
import app.themes.GalleryThemesRefresher;
import app.databinding.GalleryBinding;
import settings.listeners.KeyboardHeightSeekListener;
import settings.listeners.SeekBarCancelListener;
import settings.listeners.SeekBarDefaultListener;
import settings.listeners.SeekBarOkListener;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.AppHelpers;
import com.orhanobut.hawk.Hawk;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.App;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.Mykeyboard.MyKeyboard_IME;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.api.RetrofitInstance;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.Body;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.DefaultKeyboardDataClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.DesignYourKeybardThemeTabMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.activityDialog.OverlayPermissionDialog;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.settings.SettingsActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.Utils;

import java.util.Collection;
import java.util.List;

/**
 * This listener can be used inside the keyboard, app and activities
 * */

public final class KeyboardHeightClickListener implements View.OnClickListener {

    public final int actionId;
    public final ContextWrapper target;

    /**
     * The target must match actionId's branch, or onClick throws ClassCastException.
     */
    public KeyboardHeightClickListener(ContextWrapper mykeyboardIME, int i) {
        this.actionId = i;
        this.target = mykeyboardIME;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                MyKeyboard_IME mykeyboard_ime = (MyKeyboard_IME) this.target;
                // When no editor is bound there is no input connection, and the click does
                // nothing.
                InputConnection inputConnection = mykeyboard_ime.getCurrentInputConnection();
                if (inputConnection != null) {
                    // Replace the word being typed with the chosen suggestion
                    inputConnection.deleteSurroundingText(mykeyboard_ime.getCurrentWordLength(), 0);
                    // Example: with "teh" being typed (length 3) and the suggestion "the", three
                    // characters before the cursor are removed and "the " is committed.
                    // onWordCommitted gets "the" without the space, and the suggestions are
                    // refreshed afterwards.
                    inputConnection.commitText(MyKeyboard_IME.firstSuggestionView.getText().toString() + " ", 1);
                    mykeyboard_ime.onWordCommitted(MyKeyboard_IME.firstSuggestionView.getText().toString());
                    mykeyboard_ime.refreshSuggestions();
                    return;
                }
                return;
            case 1:
                DesignYourKeybardThemeTabMainActivity designYourKeybardThemeTabMainActivity = (DesignYourKeybardThemeTabMainActivity) this.target;

                GalleryFragment galleryFragment = designYourKeybardThemeTabMainActivity.galleryFragment;
                // Hawk returns 0 when no version has been stored, so a first run compares 0 with
                // App.updateVersionRemoteConfig.
                Integer remoteConfigVersion = Hawk.get("updateVersionRemoteConfig", Integer.valueOf(0));

                // Without a network connection nothing is fetched, and a "No Internet
                // Connection..." message is shown instead.
                if (NetworkChecker.isNetworkAvailable(galleryFragment.requireContext())) {
                    // The list stays null when the fragment has no default keyboard data yet. A
                    // null list and an empty list are treated alike below.
                    Collection keyboadrdsBasicList = null;
                    if (galleryFragment.getDefaultKeyboardData() != null) {
                        DefaultKeyboardDataClass defaultKeyboardDataClass = galleryFragment.getDefaultKeyboardData();
                        keyboadrdsBasicList = defaultKeyboardDataClass.getBody();
                    }
                    // Skip the download when the stored keyboards are already up to date
                    if ((keyboadrdsBasicList == null || keyboadrdsBasicList.isEmpty() ? 1 : 0) == 0) {
                        DefaultKeyboardDataClass defaultKeyboardDataClass2 = galleryFragment.getDefaultKeyboardData();
                        List<Body> body = defaultKeyboardDataClass2 != null ? defaultKeyboardDataClass2.getBody() : null;
                        Integer num = body != null ? Integer.valueOf(body.size()) : null;

                        if (num.intValue() >= 1) {
                            // Example: a stored 5 against a current 5 shows the already-updated
                            // notice and returns. A stored 0 against a current 5 goes on to the
                            // download.
                            int currentVersion = App.updateVersionRemoteConfig;
                            // Only an exact match with App.updateVersionRemoteConfig counts as up to
                            // date. Any other version, higher or lower, falls through to a fresh
                            // download.
                            if (remoteConfigVersion != null && remoteConfigVersion.intValue() == currentVersion) {
                                Utils.showDataUpdatedAlready(
                                        galleryFragment.getLayoutInflater(),
                                        galleryFragment.requireContext()
                                );
                                return;
                            }
                        }
                    }
                    GalleryBinding galleryBinding = galleryFragment.binding;
                    ((ConstraintLayout) galleryBinding.loadingLayout.root).setVisibility(View.VISIBLE);
                    RemoteKeyboardSync networkJavaHelper = galleryFragment.themeRepository;
                    GalleryThemesRefresher themesRefresher = new GalleryThemesRefresher(galleryFragment);
                    try {
                        // Retrofit's enqueue runs the request asynchronously, and the callback
                        // gets the fragment's themeRepository plus a refresher bound to the
                        // fragment. Exceptions thrown while building or queuing the call are
                        // swallowed.
                        RetrofitInstance.INSTANCE.getApi2().getKeyboardsFromServer().enqueue(new DefaultKeyboardFetchCallback(networkJavaHelper, themesRefresher));
                    } catch (Exception unused) {
                    }
                } else {
                    Utils.showMessage("No Internet Connection...", galleryFragment.requireContext());
                }
                return;
            case 2:
                OverlayPermissionDialog.requestOverlayPermission((OverlayPermissionDialog) target);

                return;
            default:
                SettingsActivity settingsActivity = (SettingsActivity) target;
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(settingsActivity.getContext());
                View dialogView = settingsActivity.getLayoutInflater().inflate(R.layout.seekbar_ui, null);
                // The custom view must be set on the builder before builder.create() creates the
                // dialog.
                builder.setView(dialogView);
                SeekBar seekBar = (SeekBar) dialogView.findViewById(R.id.keyboard_height_btn);
                TextView changingHeightTxt = (TextView) dialogView.findViewById(R.id.changing_height_tv);
                TextView keyboardStartingHeightTxt = (TextView) dialogView.findViewById(R.id.starting_height_tv);
                TextView endHeightTxt = (TextView) dialogView.findViewById(R.id.end_height_tv);
                TextView keyboardCancelBtn = (TextView) dialogView.findViewById(R.id.cancel_button);
                TextView keyboardDefaultBtn = (TextView) dialogView.findViewById(R.id.default_button);
                TextView keyboardSaveBtn = (TextView) dialogView.findViewById(R.id.ok_button);
                // The end labels show minValue and maxValue, and the middle label shows the saved
                // height from AppHelpers.settings. The bar starts at getProgress(), so the dialog
                // opens on the current setting.
                keyboardStartingHeightTxt.setText(Float.toString(settingsActivity.minValue));
                endHeightTxt.setText(Float.toString(settingsActivity.maxValue));
                changingHeightTxt.setText(Float.toString(AppHelpers.settings(settingsActivity).getKeyboardHeight()));
                seekBar.setProgress(settingsActivity.getProgress());
                androidx.appcompat.app.AlertDialog dialog = builder.create();

                // The listeners are attached after builder.create(), because each one takes the dialog
                // instance. show() comes last.
                keyboardSaveBtn.setOnClickListener(new SeekBarOkListener(settingsActivity, dialog));
                keyboardCancelBtn.setOnClickListener(new SeekBarCancelListener(settingsActivity, dialog));
                // The Default listener receives the seek bar and height label in addition to the
                // dialog. The seek bar listener receives the bar and label but not the dialog.
                keyboardDefaultBtn.setOnClickListener(new SeekBarDefaultListener(settingsActivity, seekBar, changingHeightTxt, dialog));
                seekBar.setOnSeekBarChangeListener(new KeyboardHeightSeekListener(settingsActivity, seekBar, changingHeightTxt));
                dialog.show();
                return;
        }
    }
}
