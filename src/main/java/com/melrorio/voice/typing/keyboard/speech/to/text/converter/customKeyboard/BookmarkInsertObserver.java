/*
 * Writes each bookmarked keyboard handed to it by an RxJava stream into the keyboard database
 * through its DAO, on whatever thread the stream delivers on. The database comes in through the
 * constructor and is kept for every write. Subscription and completion are ignored, and a failure
 * is only logged.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard;

import android.util.Log;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.BookMarkedKeyboard;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDatabase;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

// Stores each emitted bookmark in the keyboard database.
public final class BookmarkInsertObserver implements Observer {
  private final KeyboardDatabase db;

  public BookmarkInsertObserver(KeyboardDatabase db) {
    this.db = db;
  }

  @Override
  public final void onNext(Object value) {
    BookMarkedKeyboard bookMarkedKeyboard = (BookMarkedKeyboard) value;
    this.db.myKeyboardDao().insertApiKeyboardBookMark(bookMarkedKeyboard);
  }

  @Override
  public final void onComplete() {
  }

  @Override
  public final void onSubscribe(Disposable disposable) {
  }

  /**
   * A failed database write is logged; nothing is retried.
   */
  @Override
  public final void onError(Throwable e) {
    Log.e("BookmarkInsertObserver", "database write failed", e);
  }
}
