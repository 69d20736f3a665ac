package com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard;

import android.annotation.SuppressLint;
import android.graphics.Typeface;

import o0.i_2;

// Stores the loaded typeface for the keyboard keys.
public final class GlobalFontCallback extends i_2.c_2 {
  /**
   * Does nothing, so globalFontName_typeface_ changes only in b.
   */
  @Override
  public final void a(int reason) {
  }

  /**
   * Keys pick up the stored typeface only on their next paint.
   */
  @Override
  @SuppressLint({"ResourceAsColor"})
  public final void b(Typeface typeface) {
    GlobalClass.globalFontName_typeface_ = typeface;
  }
}
