package app.core;

import org.json.JSONObject;

/**
 * Turns a settings file's JSON into settings (SettingsFactoryV1 for version 1, SettingsFactoryV3
 * for version 3).
 */
public interface SettingsJsonTransform {
    SettingsSnapshot fromJson(Clock clock, JSONObject json);
}
