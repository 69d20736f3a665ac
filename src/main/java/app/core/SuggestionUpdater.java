package app.core;

import android.text.Html;
import android.util.Log;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.Mykeyboard.MyKeyboard_IME;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.suggestions.DictionaryModel;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Both shared instances behave the same: accept fills the keyboard's three suggestion views from
 * the dictionary words.
 */
public final class SuggestionUpdater implements Consumer<List<DictionaryModel>> {
    public static final SuggestionUpdater INSTANCE = new SuggestionUpdater();
    public static final SuggestionUpdater INSTANCE_WORD = new SuggestionUpdater();

    @Override
    public final void accept(List<DictionaryModel> list) {

        Log.e(",MyKeyboard_TAGIME", "addwordforsuggestion: " + list.toString());
        // Up to three words; a view without a word is emptied. Html.fromHtml means only the text
        // of each word is shown, not its markup.
        MyKeyboard_IME.firstSuggestionView.setText(wordAt(list, 0));
        MyKeyboard_IME.secondSuggestionView.setText(wordAt(list, 1));
        MyKeyboard_IME.suggestionView.setText(wordAt(list, 2));

    }

    private static String wordAt(List<DictionaryModel> list, int index) {
        if (index >= list.size() || list.get(index).getWord() == null) {
            return "";
        }
        return Html.fromHtml(list.get(index).getWord()).toString();
    }
}
