package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;

/**
 * View binding of fragment_gallery (GalleryFragment), written by hand.
 */
public final class GalleryBinding {
    public final View root;
    public final ProgressBar progress;
    public final RecyclerView keyboardRv;
    public final TextView noInternetTv;
    public final SearchView searchView;
    public final LoadingLayoutBinding loadingLayout;

    private GalleryBinding(View root) {
        this.root = root;
        this.progress = root.findViewById(R.id.progress);
        this.keyboardRv = root.findViewById(R.id.keyboard_rv);
        this.noInternetTv = root.findViewById(R.id.no_internet_tv);
        this.searchView = root.findViewById(R.id.gallery_search);
        this.loadingLayout = new LoadingLayoutBinding(root.findViewById(R.id.loading_layout));
    }

    public static GalleryBinding bind(View view) {
        return new GalleryBinding(view);
    }

    public View getRoot() {
        return root;
    }

    /**
     * The included loading overlay (gallery_loading).
     */
    public static final class LoadingLayoutBinding {
        public final ConstraintLayout root;

        LoadingLayoutBinding(ConstraintLayout root) {
            this.root = root;
        }

        public ConstraintLayout getRoot() {
            return root;
        }
    }
}
