package app.core;

/**
 * The current time, as settings expiry is computed from it (SettingsLoader hands it to the parsers).
 */
public class Clock {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
