// Plain stand-in for the mobile-ads SDK (no ad network): only what MyApplication calls.
package com.google.android.gms.internal.ads;

import android.util.Log;

/** The SDK's log. */
public final class yu {
    public static void b(String message) {
        Log.d("Ads", message);
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
