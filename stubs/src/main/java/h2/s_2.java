// Plain stand-in for the mobile-ads SDK (no ad network): only what MyApplication calls.
package h2;

/** The ad request configuration; a and b are -1 when unset. */
public final class s_2 {
    public int a = -1;
    public int b = -1;
}
