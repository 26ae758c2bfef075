package app.core;

import com.google.firebase.Timestamp;

import java.util.List;

/**
 * A stored write batch: its id, the local time it was written, and its base writes and writes,
 * each still an encoded write message.
 */
public final class DecodedRecord {
    public final int batchId;
    public final Timestamp localWriteTime;
    public final List<byte[]> baseWrites;
    public final List<byte[]> writes;

    public DecodedRecord(int batchId, Timestamp localWriteTime, List<byte[]> baseWrites, List<byte[]> writes) {
        this.batchId = batchId;
        this.localWriteTime = localWriteTime;
        this.baseWrites = baseWrites;
        this.writes = writes;
    }
}
