package androidx.activity;

import android.speech.tts.TextToSpeech;

import com.ralvono.ilyasapps.englishwords.activity_pronunciation;

import common.SpeechHolder;

/** A Runnable that does step a for b; 24 is the word list's speaking step. */
public final class e_2 implements Runnable {
    public final int a;
    public final Object b;

    public e_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 24:
                activity_pronunciation screen = (activity_pronunciation) this.b;
                // With no words there is nothing to speak, and the chain ends.
                if (screen.words.isEmpty()) {
                    return;
                }
                SpeechHolder speechHelper = screen.speechHelper;
                // Until the engine reports success nothing is spoken, but the chain goes on.
                if (speechHelper.speechStatus) {
                    speechHelper.speech.speak((String) screen.words.get(screen.index), TextToSpeech.QUEUE_FLUSH, null, null);
                    screen.index = (screen.index + 1) % screen.words.size();
                }
                screen.handler.postDelayed(this, screen.delayMillis);
                break;
        }
    }
}
