package com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Camera choice of the background sheet: opens the camera app (the photo comes back to
 * ads.ResultCallback) and hides the sheet.
 */
public final class LaunchClickListener implements View.OnClickListener {
    public final ActivityResultLauncher<Intent> launcher;
    public final ChooseBackgrounds activity;
    public final int actionId;

    public LaunchClickListener(ActivityResultLauncher<Intent> launcher, ChooseBackgrounds activity, int actionId) {
        this.launcher = launcher;
        this.activity = activity;
        this.actionId = actionId;
    }

    @Override
    public void onClick(View view) {
        launcher.launch(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
        BottomSheetBehavior<?> behavior = activity.bottomSheetBehavior;
        if (behavior != null) {
            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }
}
