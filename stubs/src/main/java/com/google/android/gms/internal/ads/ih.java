// Plain stand-in for the mobile-ads SDK (no ad network): only what MyApplication calls.
package com.google.android.gms.internal.ads;

import android.content.Context;

/** The SDK's flags: J9 runs the setup on an executor; a(ki) reads a flag. */
public final class ih {
    public static final ki J9 = new ki(Boolean.FALSE);

    // Loads the flags; with no ad network each keeps its default.
    public static void a(Context context) {
    }

    public final Object a(ki flag) {
        return flag.k();
    }
}
