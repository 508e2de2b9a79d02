/*
 * Lists every non-empty line of a bundled text file for one word length. When audio is on, it
 * posts a SpeakRunnable to the main-thread handler to run one second later. The length arrives in
 * the "LettersCount" extra, and loadWords refills the list on create and on every resume. The
 * audio choice is kept as a boolean in the default shared preferences: the menu icon reflects it,
 * and toggling it saves the new value and either cancels or reposts the runnable. onPause and
 * onDestroy clear all queued handler work.
 */
package com.ralvono.ilyasapps.englishwords;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ListView;

import com.ralvono.ilyasapps.englishwords.Helper.MyApplication;

import common.SpeechHolder;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import logging.ErrorLogger;

import prefs.AudioPrefs;

import ui.BaseActivity;
import ui.SpeakRunnable;
import ui.WordsAdapter;

public class activity_pronunciation extends BaseActivity {

    public ListView wordList;
    public ArrayList words;
    public int letterCount;
    public int wordCount;
    public final String tag = "activity_pronunciation";
    /**
     * Created while the activity is being built on the main thread, so every posted runnable runs
     * on the UI thread.
     */
    public final Handler handler = new Handler();
    public Menu optionsMenu;
    public int index = 0;
    public final int delayMillis = 3000;
    /**
     * This stays true until onCreateOptionsMenu reads the saved choice. So the loadWords calls
     * from onCreate and onResume schedule speech even when audio was saved as off, and the menu
     * setup then cancels it.
     */
    public boolean audioEnabled = true;
    /**
     * There is a single instance, so removeCallbacks can cancel exactly this runnable.
     */
    public final SpeakRunnable speakRunnable = new SpeakRunnable(24,this);
    public SpeechHolder speechHelper;
    public AudioPrefs preferences;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_pronunciation);
            speechHelper = MyApplication.textToSpeech;
            this.words = new ArrayList();
            this.wordList = findViewById(R.id.tableList);

            // The audio on/off choice is kept in the default shared preferences under "audio".
            preferences = new AudioPrefs();
            preferences.key = "audio";
            preferences.context = currentActivity;
            preferences.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(currentActivity);

            // Read after the preferences are set, so the menu still finds them. A missing extra
            // fails the unboxing cast; the catch below then skips the title and loadWords, and
            // the screen stays empty.
            this.letterCount = (int) getIntent().getSerializableExtra("LettersCount");
            setTitle(this.letterCount + " Letter Words");
            loadWords();
        } catch (Exception e) {
            ErrorLogger.log(tag, e);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        optionsMenu = menu;
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu, menu);
        MenuItem shareIcon = menu.findItem(R.id.share);
        shareIcon.setVisible(false);
        MenuItem rateIcon = menu.findItem(R.id.rate);
        rateIcon.setVisible(false);
        MenuItem audioIcon = menu.findItem(R.id.audio);
        audioIcon.setVisible(true);
        // Defaults to true when nothing has been saved under the key yet.
        audioEnabled = preferences.sharedPreferences.getBoolean(preferences.key, true);
        audioIcon = optionsMenu.findItem(R.id.audio);
        if (audioEnabled) {
            audioIcon.setIcon(R.drawable.ic_action_audio);
        } else {
            audioIcon.setIcon(R.drawable.ic_action_mute);
            handler.removeCallbacks(speakRunnable);
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if( id == R.id.audio) {
            MenuItem audioIcon = optionsMenu.findItem(R.id.audio);
            // Tells which icon is showing by comparing ConstantState objects. This relies on
            // drawables loaded from the same resource sharing one ConstantState; a match means
            // audio is currently on.
            Drawable.ConstantState audioState = audioIcon.getIcon().getConstantState();
            Drawable.ConstantState originalState = getResources().getDrawable(R.drawable.ic_action_audio).getConstantState();
            if (audioState == originalState) {
                audioIcon.setIcon(R.drawable.ic_action_mute);
                handler.removeCallbacks(speakRunnable);
                audioEnabled = false;
            } else {
                audioIcon.setIcon(R.drawable.ic_action_audio);
                // Speech restarts after one second. apply then saves the new choice without
                // blocking the UI thread.
                handler.postDelayed(speakRunnable, 1000);
                audioEnabled = true;
            }
            SharedPreferences.Editor editor = preferences.sharedPreferences.edit();
            editor.putBoolean(preferences.key, audioEnabled);
            editor.apply();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onDestroy() {
        try {
            // Handler work is cleared before super.onDestroy. An exception from the super call is
            // logged and not rethrown.
            releaseResources();
            super.onDestroy();
        } catch (Exception e) {
            ErrorLogger.log(tag, e);
        }
    }

    public final void releaseResources() {
        try {
            // wakeLock is not declared in this class and is released only when it has been set.
            if (wakeLock != null) {
                wakeLock.release();
            }
            if (handler != null) {
                handler.removeCallbacks(speakRunnable);
                // Passing null removes every callback and message queued on this handler, not only
                // speakRunnable.
                handler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            ErrorLogger.log(tag, e);
        }
    }

    @Override
    public final void onPause() {
        handler.removeCallbacks(speakRunnable);
        handler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    @Override
    public final void onResume() {
        // Rereads the file each time the screen returns, and reposts speech that onPause cleared.
        loadWords();
        super.onResume();
    }

    // Reads the non-empty lines of the asset "Letter<count>.txt" into the list.
    public final void loadWords() {
        // Cleared first so a reload does not add a second copy of every word.
        this.words.clear();
        String fileName = "Letter" + this.letterCount + ".txt";
        // For letterCount 5 this opens the asset "Letter5.txt"; both are closed when the try ends.
        try (InputStream fileReader = currentActivity.getAssets().open(fileName);
            BufferedReader buffReader = new BufferedReader(new InputStreamReader(fileReader))) {
            while (true) {
                String word = buffReader.readLine();
                if (word == null) {
                    break;
                } else if (!TextUtils.isEmpty(word)) {
                    this.words.add(word);
                }
            }
            this.wordCount = this.words.size();
            this.wordList.setAdapter(new WordsAdapter(this, this.words));
        } catch (Exception e) {
            // A missing asset or a read failure is only logged, and the audio step below still
            // runs.
            ErrorLogger.log(tag, e);
        }
        if (audioEnabled) {
            // onCreate and onResume both come here on first start: one post is kept.
            handler.removeCallbacks(speakRunnable);
            handler.postDelayed(speakRunnable, 1000);
        }
    }
}
