package adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

/** Spinner adapter of the translator's language names; a position is an index into the list given. */
public class LanguageAdapter extends ArrayAdapter<String> {

    public LanguageAdapter(Context context, String[] languages) {
        super(context, android.R.layout.simple_spinner_item, languages);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
