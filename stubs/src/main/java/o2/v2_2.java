// Plain stand-in for the mobile-ads SDK (no ad network): only what MyApplication calls.
package o2;

import h2.s_2;

/** The request configuration a, as handed to the settings manager. */
public final class v2_2 {
    public final s_2 a;

    public v2_2(s_2 a) {
        this.a = a;
    }
}
