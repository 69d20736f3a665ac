package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;

/**
 * View binding of layout intro (the intro pager with its previous, next and done buttons).
 */
public final class IntroBinding {
    private final LinearLayout rootView;
    public final ViewPager2 viewPager;
    public final Button previousButton;
    public final Button nextButton;
    public final Button doneButton;

    private IntroBinding(LinearLayout rootView, ViewPager2 viewPager, Button previousButton,
                         Button nextButton, Button doneButton) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.doneButton = doneButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static IntroBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IntroBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IntroBinding bind(View root) {
        return new IntroBinding((LinearLayout) root,
                root.findViewById(R.id.intro_view_pager),
                root.findViewById(R.id.intro_previous_button),
                root.findViewById(R.id.intro_next_button),
                root.findViewById(R.id.intro_done_button));
    }
}
