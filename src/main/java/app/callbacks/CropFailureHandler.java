/*
 * When a task fails, sets both stored suggestion flags to false, so each reads as off afterwards.
 */
package app.callbacks;

import android.content.ContextWrapper;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.App;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;

import com.google.android.gms.tasks.OnFailureListener;

public final class CropFailureHandler implements OnFailureListener {
   public final ContextWrapper context;

   public CropFailureHandler(ContextWrapper context) {
      this.context = context;
   }

   @Override
   public final void onFailure(Exception exception) {
      // The context must be the App instance; any other ContextWrapper makes this cast throw
      // ClassCastException before either flag is written.
      App app = (App)this.context;
      GlobalClass.setPrefrenceBoolean(app.getApplicationContext(), "URDU_SUGGESTIONS", false);
      GlobalClass.setPrefrenceBoolean(app.getApplicationContext(), "IS_SUGGESTIONS_DOWNLOADED", false);
   }
}
