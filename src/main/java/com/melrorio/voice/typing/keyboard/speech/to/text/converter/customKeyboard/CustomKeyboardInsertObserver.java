package com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDatabase;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDbModel;

import vc.i_2;

import wc.c_2;

// Inserts each emitted custom keyboard into the keyboard database.
public final class CustomKeyboardInsertObserver implements i_2 {
  private final KeyboardDatabase db;

  public CustomKeyboardInsertObserver(KeyboardDatabase db) {
    this.db = db;
  }

  /**
   * The value must be a KeyboardDbModel. The insert runs on whichever thread delivers it.
   */
  @Override
  public final void b(Object value) {
    KeyboardDbModel keyboardDbModel = (KeyboardDbModel) value;
    this.db.myKeyboardDao().InsertCustomkbdata(keyboardDbModel);
    int kbcolor = GlobalClass.globaltopbgcolor;
    String barop = GlobalClass.globaltopbarbgopacity;
    int popbgcolor = GlobalClass.globaltopiconbgcolor;
    int poptextcolor = GlobalClass.globaltopiconcolor;
  }

  /**
   * Completion and the subscription handle are ignored, so nothing here signals when the insert
   * has finished.
   */
  @Override
  public final void a() {
  }

  @Override
  public final void c(c_2 disposable) {
  }
}
