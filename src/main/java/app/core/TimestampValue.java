package app.core;

import com.google.firebase.Timestamp;

/** A version of the local store: the time a document or target was read. */
public final class TimestampValue {
    public final Timestamp timestamp;

    public TimestampValue(Timestamp timestamp) {
        this.timestamp = timestamp;
    }
}
