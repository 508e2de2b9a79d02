// Plain stand-in for the mobile-ads SDK (no ad network): only what MyApplication calls.
package o2;

/** The setup's listener, for the setup a. */
public final class i2_2 {
    public final j2_2 a;

    public i2_2(j2_2 a) {
        this.a = a;
    }
}
