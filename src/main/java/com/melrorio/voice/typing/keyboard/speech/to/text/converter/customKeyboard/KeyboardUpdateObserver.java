package com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard;

import android.util.Log;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDatabase;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

// Updates the keyboard with the emitted id in the database.
public final class KeyboardUpdateObserver implements Observer {
  private final KeyboardDatabase db;

  public KeyboardUpdateObserver(KeyboardDatabase db) {
    this.db = db;
  }

  /**
   * The value must be the Integer id sent from editkeyboardAtrributes. The update runs on
   * whichever thread delivers it.
   */
  @Override
  public final void onNext(Object value) {
    Integer id = (Integer) value;
    this.db.myKeyboardDao().updatekeyboard(id);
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
    Log.e("KeyboardUpdateObserver", "database write failed", e);
  }
}
