package com.melrorio.voice.typing.keyboard.speech.to.text.converter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;

/**
 * View binding of activity_default_keyboard (DefaultKeyboardActivity), written by hand.
 */
public final class ActivityDefaultKeyboardBinding {
    public final View root;
    public final ProgressBar progress;
    public final RecyclerView keyboardRv;
    public final TextView noInternetTv;

    private ActivityDefaultKeyboardBinding(View root) {
        this.root = root;
        this.progress = root.findViewById(R.id.progress);
        this.keyboardRv = root.findViewById(R.id.keyboard_rv);
        this.noInternetTv = root.findViewById(R.id.no_internet_tv);
    }

    public static ActivityDefaultKeyboardBinding inflate(LayoutInflater inflater) {
        return new ActivityDefaultKeyboardBinding(inflater.inflate(R.layout.activity_default_keyboard, null, false));
    }

    public View getRoot() {
        return root;
    }
}
