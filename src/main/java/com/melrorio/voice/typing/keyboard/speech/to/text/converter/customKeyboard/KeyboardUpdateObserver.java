package com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDatabase;

import vc.i_2;

import wc.c_2;

// Updates the keyboard with the emitted id in the database.
public final class KeyboardUpdateObserver implements i_2 {
  private final KeyboardDatabase db;

  public KeyboardUpdateObserver(KeyboardDatabase db) {
    this.db = db;
  }

  /**
   * The value must be the Integer id sent from editkeyboardAtrributes. The update runs on
   * whichever thread delivers it.
   */
  @Override
  public final void b(Object value) {
    Integer id = (Integer) value;
    this.db.myKeyboardDao().updatekeyboard(id);
  }

  @Override
  public final void a() {
  }

  @Override
  public final void c(c_2 disposable) {
  }
}
