package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;

/** View binding of R.layout.language_item (a row of all languages). */
public final class LanguageItemBinding {
    private final View rootView;
    public final View rowLayout;
    public final ImageView flagImage;
    public final TextView languageTv;
    public final ImageView addedIv;

    private LanguageItemBinding(View rootView) {
        this.rootView = rootView;
        this.rowLayout = rootView.findViewById(R.id.row_layout);
        this.flagImage = rootView.findViewById(R.id.flag_image);
        this.languageTv = rootView.findViewById(R.id.language_tv);
        this.addedIv = rootView.findViewById(R.id.added_iv);
    }

    public static LanguageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.language_item, parent, attachToParent));
    }

    public static LanguageItemBinding bind(View view) {
        return new LanguageItemBinding(view);
    }

    public View getRoot() {
        return rootView;
    }
}
