/*
 * Adapts a Kotlin function to a task success listener. The result goes straight to the function
 * when kind is 0, or through BaseActivity.invokeCallback for any other kind.
 */
package app.callbacks;

import base.BaseActivity;
import kotlin.jvm.functions.Function1;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ResultCallback implements OnSuccessListener {
   public final Function1 callback;
   public final int kind;

   public ResultCallback(Function1 callback, int kind) {
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public void onSuccess(Object result) {
      switch(this.kind) {
      case 0:
         this.callback.invoke(result);
         return;
      default:
         BaseActivity.invokeCallback(this.callback, result);
      }
   }
}
