package app.core;

/**
 * Parses settings JSON against the clock it holds.
 */
public class SettingsJsonParser {
    public Object clock;
}
