/*
 * Holds data only; no method here reads or writes the preference, so callers use the fields
 * directly.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** Where the word list keeps its audio on/off choice: a key in a SharedPreferences. */
public class AudioPrefs {
    public String key;
    public Context context;
    public SharedPreferences sharedPreferences;
}
