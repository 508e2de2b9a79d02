/*
 * Opens the word list screen with and without a length extra. It checks the rows against the asset
 * file, the pace of speaking, the stop and restart across pause and resume, and the audio toggle
 * with its stored preference. All screens share one engine, whose shadow records every spoken
 * text, so the checks count words across the whole test.
 */
package com.ralvono.ilyasapps.englishwords;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.view.MenuItem;
import android.widget.ListAdapter;

import com.ralvono.ilyasapps.englishwords.Helper.MyApplication;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class WordListTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Read from the application's holder, so it is the engine every screen in the test speaks
     * through.
     */
    final ShadowTextToSpeech engine = shadowOf(MyApplication.textToSpeech.speech);

    ActivityController<activity_pronunciation> open(Integer letters) {
        Intent intent = new Intent(app, activity_pronunciation.class);
        // A null argument leaves the extra out, which is the screen's no-length case.
        if (letters != null) {
            intent.putExtra("LettersCount", letters);
        }
        return Robolectric.buildActivity(activity_pronunciation.class, intent).setup();
    }

    /**
     * Advances the main looper's clock and runs every posted task that falls due, including the
     * speaking runnable.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    List<String> spoken() {
        return engine.getSpokenTextList();
    }

    @Test
    public void listShowsTheAssetWordsAndStaysEmptyWithoutExtra() throws Exception {
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        activity_pronunciation empty = open(null).get();
        assertNull(empty.wordList.getAdapter());
        // An entry under the screen's tag shows that the screen logged an error instead of
        // crashing.
        assertFalse(ShadowLog.getLogsForTag("activity_pronunciation").isEmpty());
        idle(5000);
        assertTrue(spoken().isEmpty());

        activity_pronunciation screen = open(4).get();
        assertEquals("4 Letter Words", screen.getTitle().toString());
        List<String> expected = new ArrayList<>();
        // The expected rows are the asset's lines in file order.
        BufferedReader asset = new BufferedReader(new InputStreamReader(app.getAssets().open("Letter4.txt")));
        for (String line; (line = asset.readLine()) != null; ) {
            expected.add(line);
        }
        ListAdapter rows = screen.wordList.getAdapter();
        assertEquals(expected.size(), rows.getCount());
        for (int i = 0; i < rows.getCount(); i++) {
            assertEquals(expected.get(i), rows.getItem(i));
        }
    }

    @Test
    public void wordsAreSpokenInTurnOnceTheEngineIsReady() {
        long start = SystemClock.uptimeMillis();
        ActivityController<activity_pronunciation> controller = open(3);
        List<String> words = controller.get().words;
        // Idles to one second after opening, so any run that falls due within that second happens
        // before the engine reports ready.
        idle(start + 1000 - SystemClock.uptimeMillis());
        assertTrue("nothing before the engine is ready", spoken().isEmpty());
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // The word arrives 3000 ms after the one-second mark, so the run at that mark reposted
        // itself with a 3000 ms delay.
        idle(2999);
        assertTrue(spoken().isEmpty());
        idle(1);
        assertEquals(words.subList(0, 1), spoken());
        idle(3000L * words.size());
        // n more steps of 3000 ms give n more words, and the last one is word 0 again because the
        // index wraps.
        assertEquals(words.size() + 1, spoken().size());
        assertEquals(words.get(0), spoken().get(words.size()));

        controller.pause();
        // Nothing is spoken while the screen is paused, however long the clock runs.
        idle(9000);
        assertEquals(words.size() + 1, spoken().size());
        controller.resume();
        idle(999);
        assertEquals(words.size() + 1, spoken().size());
        idle(1);
        // After resume the next word comes 1000 ms later and is word 1, so the index kept its
        // place through the pause.
        assertEquals(words.get(1), engine.getLastSpokenText());
    }

    @Test
    public void audioToggleMutesStoresAndUnmutes() {
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        activity_pronunciation screen = open(3).get();
        assertTrue(shadowOf(screen).clickMenuItem(R.id.audio));
        assertIcon(R.drawable.ic_action_mute, screen);
        // The default true makes this check fail unless false was actually written under the key
        // audio.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("audio", true));
        idle(5000);
        assertTrue(spoken().isEmpty());

        activity_pronunciation next = open(3).get();
        // A new screen reads the stored choice, so it starts muted and silent.
        assertIcon(R.drawable.ic_action_mute, next);
        idle(5000);
        assertTrue(spoken().isEmpty());
        shadowOf(next).clickMenuItem(R.id.audio);
        assertIcon(R.drawable.ic_action_audio, next);
        idle(1000);
        // Unmuting speaks again within a second, starting at the first word.
        assertEquals(next.words.get(0), engine.getLastSpokenText());
    }

    void assertIcon(int drawable, activity_pronunciation screen) {
        MenuItem audio = screen.optionsMenu.findItem(R.id.audio);
        // Each load makes a new Drawable, so the icons are compared by their shared ConstantState
        // rather than by identity.
        assertSame(screen.getResources().getDrawable(drawable).getConstantState(), audio.getIcon().getConstantState());
    }
}
