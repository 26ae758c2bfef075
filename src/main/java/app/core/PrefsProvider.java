package app.core;

import android.content.SharedPreferences;

/**
 * Gives a BooleanPreference the preferences file it reads and writes.
 */
public interface PrefsProvider {
    SharedPreferences getPrefs();
}
