package prefs;

/** Where the word list keeps its audio on/off choice: a key in a SharedPreferences. */
public class AudioPrefs {
    public Object key;
    public Object context;
    public Object sharedPreferences;
}
