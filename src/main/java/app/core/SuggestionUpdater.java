package app.core;

import android.text.Html;
import android.util.Log;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.Mykeyboard.MyKeyboard_IME;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.suggestions.DictionaryModel;

import java.util.List;

/**
 * Both shared instances behave the same. d fills three suggestion views, and a returns o() from a
 * p1.f.
 */
public final class SuggestionUpdater implements p.a_2, yc.b_2 {
    public static final SuggestionUpdater INSTANCE = new SuggestionUpdater();
    public static final SuggestionUpdater INSTANCE_WORD = new SuggestionUpdater();

    @Override
    public final void d(Object obj) {

        List<DictionaryModel> list = (List<DictionaryModel>) obj;
        Object companion = MyKeyboard_IME.companion;
        Log.e(",MyKeyboard_TAGIME", "addwordforsuggestion: " + list.toString());
        // The list needs at least three entries, or get throws IndexOutOfBoundsException.
        // Html.fromHtml means only the text of each word is shown, not its markup.
        MyKeyboard_IME.firstSuggestion.setText(Html.fromHtml(((DictionaryModel) list.get(0)).getWord()).toString());
        MyKeyboard_IME.secondSuggestion.setText(Html.fromHtml(((DictionaryModel) list.get(1)).getWord()).toString());
        MyKeyboard_IME.thirdSuggestion.setText(Html.fromHtml(((DictionaryModel) list.get(2)).getWord()).toString());

    }

    @Override
    public final Object a(Object obj) {
        return ((p1.f) obj).o();
    }
}
