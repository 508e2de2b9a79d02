/*
 * Checks what the application class leaves behind at startup: the published SpeechHolder with its
 * engine and listener, and the ads setup, which a second onCreate must not redo.
 */
package com.ralvono.ilyasapps.englishwords;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;

import com.ralvono.ilyasapps.englishwords.Helper.MyApplication;

import common.SpeechHolder;

import o2.j2_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startPublishesSpeechHolderAndSetsUpAdsOnce() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        SpeechHolder holder = MyApplication.textToSpeech;
        assertSame(app, holder.context);
        assertFalse(holder.speechStatus);
        // The engine was built with the holder as its listener, so the test calls onInit by hand.
        TextToSpeech.OnInitListener engine = shadowOf(holder.speech).getOnInitListener();
        assertSame(holder, engine);
        engine.onInit(TextToSpeech.ERROR);
        assertFalse(holder.speechStatus);
        engine.onInit(TextToSpeech.SUCCESS);
        assertTrue(holder.speechStatus);

        j2_2 mobileAds = j2_2.d();
        assertTrue(mobileAds.b && mobileAds.c);
        Object manager = mobileAds.f;
        app.onCreate();
        // A new settings manager would replace f, so finding the same object shows the setup was
        // skipped.
        assertSame("a second setup returns early", manager, mobileAds.f);
    }
}
