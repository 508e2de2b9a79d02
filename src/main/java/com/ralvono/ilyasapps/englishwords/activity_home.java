/*
 * Shows a home screen with one button per word length, from three to eleven letters, and opens the
 * word list for a chosen length. onCreate gives each button a LetterCountClickListener with an
 * index from 0 to 8. startPronunciation starts activity_pronunciation and passes the letter count
 * in the "LettersCount" extra. The options menu hides the audio item on this screen.
 */
package com.ralvono.ilyasapps.englishwords;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Button;

import ui.BaseActivity;
import ui.LetterCountClickListener;

public class activity_home  extends BaseActivity {

    public Button letter3Button;
    public Button letter4Button;
    public Button letter5Button;
    public Button letter6Button;
    public Button letter7Button;
    public Button letter8Button;
    public Button letter9Button;
    public Button letter10Button;
    public Button letter11Button;


    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        setTitle("Select Words Length");
        // startPronunciation later uses currentActivity as the context for its Intent, so it has
        // to be set before any button can be tapped.
        currentActivity = this;

        // These lookups only work after setContentView; before it they return null, and the
        // setOnClickListener calls below would throw.
        this.letter3Button = findViewById(R.id.btnLetter3);
        this.letter4Button = findViewById(R.id.btnLetter4);
        this.letter5Button = findViewById(R.id.btnLetter5);
        this.letter6Button = findViewById(R.id.btnLetter6);
        this.letter7Button = findViewById(R.id.btnLetter7);
        this.letter8Button = findViewById(R.id.btnLetter8);
        this.letter9Button = findViewById(R.id.btnLetter9);
        this.letter10Button = findViewById(R.id.btnLetter10);
        this.letter11Button = findViewById(R.id.btnLetter11);

        // The index tells the listener which button was pressed (0 = three letters, 8 = eleven letters).
        this.letter3Button.setOnClickListener(new LetterCountClickListener(this, 0));
        this.letter4Button.setOnClickListener(new LetterCountClickListener(this, 1));
        this.letter5Button.setOnClickListener(new LetterCountClickListener(this, 2));
        this.letter6Button.setOnClickListener(new LetterCountClickListener(this, 3));
        this.letter7Button.setOnClickListener(new LetterCountClickListener(this, 4));
        this.letter8Button.setOnClickListener(new LetterCountClickListener(this, 5));
        this.letter9Button.setOnClickListener(new LetterCountClickListener(this, 6));
        this.letter10Button.setOnClickListener(new LetterCountClickListener(this, 7));
        this.letter11Button.setOnClickListener(new LetterCountClickListener(this, 8));

    }

    // Opens the word list for the chosen word length.
    public static void startPronunciation (activity_home activityHome, int letterCount) {
        // activity_pronunciation reads this value back as a Serializable and unboxes it to int, so
        // the key must stay the same and the value must stay an int.
        Intent pronunciationIntent = new Intent(activityHome.currentActivity, activity_pronunciation.class);
        pronunciationIntent.putExtra("LettersCount", letterCount);
        activityHome.startActivity(pronunciationIntent);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu, menu);
        MenuItem audioIcon = menu.findItem(R.id.audio);
        // The shared menu resource contains the audio toggle; this screen hides it, and the
        // word-list screen shows it.
        audioIcon.setVisible(false);
        return true;
    }
}
