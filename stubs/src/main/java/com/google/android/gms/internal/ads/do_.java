// Plain stand-in for the mobile-ads SDK (no ad network): only what MyApplication calls.
package com.google.android.gms.internal.ads;

/** The adapter that the settings manager is handed at setup. */
public final class do_ {
}
