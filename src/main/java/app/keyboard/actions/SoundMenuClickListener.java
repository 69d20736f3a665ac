/*
 * Dispatches clicks by action number, casting target to each branch's type. Action 0 on the IME
 * opens the clipboard panel: it merges the current clip into the Hawk-stored list, shows that list
 * newest first with swipe-to-delete, and swaps the keyboard and toolbars for the clipboard views.
 * Actions 1 and 2 dismiss a Dialog, and 3 opens CoinsMainActivity. Action 4 on SoundMainActivity
 * downloads sound data when the network is up and the stored version or loaded sounds call for it.
 * Any other value opens AdditionalSettingMainActivity from SettingsActivity.
 */
package app.keyboard.actions;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.orhanobut.hawk.Hawk;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.AdworkingandCoins.CoinsMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.App;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.Mykeyboard.AdditionalSettingMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.Mykeyboard.MyKeyboard_IME;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.api.RetrofitInstance;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.DesignYourKeybardThemeTabMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.SoundMainActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.settings.SettingsActivity;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.Utils;

import app.adapters.ClipboardAdapter;
import app.coroutines.SoundDataCallback;
import app.keyboard.sync.KeyboardUtilsRetryCallback;
import app.keyboard.sync.NetworkChecker;
import app.keyboard.sync.RemoteKeyboardSync;

import java.util.ArrayList;
import java.util.Collections;

public final class SoundMenuClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Opens the clipboard panel in place of the keyboard
                MyKeyboard_IME ime = (MyKeyboard_IME) this.target;
                // Read before the keyboard view is hidden; the clipboard container is later given
                // this height, so it fills the keyboard's space.
                int height = ime.keyboardBinding.keyboardView.getHeight();
                ClipboardManager clipboardManager = (ClipboardManager) ime.getSystemService("clipboard");
                // clipText is null when there is no clipboard service or no primary clip;
                // otherwise it is the first clip item coerced to text.
                String clipText = (clipboardManager == null || !clipboardManager.hasPrimaryClip() || clipboardManager.getPrimaryClip() == null) ? null : clipboardManager.getPrimaryClip().getItemAt(0).coerceToText(ime.imeContext).toString().toString();
                ime.clipboardList = new ArrayList<>();
                // The list saved under clipboardlistkey, or an empty list when none is saved,
                // becomes the IME's working list.
                ime.clipboardList = Hawk.get("clipboardlistkey", new ArrayList());
                ime.clipboardList.size();
                // An empty stored list is seeded with two hint lines and saved; the current clip is
                // then added below, on that pass too.
                if (ime.clipboardList.size() == 0) {
                    ime.clipboardList.add("Text you copy will automatically show here");
                    ime.clipboardList.add("Swipe to delete");
                    Hawk.put("clipboardlistkey", ime.clipboardList);
                }
                // A clip equal to the value stored under lastdeletedwordfromclipboard
                // ("defaultcheck" when unset), or already in the list, is not added, so this path
                // adds no duplicates. Example: stored ["a","b"] with clip "c" becomes
                // ["a","b","c"] and is saved at once.
                String lastDeleted = Hawk.get("lastdeletedwordfromclipboard", "defaultcheck");
                if (clipText != null && !clipText.equals(lastDeleted)) {
                    if (!ime.clipboardList.contains(clipText)) {
                        ime.clipboardList.add(clipText);
                        Hawk.put("clipboardlistkey", ime.clipboardList);
                    }
                }
                StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, 1);
                ime.clipboardRecyclerView.setLayoutManager(staggeredGridLayoutManager);
                // A reversed copy, so newest entries show first while ime.clipboardList keeps the
                // stored order.
                ArrayList<String> items = new ArrayList<>(ime.clipboardList);
                // Example: a stored ["a","b","c"] is displayed as c, b, a.
                Collections.reverse(items);
                ClipboardAdapter clipboardAdapter = new ClipboardAdapter(items);
                ime.clipboardAdapter = clipboardAdapter;
                ime.clipboardRecyclerView.setAdapter(clipboardAdapter);
                ime.clipboardAdapter.notifyDataSetChanged();
                try {
                    // The swipe callback receives the IME as both arguments; a failure to attach
                    // it is printed and the panel still opens.
                    new ItemTouchHelper(new ClipboardSwipeToDeleteCallback(ime, ime)).attachToRecyclerView(ime.clipboardRecyclerView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Set after the adapter is installed, so the listener belongs to the adapter that
                // is now on screen.
                ime.clipboardAdapter.selectionListener = new ImeReferenceHolder(ime);
                // Swaps the keyboard view and the emoji panel for the clipboard container, and
                // the main toolbar for the clipboard toolbar.
                ime.keyboardBinding.keyboardView.setVisibility(View.GONE);
                ime.clipboardContainer.setVisibility(View.VISIBLE);
                ime.clipboardRecyclerView.setVisibility(View.VISIBLE);
                ime.emojiLayout.setVisibility(View.GONE);
                ime.clipboardContainer.getLayoutParams().height = height;
                // A change to the LayoutParams height only applies after requestLayout.
                ime.clipboardContainer.requestLayout();
                MyKeyboard_IME.mainToolbar.setVisibility(View.GONE);
                MyKeyboard_IME.clipboardToolbar.setVisibility(View.VISIBLE);
                return;
            case 1:
                Dialog dialog = (Dialog) this.target;
                dialog.dismiss();
                return;
            case 2:
                // Same effect as action 1: the Dialog target is dismissed.
                Dialog alertDialog = (Dialog) this.target;
                alertDialog.dismiss();
                return;
            case 3:
                // Opens CoinsMainActivity from the theme design screen.
                Context context = (DesignYourKeybardThemeTabMainActivity) this.target;
                context.startActivity(new Intent(context, CoinsMainActivity.class));
                return;
            case 4:
                // Reloads the sound data unless it is already up to date
                SoundMainActivity soundMainActivity = (SoundMainActivity) this.target;
                Integer version = Hawk.get("updateVersionRemoteConfig", 0);
                if (NetworkChecker.isNetworkAvailable(soundMainActivity.mContext)) {
                    // Skips the download when sounds are already loaded and the stored version, 0
                    // if never saved, equals App.updateVersionRemoteConfig.
                    if (GlobalClass.soundModel.size() >= 1 && version != null && version.intValue() == App.updateVersionRemoteConfig) {
                        Utils.showDataUpdatedAlready(soundMainActivity.getLayoutInflater(), soundMainActivity.mContext);
                        return;
                    }
                    View progressView = soundMainActivity.progresSound;
                    // The progress view is shown before the request is sent.
                    // KeyboardUtilsRetryCallback wraps soundHelper and a SoundDataCallback for
                    // this activity and receives the response asynchronously.
                    progressView.setVisibility(View.VISIBLE);
                    RemoteKeyboardSync networkJavaHelper = soundMainActivity.soundHelper;
                    SoundDataCallback callback = new SoundDataCallback(soundMainActivity);
                    try {
                        RetrofitInstance.INSTANCE.getApi2().getKeyboardUtilsData().enqueue(new KeyboardUtilsRetryCallback(networkJavaHelper, callback));
                        return;
                    } catch (Exception unused) {
                        return;
                    }
                }
                // Reached only without a network; the version check does not run in that case.
                Utils.showMessage("No Internet Connection...", soundMainActivity.mContext);
                return;
            default:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                // Every action outside 0 to 4 opens AdditionalSettingMainActivity, built from the
                // settings screen's context.
                Intent intent = new Intent(settingsActivity.getContext(), AdditionalSettingMainActivity.class);
                settingsActivity.startActivity(intent);
                return;
        }
    }

    public SoundMenuClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }
}
