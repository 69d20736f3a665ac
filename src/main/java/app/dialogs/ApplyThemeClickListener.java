/*
 * Handles the confirm button of a theme dialog. It loads the keyboard data for the chosen theme id
 * through a new GlobalClass, shows a "Theme Applied" toast and closes the dialog.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;


import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.AppHelpers;

import app.coroutines.CustomAlertDialog;

import zd.Intrinsics;

public final class ApplyThemeClickListener implements View.OnClickListener {
   public final CustomAlertDialog alert;
   public final PlaceholderFragment owner;
   public final int themeId;

   public ApplyThemeClickListener(PlaceholderFragment owner, int themeId, CustomAlertDialog alert) {
      this.owner = owner;
      this.themeId = themeId;
      this.alert = alert;
   }

   @Override
   public void onClick(View view) {
      PlaceholderFragment fragment = this.owner;
      int id = this.themeId;
      Dialog dialog = this.alert;
      PlaceholderFragment.Companion companion = PlaceholderFragment.Companion;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Intrinsics.checkNotNullParameter(dialog, "$mAlert");
      (new GlobalClass(fragment.h())).getKeyboardDataById(fragment.h(), id);
      AppHelpers.toast(fragment.Q(), "Theme Applied");
      // Dismissal comes last, so the dialog stays open if the lookup or the toast throws.
      dialog.dismiss();
   }
}
