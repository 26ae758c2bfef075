package app.core;

/** Where a target's documents were read up to: the read time, the last key and the largest batch id. */
public final class DocumentEntry {
    public final TimestampValue readTime;
    public final Rankable key;
    public final int largestBatchId;

    public DocumentEntry(TimestampValue readTime, Rankable key, int largestBatchId) {
        this.readTime = readTime;
        this.key = key;
        this.largestBatchId = largestBatchId;
    }
}
