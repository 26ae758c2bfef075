/*
 * Loads a settings snapshot from a cached JSON file, picking a parser by the file's
 * settings_version and rejecting expired results unless the caller allows them. getCachedSettings
 * separately returns whatever the atomic reference holds.
 */
package app.core;

import java.io.File;
import java.io.FileInputStream;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/**
 * Fields are typed Object and cast where they are read. loadSettings uses settingsFileHolder and
 * settingsDefaults; getCachedSettings uses cachedSettingsRef.
 */
public final class SettingsLoader {
    public Object pendingSettings;
    public Object fileStore;
    public Object settingsDefaults;
    public Object clock;
    public Object settingsFileHolder;
    public Object lastLoadTime;
    public Object loadListener;
    public Object cachedSettingsRef;
    public Object loadFlags;

    // Reads the cached settings file. Behaviour 2 skips the cache; behaviour 3 also accepts expired settings.
    public final SettingsSnapshot loadSettings(int cacheBehavior) {
        SettingsSnapshot settings = null;
        try {
            if (!Outlines.matches(2, cacheBehavior)) {
                CachedSettingsFile settingsFile = (CachedSettingsFile) this.settingsFileHolder;
                FileInputStream stream = null;
                JSONObject settingsJson;
                try {
                    File file = (File) settingsFile.file;
                    // A missing file leaves settingsJson null, as does any read or parse exception
                    // below; in either case null is returned.
                    if (file.exists()) {
                        stream = new FileInputStream(file);
                        settingsJson = new JSONObject(StreamUtils.readFully(stream));
                    } else {
                        settingsJson = null;
                    }
                } catch (Exception e) {
                    settingsJson = null;
                } finally {
                    // Runs on every path, including when stream is still null because the file did
                    // not exist.
                    StreamUtils.closeQuietly(stream);
                }
                if (settingsJson != null) {
                    SettingsJsonParser parser = (SettingsJsonParser) this.settingsDefaults;
                    // Version 3 selects the V3 factory, and any other value falls back to V1. A
                    // missing settings_version key throws, which the outer catch turns into a null
                    // result.
                    SettingsSnapshot parsed = (settingsJson.getInt("settings_version") != 3 ? new SettingsFactoryV1(12) : new SettingsFactoryV3(21)).fromJson((Clock) parser.clock, settingsJson);
                    settingsJson.toString();
                    long currentTimeMillis = System.currentTimeMillis();
                    // Example: a snapshot that expired one second ago is returned as null unless
                    // behaviour 3 is requested.
                    if (!Outlines.matches(3, cacheBehavior) && parsed.expiresAtMillis < currentTimeMillis) {
                        return settings;
                    }
                    settings = parsed;
                }
            }
        } catch (Exception e) {
        }
        return settings;
    }

    public final SettingsSnapshot getCachedSettings() {
        return (SettingsSnapshot) ((AtomicReference) this.cachedSettingsRef).get();
    }
}
