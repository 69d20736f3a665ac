/*
 * Inserts each custom keyboard model delivered by an RxJava stream into the keyboard database
 * through the DAO held since construction. GlobalClass.setnewkeyboardAtrributestoDB feeds it a
 * single model on an io scheduler thread, so the write happens off the caller's thread and after
 * that method has returned. Subscription and completion are ignored, and a failure is only logged.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard;

import android.util.Log;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDatabase;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDbModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

// Inserts each emitted custom keyboard into the keyboard database.
public final class CustomKeyboardInsertObserver implements Observer {
  private final KeyboardDatabase db;

  public CustomKeyboardInsertObserver(KeyboardDatabase db) {
    this.db = db;
  }

  @Override
  public final void onNext(Object value) {
    // The emitted value must be a KeyboardDbModel; any other type fails this cast before the
    // insert is reached.
    KeyboardDbModel keyboardDbModel = (KeyboardDbModel) value;
    this.db.myKeyboardDao().InsertCustomkbdata(keyboardDbModel);
    int kbcolor = GlobalClass.globaltopbgcolor;
    String barop = GlobalClass.globaltopbarbgopacity;
    int popbgcolor = GlobalClass.globaltopiconbgcolor;
    int poptextcolor = GlobalClass.globaltopiconcolor;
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
    Log.e("CustomKeyboardInsertObserver", "database write failed", e);
  }
}
