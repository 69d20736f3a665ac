package com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard;

import android.annotation.SuppressLint;
import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

// Stores the loaded typeface for the keyboard keys.
public final class GlobalFontCallback extends FontsContractCompat.FontRequestCallback {
  /**
   * Does nothing, so globalFontName_typeface_ changes only in onTypefaceRetrieved.
   */
  @Override
  public final void onTypefaceRequestFailed(int reason) {
  }

  /**
   * Keys pick up the stored typeface only on their next paint.
   */
  @Override
  @SuppressLint({"ResourceAsColor"})
  public final void onTypefaceRetrieved(Typeface typeface) {
    GlobalClass.globalFontName_typeface_ = typeface;
  }
}
