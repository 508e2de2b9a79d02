/*
 * Lets AppInitializer and InitializationProvider rethrow checked failures without declaring them.
 */
package androidx.startup;

/** Unchecked wrapper of a Throwable. */
public final class StartupException extends RuntimeException {
    public StartupException(Throwable cause) {
        super(cause);
    }
}
