/*
 * Writes at error level under the caller's tag, with the exception's text as the message and its
 * stack trace attached.
 */
package logging;

import android.util.Log;

/** Logs errors that a screen catches and goes on from. */
public final class ErrorLogger {
    public static void log(String tag, Exception e) {
        Log.e(tag, String.valueOf(e), e);
    }
}
