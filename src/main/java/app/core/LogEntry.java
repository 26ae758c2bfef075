/*
 * Immutable log record. Package name and name are checked non-null at construction, while tag and
 * payload may be null.
 */
package app.core;

public final class LogEntry {
    public final String packageName;
    public final Object payload;
    public final String tag;
    public final String name;
    public final long timestamp;

    public LogEntry(String packageName, String tag, String name, long timestamp, Object payload) {
        // Both checks run before any field is assigned.
        Checks.checkNotNull(packageName);
        Checks.checkNotNull(name);
        this.packageName = packageName;
        this.tag = tag;
        this.name = name;
        this.timestamp = timestamp;
        this.payload = payload;
    }
}
