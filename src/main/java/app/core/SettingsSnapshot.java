package app.core;

import org.json.JSONObject;

/**
 * Settings read from the cached settings file; they are valid until expiresAtMillis.
 */
public class SettingsSnapshot {
    public final long expiresAtMillis;

    public SettingsSnapshot(long expiresAtMillis) {
        this.expiresAtMillis = expiresAtMillis;
    }

    /**
     * An explicit expires_at wins; otherwise the settings expire cache_duration seconds (an hour
     * when absent) after now.
     */
    public static SettingsSnapshot fromJson(Clock clock, JSONObject json) {
        long expiresAt = json.has("expires_at")
                ? json.optLong("expires_at")
                : clock.currentTimeMillis() + json.optInt("cache_duration", 3600) * 1000L;
        return new SettingsSnapshot(expiresAt);
    }
}
