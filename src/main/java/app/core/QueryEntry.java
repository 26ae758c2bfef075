package app.core;

/** A stored target's state: its last listen sequence number and how far its documents were read. */
public final class QueryEntry {
    public final long sequenceNumber;
    public final DocumentEntry offset;

    public QueryEntry(long sequenceNumber, DocumentEntry offset) {
        this.sequenceNumber = sequenceNumber;
        this.offset = offset;
    }
}
