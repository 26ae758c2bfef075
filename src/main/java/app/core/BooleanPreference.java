/*
 * Caches one boolean SharedPreferences entry: the stored value is read lazily on the first
 * getValue and then kept in memory, while setValue writes through and updates the cache.
 */
package app.core;

import android.content.SharedPreferences;
import java.util.Objects;

public final class BooleanPreference {
    public final boolean defaultValue;
    public boolean loaded;
    public final String key;
    public final PrefsProvider owner;
    public boolean value;

    public BooleanPreference(PrefsProvider prefsProvider, String str, boolean z) {
        this.owner = prefsProvider;
        Objects.requireNonNull(str);
        this.key = str;
        this.defaultValue = z;
    }

    /**
     * The entry is read only once, so later changes made elsewhere to the same key are not seen
     * here.
     */
    public final boolean getValue() {
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.owner.getPrefs().getBoolean(this.key, this.defaultValue);
        }
        return this.value;
    }

    /**
     * apply updates the in-memory map at once and persists it in the background; loaded stays
     * false, so a later first getValue reads again and gets z.
     */
    public final void setValue(boolean z) {
        PrefsProvider prefsProvider = this.owner;
        SharedPreferences.Editor edit = prefsProvider.getPrefs().edit();
        edit.putBoolean(this.key, z);
        edit.apply();
        this.value = z;
    }
}
