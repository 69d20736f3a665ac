/*
 * Font callback for a keyboard theme row that draws the row's keys once the font request ends,
 * whether it succeeds or fails. The row model's getKeyShapeImg0rColor picks the drawing: 0 calls
 * applyKeyColors, 1 calls applyKeyImages, and any other value draws nothing.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;


public final class KeyShapeTypefaceCallback extends FontsContractCompat.FontRequestCallback {

    public final KeyboardThemeAdapter adapter;

    public final int position;

    public final KeyboardThemeAdapter.KeyboardViewHolder holder;

    public KeyShapeTypefaceCallback(KeyboardThemeAdapter adapter, int position, KeyboardThemeAdapter.KeyboardViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    /**
     * On a failure code the keys are still drawn, with whatever adapter.typeface held before.
     */
    @Override
    public final void onTypefaceRequestFailed(int code) {
        // The value is unboxed with intValue, so it must not be null here.
        if (this.adapter.keyboardModels.get(this.position).getKeyShapeImg0rColor().intValue() == 0) {
            this.adapter.applyKeyColors(this.holder, this.position);
        } else if (this.adapter.keyboardModels.get(this.position).getKeyShapeImg0rColor().intValue() == 1) {
            this.adapter.applyKeyImages(this.holder, this.position);
        }
    }

    @Override
    @SuppressLint({"ResourceAsColor"})
    public final void onTypefaceRetrieved(Typeface typeface) {
        // The typeface is stored before either draw call and stays in the adapter afterwards, so a
        // later failed request for another row draws with this one.
        this.adapter.typeface = typeface;
        if (adapter.keyboardModels.get(position).getKeyShapeImg0rColor().intValue() == 0) {
            adapter.applyKeyColors(holder, position);
        } else if (adapter.keyboardModels.get(position).getKeyShapeImg0rColor().intValue() == 1) {
            adapter.applyKeyImages(holder, position);
        }
    }
}
