package app.core;

import android.content.SharedPreferences;

/**
 * The sign-in flow's state kept across a process death, in its own preference file
 * (AuthProcessDeathHelper names it). Clearing drops every entry of that file.
 */
public final class ProcessDeathStore {
    public static final ProcessDeathStore instance = new ProcessDeathStore();

    public static void clearPreferences(SharedPreferences preferences) {
        preferences.edit().clear().apply();
    }
}
