package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preferences file opened by name from the application context.
 */
public final class NamedStorage {
    public final SharedPreferences preferences;

    public NamedStorage(Context context, String name) {
        this.preferences = context.getSharedPreferences(name, 0);
    }
}
