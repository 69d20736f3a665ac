package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;

/** View binding of R.layout.enabled_language (a row of "your languages" with its switch). */
public final class EnabledLanguageBinding {
    private final View rootView;
    public final ImageView flagImage;
    public final TextView languageTv;
    public final Switch enableLanguageSwitch;

    private EnabledLanguageBinding(View rootView) {
        this.rootView = rootView;
        this.flagImage = rootView.findViewById(R.id.flag_image);
        this.languageTv = rootView.findViewById(R.id.language_tv);
        this.enableLanguageSwitch = rootView.findViewById(R.id.enable_language_switch);
    }

    public static EnabledLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.enabled_language, parent, attachToParent));
    }

    public static EnabledLanguageBinding bind(View view) {
        return new EnabledLanguageBinding(view);
    }

    public View getRoot() {
        return rootView;
    }
}
