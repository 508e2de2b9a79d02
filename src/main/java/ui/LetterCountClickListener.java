/*
 * Connects one home button to activity_home.startPronunciation and turns the button's index into a
 * word length by adding 3.
 */
package ui;

import android.view.View;

import com.ralvono.ilyasapps.englishwords.activity_home;

/** A home button's listener: index 0 opens the three-letter words, 8 the eleven-letter words. */
public final class LetterCountClickListener implements View.OnClickListener {
    public final activity_home home;
    public final int index;

    public LetterCountClickListener(activity_home home, int index) {
        this.home = home;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        activity_home.startPronunciation(home, index + 3);
    }
}
