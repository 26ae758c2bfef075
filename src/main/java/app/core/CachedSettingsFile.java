package app.core;

/**
 * The file the fetched settings are cached in.
 */
public class CachedSettingsFile {
    public Object file;
}
