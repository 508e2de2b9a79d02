package e5;

import android.os.Build;
import android.os.Trace;

/** Tracing helpers. */
public final class a_2 {
    // Whether system tracing is on; Trace.isEnabled() exists from Android 10 on.
    public static boolean w() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Trace.isEnabled();
    }
}
