package app.core;

import io.grpc.internal.StreamListener;

/**
 * A stream's transport state as FlowWindow updates it: under lock, whether the stream was allocated and how many bytes
 * are queued; the listener is told when the stream is ready for more.
 */
public final class StreamTransport implements FlowStream {
    /** Below this many queued bytes an allocated stream is ready for more. */
    public static final int READY_THRESHOLD = 32768;

    public final Object lock = new Object();
    public final StreamListener listener;
    public boolean allocated;
    public int queuedBytes;

    public StreamTransport(StreamListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return this.allocated && this.queuedBytes < READY_THRESHOLD;
    }
}
