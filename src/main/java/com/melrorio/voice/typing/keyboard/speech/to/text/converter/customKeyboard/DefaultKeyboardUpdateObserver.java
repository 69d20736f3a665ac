/*
 * Reacts to each model delivered by an RxJava stream by running the DAO's default-keyboard update,
 * with the argument 1, on the database held since construction.
 * GlobalClass.updatenewkeyboardAtrributestoDB feeds it one model on an io scheduler thread, so the
 * update runs after that method returns. Subscription and completion are ignored, and a failure is
 * only logged.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard;

import android.util.Log;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDatabase;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDbModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

// Updates the default keyboard entry in the database when a model is emitted.
public final class DefaultKeyboardUpdateObserver implements Observer {
  private final KeyboardDatabase db;

  public DefaultKeyboardUpdateObserver(KeyboardDatabase db) {
    this.db = db;
  }

  @Override
  public final void onNext(Object value) {
    // The emitted value must be a KeyboardDbModel; any other type fails this cast before the
    // update is reached.
    KeyboardDbModel keyboardDbModel = (KeyboardDbModel) value;
    this.db.myKeyboardDao().updateDefaultkeyboard(1);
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
    Log.e("DefaultKeyboardUpdateObserver", "database write failed", e);
  }
}
