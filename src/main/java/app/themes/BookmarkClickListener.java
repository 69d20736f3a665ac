/*
 * Bookmarks a gallery theme when tapped. It copies the Body item's theme properties into a new
 * BookMarkedKeyboard and passes it to the fragment's GlobalClass to store. It then reloads the
 * default keyboard list from index 0 and dismisses the dialog. When the fragment has no
 * GlobalClass, the bookmark is skipped, but the list still reloads and the dialog still closes.
 */
package app.themes;

import android.view.View;

import app.coroutines.CustomAlertDialog;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.Body;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.BookMarkedKeyboard;

public final class BookmarkClickListener implements View.OnClickListener {
    public final GalleryFragment fragment;
    public final Body item;
    public final CustomAlertDialog dialog;

    public BookmarkClickListener(GalleryFragment fragment, Body item, CustomAlertDialog dialog) {
        this.fragment = fragment;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it2) {
        // Short alias used only to keep the long constructor argument list below readable.
        Body x = this.item;
        GlobalClass globalClass = this.fragment.getGlobalClass();
        // The first argument 0 and the twelfth argument 1 are fixed, not taken from the item. The
        // rest must follow the BookMarkedKeyboard constructor order exactly, because many
        // neighbouring arguments share a type and a swap would still compile.
        if (globalClass != null) {
            // Copies the item into a bookmark entry
            globalClass.addApiBookmarkData(new BookMarkedKeyboard(0, x.getFont_color(), x.getFont_name(),
                    x.getKey_opacity(), x.getKey_radius(), x.getKey_stroke(), x.getKeyboard_image(), x.getTheme_name(),
                    x.getTheme_status(), x.getName(), x.getImageUrl(), 1, x.getKeycolorimgbg(), x.getThemeid(),
                    x.getTopbgcolor(), x.getTopiconbgcolor(), x.getTopiconcolor(), x.getSpecialcolorimgbg(),
                    x.getShiftcolorimgbg(), x.getSpacecolorimgbg(), x.getPoptextcolor(), x.getPopcolorimgbg(),
                    x.getAnimation(), x.getKeytop_symbols_textcolor(), x.getKeybgopacity(), x.getBarbgopacity(),
                    x.getFontSize(), x.getSymbolfontsize(), x.getKeyboardBgColor(), x.getSpecialChartextcolor(),
                    x.getShiftColortextcolor(), x.getSpaceColortextColor(), x.getCategory()), this.fragment.requireContext());
        }
        // Called after the bookmark call returns, so the reload comes after the store attempt.
        this.fragment.loadDefaultKeyboards(0);
        this.dialog.dismiss();
    }
}
