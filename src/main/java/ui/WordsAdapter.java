/*
 * Shows each word as one row of the platform's simple_list_item_1 layout, which puts the item's
 * text in a single TextView.
 */
package ui;

import android.widget.ArrayAdapter;

import com.ralvono.ilyasapps.englishwords.activity_pronunciation;

import java.util.ArrayList;

/** Shows the word list, one word a row. */
public final class WordsAdapter extends ArrayAdapter {
    @SuppressWarnings("unchecked")
    public WordsAdapter(activity_pronunciation activity, ArrayList words) {
        super(activity, android.R.layout.simple_list_item_1, words);
    }
}
