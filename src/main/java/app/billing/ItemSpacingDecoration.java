package app.billing;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;

/** Keeps a horizontal margin on both sides of each page of the premium slider. */
public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalMarginPx;

    public ItemSpacingDecoration(Context context) {
        this.horizontalMarginPx = (int) context.getResources().getDimension(R.dimen.viewpager_current_item_horizontal_margin);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.right = horizontalMarginPx;
        outRect.left = horizontalMarginPx;
    }
}
