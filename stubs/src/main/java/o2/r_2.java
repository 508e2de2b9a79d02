// Plain stand-in for the mobile-ads SDK (no ad network): only what MyApplication calls.
package o2;

import com.google.android.gms.internal.ads.ih;

/** The SDK's singletons; c reads flags. */
public final class r_2 {
    public static final r_2 d = new r_2();

    public final ih c = new ih();
}
