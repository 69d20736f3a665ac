package com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.BookMarkedKeyboard;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDatabase;

import vc.i_2;

import wc.c_2;

// Stores each emitted bookmark in the keyboard database.
public final class BookmarkInsertObserver implements i_2 {
  private final KeyboardDatabase db;

  public BookmarkInsertObserver(KeyboardDatabase db) {
    this.db = db;
  }

  /**
   * The value must be a BookMarkedKeyboard or the cast throws. The insert runs on whichever thread
   * delivers the value.
   */
  @Override
  public final void b(Object value) {
    BookMarkedKeyboard bookMarkedKeyboard = (BookMarkedKeyboard) value;
    this.db.myKeyboardDao().insertApiKeyboardBookMark(bookMarkedKeyboard);
  }

  /**
   * Completion and the subscription handle are ignored.
   */
  @Override
  public final void a() {
  }

  @Override
  public final void c(c_2 disposable) {
  }
}
