// Plain stand-in for the mobile-ads SDK (no ad network): only what MyApplication calls.
package o2;

import android.content.Context;

import h2.s_2;

/** The mobile-ads setup, one per process: b once started, c once done. */
public final class j2_2 {
    private static final j2_2 instance = new j2_2();

    public final Object a = new Object();
    public final Object d = new Object();
    public boolean b;
    public boolean c;
    public Object f;
    public Object h = new s_2();

    public static j2_2 d() {
        return instance;
    }

    // Makes the settings manager f.
    public final void c(Context context) {
        f = new c1_2();
    }

    // Finishes the setup.
    public final void f(Context context) {
        synchronized (a) {
            c = true;
        }
    }
}
