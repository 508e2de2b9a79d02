// Plain stand-in for the mobile-ads SDK (no ad network): only what MyApplication calls.
package com.google.android.gms.internal.ads;

/** A setup flag; k() gives its value. a: set up on a background thread; b: set up on an executor. */
public final class ki {
    public static final ki a = new ki(Boolean.FALSE);
    public static final ki b = new ki(Boolean.FALSE);

    public final Object value;

    public ki(Object value) {
        this.value = value;
    }

    public final Object k() {
        return value;
    }
}
