/*
 * Bundles the speech engine with the flags that the speaking loop reads; speechStatus starts false
 * and only onInit sets it.
 */
package common;

import android.content.Context;
import android.speech.tts.TextToSpeech;

/**
 * The app's one TextToSpeech and its state; as the engine's init listener it learns whether the
 * engine is ready to speak.
 */
public class SpeechHolder implements TextToSpeech.OnInitListener {
    public boolean speechStatus;
    public boolean isSpeaking;
    public TextToSpeech speech;
    public Context context;

    @Override
    public final void onInit(int status) {
        // Any other status sets it back to false, so a later failure stops the speaking.
        speechStatus = status == TextToSpeech.SUCCESS;
    }
}
