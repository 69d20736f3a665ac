package com.melrorio.voice.typing.keyboard.speech.to.text.converter.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;

/**
 * View binding of fragment_themes (a page of ThemesActivity), written by hand: the views the page
 * uses.
 */
public final class FragmentThemesBinding {
    public final FrameLayout rootView;
    public final View progress;
    public final RecyclerView rvNewThemes;
    public final TextView noInternetTv;

    private FragmentThemesBinding(FrameLayout rootView, View progress, RecyclerView rvNewThemes, TextView noInternetTv) {
        this.rootView = rootView;
        this.progress = progress;
        this.rvNewThemes = rvNewThemes;
        this.noInternetTv = noInternetTv;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentThemesBinding bind(View root) {
        return new FragmentThemesBinding((FrameLayout) root, root.findViewById(R.id.progress),
                root.findViewById(R.id.rv_new_themes), root.findViewById(R.id.no_internet_tv));
    }
}
