/*
 * Speaks the word list one word per run, then posts itself again on the screen's handler after
 * delayMillis, so a single instance drives the whole loop. The next word comes from screen.index,
 * which this runnable advances and wraps.
 */
package ui;

import android.speech.tts.TextToSpeech;

import com.ralvono.ilyasapps.englishwords.activity_pronunciation;

import common.SpeechHolder;

/** A Runnable that does a step for its target; 24 is the word list's speaking step. */
public final class SpeakRunnable implements Runnable {
    public final int step;
    public final Object target;

    public SpeakRunnable(int step, Object target) {
        this.step = step;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.step) {
            case 24:
                activity_pronunciation screen = (activity_pronunciation) this.target;
                // With no words there is nothing to speak, and the chain ends.
                if (screen.words.isEmpty()) {
                    return;
                }
                SpeechHolder speechHelper = screen.speechHelper;
                // Until the engine reports success nothing is spoken, but the chain goes on.
                if (speechHelper.speechStatus) {
                    // QUEUE_FLUSH drops whatever the engine is still saying, so a slow word is cut
                    // off rather than queued.
                    speechHelper.speech.speak((String) screen.words.get(screen.index), TextToSpeech.QUEUE_FLUSH, null, null);
                    // With 4 words and index 3, (3 + 1) % 4 gives 0, so speaking starts over at
                    // the first word.
                    screen.index = (screen.index + 1) % screen.words.size();
                }
                screen.handler.postDelayed(this, screen.delayMillis);
                break;
        }
    }
}
