package app.dialogs;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds the section number of a themes page (1 new themes, 2 featured themes).
 */
public final class PageViewModel extends ViewModel {
    private final MutableLiveData<Integer> index = new MutableLiveData<>();

    public void setIndex(int index) {
        this.index.setValue(index);
    }

    public LiveData<Integer> getIndex() {
        return index;
    }
}
