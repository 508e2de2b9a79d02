// Plain stand-in for the mobile-ads SDK (no ad network): only what MyApplication calls.
package o2;

import android.content.Context;

/** Runs the setup a.f(b) on an executor; c tells which executor posted it. */
public final class h2_2 implements Runnable {
    public final j2_2 a;
    public final Context b;
    public final int c;

    public h2_2(j2_2 a, Context b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final void run() {
        a.f(b);
    }
}
