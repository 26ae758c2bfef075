package app.core;

/** A key stamped with a time. */
public final class TimedEntry {
    public final Time timestamp;
    public final String key;

    public TimedEntry(long timestamp, String key) {
        this.timestamp = new Time(timestamp);
        this.key = key;
    }

    /** A point in time. */
    public static final class Time {
        public final long value;

        public Time(long value) {
            this.value = value;
        }
    }
}
