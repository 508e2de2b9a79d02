package common;

/** App-wide switches that the screens read. */
public final class AppFlags {
    public static Boolean debug = false;
}
