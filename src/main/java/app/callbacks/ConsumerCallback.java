/*
 * Wraps a Kotlin function as an RxJava Consumer, so each emitted value is passed straight to that
 * function.
 */
package app.callbacks;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.App;

import app.themes.GalleryFragment;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ConsumerCallback implements Consumer {
   public final Function1 function;
   public final int kind;

   public ConsumerCallback(Function1 function, int kind) {
      this.kind = kind;
      this.function = function;
   }

   @Override
   public void accept(Object value) {
      // Both branches do the same work: they null-check the function and invoke it with the value.
      // The kind only decides which companion object is loaded first, App for 0 and
      // GalleryFragment for any other number.
      switch(this.kind) {
      case 0:
         App.Companion appCompanion = App.Companion;
         Intrinsics.checkNotNullParameter(this.function, "$tmp0");
         this.function.invoke(value);
         return;
      default:
         GalleryFragment.Companion galleryCompanion = GalleryFragment.Companion;
         Intrinsics.checkNotNullParameter(this.function, "$tmp0");
         this.function.invoke(value);
      }
   }
}
