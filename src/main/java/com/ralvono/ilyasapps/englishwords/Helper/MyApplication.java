/*
 * Builds one process-wide SpeechHolder with a TextToSpeech engine when the application starts,
 * publishes it in the static textToSpeech field, and then starts mobile ads setup. The ads step
 * checks two flags under a lock and returns early if either is set. Otherwise it sets one flag,
 * applies settings under a second lock, and either hands the final initialization to an executor
 * or runs it on the calling thread. Which path it takes depends on flag values read at runtime.
 */
package com.ralvono.ilyasapps.englishwords.Helper;

import android.app.Application;
import android.os.RemoteException;
import android.speech.tts.TextToSpeech;

import com.google.android.gms.internal.ads.do_;
import com.google.android.gms.internal.ads.ih;
import com.google.android.gms.internal.ads.ki;
import com.google.android.gms.internal.ads.su;
import com.google.android.gms.internal.ads.yu;

import common.SpeechHolder;

import h2.s_2;

import o2.c1_2;
import o2.h2_2;
import o2.i2_2;
import o2.j2_2;
import o2.r_2;
import o2.v2_2;

public class MyApplication extends Application {
    /**
     * Activities read this holder in their onCreate, so it must be assigned here, before any
     * activity is created.
     */
    public static SpeechHolder textToSpeech;

    @Override
    public final void onCreate() {
        super.onCreate();

        SpeechHolder speechHelper = new SpeechHolder();
        speechHelper.speechStatus = false;
        speechHelper.isSpeaking = false;
        // The holder is passed as the engine's init listener, so its two status flags are set to
        // false before the engine is built.
        speechHelper.speech = new TextToSpeech(this, speechHelper);
        speechHelper.context = this;
        textToSpeech = speechHelper;

        // Mobile ads initialization.
        j2_2 mobileAds = j2_2.d();
        // If either flag is already set, the method returns here; otherwise setting b makes a
        // later call return early.
        synchronized (mobileAds.a) {
            if (mobileAds.b) {
                return;
            }
            if (mobileAds.c) {
                return;
            }
            mobileAds.b = true;
        }
        synchronized (mobileAds.d) {
            try {
                mobileAds.c(this);
                ((c1_2) mobileAds.f).I3(new i2_2(mobileAds));
                ((c1_2) mobileAds.f).o2(new do_());
                s_2 configuration = (s_2) mobileAds.h;
                // The configuration is sent only when at least one of these values differs from
                // -1.
                if (configuration.a != -1 || configuration.b != -1) {
                    try {
                        ((c1_2) mobileAds.f).X0(new v2_2(configuration));
                    } catch (RemoteException e) {
                        yu.e("Unable to set request configuration parcel.", e);
                    }
                }
            } catch (RemoteException e) {
                yu.h("MobileAdsSettingManager initialization failed", e);
            }
            ih.a(this);
            // The first executor is used only when both checks are true. With only the ki.b check
            // true, J9 chooses between the second executor and an inline call. In every other case
            // the initialization runs inline.
            if (((Boolean) ki.a.k()).booleanValue()
                    && ((Boolean) r_2.d.c.a(ih.J9)).booleanValue()) {
                yu.b("Initializing on bg thread");
                su.a.execute(new h2_2(mobileAds, this, 0));
            } else if (((Boolean) ki.b.k()).booleanValue()) {
                if (((Boolean) r_2.d.c.a(ih.J9)).booleanValue()) {
                    su.b.execute(new h2_2(mobileAds, this, 1));
                } else {
                    yu.b("Initializing on calling thread");
                    mobileAds.f(this);
                }
            } else {
                yu.b("Initializing on calling thread");
                mobileAds.f(this);
            }
        }
    }
}
