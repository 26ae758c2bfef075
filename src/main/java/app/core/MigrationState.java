package app.core;

/** The last stored migration row: its batch id and count, read time and sequence number. */
public final class MigrationState {
    public int batchId;
    public int batchCount;
    public TimestampValue readTime;
    public long sequence;
}
