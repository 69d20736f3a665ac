/*
 * Saves a listed theme as a bookmark when its dialog button is clicked. The theme's fields are
 * copied into a BookMarkedKeyboard record and handed to the fragment's GlobalClass. The theme list
 * is then reloaded and the dialog closed.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.Body;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.BookMarkedKeyboard;

import app.coroutines.CustomAlertDialog;

import zd.Intrinsics;

public final class BookmarkClickListener implements View.OnClickListener {
   public final CustomAlertDialog alert;
   public final PlaceholderFragment owner;
   public final Body item;

   public BookmarkClickListener(PlaceholderFragment owner, Body item, CustomAlertDialog alert) {
      this.owner = owner;
      this.item = item;
      this.alert = alert;
   }

   @Override
   public void onClick(View view) {
      Object fragment = this.owner;
      Object body = this.item;
      Dialog dialog = this.alert;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Intrinsics.checkNotNullParameter(body, "$item");
      Intrinsics.checkNotNullParameter(dialog, "$mAlert");
      GlobalClass globalClass = ((PlaceholderFragment)fragment).globalClass;
      // If the fragment has no GlobalClass, the bookmark is skipped without any message, but the
      // reload and dismissal below still run.
      if (globalClass != null) {
         // Arguments follow the BookMarkedKeyboard constructor order, not Body's getters. The
         // leading 0 and the 1 after the image URL are fixed values, not Body fields, so adding a
         // field means updating this call in step with the constructor.
         BookMarkedKeyboard keyboard = new BookMarkedKeyboard(0, ((Body)body).getFont_color(), ((Body)body).getFont_name(), ((Body)body).getKey_opacity(), ((Body)body).getKey_radius(), ((Body)body).getKey_stroke(), ((Body)body).getKeyboard_image(), ((Body)body).getTheme_name(), ((Body)body).getTheme_status(), ((Body)body).getName(), ((Body)body).getImageUrl(), 1, ((Body)body).getKeycolorimgbg(), ((Body)body).getThemeid(), ((Body)body).getTopbgcolor(), ((Body)body).getTopiconbgcolor(), ((Body)body).getTopiconcolor(), ((Body)body).getSpecialcolorimgbg(), ((Body)body).getShiftcolorimgbg(), ((Body)body).getSpacecolorimgbg(), ((Body)body).getPoptextcolor(), ((Body)body).getPopcolorimgbg(), ((Body)body).getAnimation(), ((Body)body).getKeytop_symbols_textcolor(), ((Body)body).getKeybgopacity(), ((Body)body).getBarbgopacity(), ((Body)body).getFontSize(), ((Body)body).getSymbolfontsize(), ((Body)body).getKeyboardBgColor(), ((Body)body).getSpecialChartextcolor(), ((Body)body).getShiftColortextcolor(), ((Body)body).getSpaceColortextColor(), ((Body)body).getCategory());
         globalClass.addApiBookmarkData(keyboard, ((PlaceholderFragment)fragment).R());
      }

      ((PlaceholderFragment)fragment).loadThemes(0);
      // The dialog closes whether or not a bookmark was added.
      dialog.dismiss();
   }
}
