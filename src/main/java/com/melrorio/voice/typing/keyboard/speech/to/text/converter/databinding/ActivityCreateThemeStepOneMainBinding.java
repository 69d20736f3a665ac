package com.melrorio.voice.typing.keyboard.speech.to.text.converter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;

/**
 * View binding of layout/activity_create_theme_step_one_main.xml (ChooseBackgrounds).
 */
public final class ActivityCreateThemeStepOneMainBinding {
    private final CoordinatorLayout rootView;
    public final View stepCl;
    public final TextView opacity;
    public final SeekBar kbBgopacityseekbar;
    public final TextView topbrbgopacity;
    public final SeekBar topbaropacityseekbar;
    public final ImageView cameraselect;

    private ActivityCreateThemeStepOneMainBinding(CoordinatorLayout rootView) {
        this.rootView = rootView;
        this.stepCl = rootView.findViewById(R.id.stepCl);
        this.opacity = rootView.findViewById(R.id.opacity);
        this.kbBgopacityseekbar = rootView.findViewById(R.id.kbBgopacityseekbar);
        this.topbrbgopacity = rootView.findViewById(R.id.topbrbgopacity);
        this.topbaropacityseekbar = rootView.findViewById(R.id.topbaropacityseekbar);
        this.cameraselect = rootView.findViewById(R.id.cameraselect);
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivityCreateThemeStepOneMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCreateThemeStepOneMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_create_theme_step_one_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCreateThemeStepOneMainBinding bind(View rootView) {
        return new ActivityCreateThemeStepOneMainBinding((CoordinatorLayout) rootView);
    }
}
