/*
 * Preview-only font callback that FontAdapter creates while binding each row: on success it writes
 * the row's title into the preview text and sets the retrieved typeface, without touching the
 * keyboard's selected font.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

public final class FontTypefaceCallback extends FontsContractCompat.FontRequestCallback {
    public final FontAdapter adapter;
    public final FontAdapter.FontViewHolder holder;
    public final int position;

    public FontTypefaceCallback(FontAdapter adapter, FontAdapter.FontViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    /**
     * A failure code here leaves the preview with whatever text and typeface it already showed.
     */
    @Override
    public final void onTypefaceRequestFailed(int code) {
    }

    @Override
    @SuppressLint({"ResourceAsColor"})
    public final void onTypefaceRetrieved(Typeface typeface) {
        // The holder and position are fixed when the callback is made, so the title comes from the
        // position bound at that moment.
        this.holder.previewText.setText(this.adapter.fonts.get(this.position).getTitle());
        this.holder.previewText.setTypeface(typeface);
    }
}
