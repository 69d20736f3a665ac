/*
 * Applies a theme when the dialog button is clicked. It launches
 * PlaceholderFragment.ApplyThemeSettingsCoroutine with the fragment, the theme item and its list
 * position, then closes the dialog.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;


import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.Body;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.AppHelpers;

import app.coroutines.ThemeImageDialog;

import n8.w0_2;

import nd.n_2;

import app.util2.g0_2;

import zd.Intrinsics;

public final class DownloadClickListener implements View.OnClickListener {
   public final ThemeImageDialog alert;
   public final PlaceholderFragment owner;
   public final Body item;
   public final int position;

   public DownloadClickListener(ThemeImageDialog alert, PlaceholderFragment owner, Body item, int position) {
      this.alert = alert;
      this.owner = owner;
      this.item = item;
      this.position = position;
   }

   @Override
   public void onClick(View view) {
      Object dialog = this.alert;
      PlaceholderFragment fragment = this.owner;
      Object body = this.item;
      int index = this.position;
      PlaceholderFragment.Companion companion = PlaceholderFragment.Companion;
      Intrinsics.checkNotNullParameter(dialog, "$mAlert");
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Intrinsics.checkNotNullParameter(body, "$item");

      // Only exceptions raised while starting the coroutine are caught here. They are printed and
      // logged rather than rethrown, so the click handler does not fail on them and the dismissal
      // below still happens.
      try {
         s3.f.I(w0_2.a(g0_2.b), null, new PlaceholderFragment.ApplyThemeSettingsCoroutine(fragment, (Body)body, index, null), 3);
      } catch (Exception exception) {
         exception.printStackTrace();
         AppHelpers.log("Error: " + n_2.a);
      }

      ((Dialog)dialog).dismiss();
   }
}
