/*
 * Tracks send flow control for one stream and writes its data frames through the connection's
 * framed writer. Every write is debited from both this stream's window and the connection-wide
 * window, and is capped by the writer's maximum frame size. After each frame the stream
 * transport's queued-byte count drops, and crossing below 32768 can wake its listener.
 * writeBuffered drains the local buffer only as far as both windows allow.
 */
package app.core;

import app.core.d20;
import java.io.IOException;

public final class FlowWindow {
    public final PaintStyle connection;
    public final int streamId;
    /**
     * Send credit left for this stream; writes subtract from it, and increaseWindow adds to it.
     */
    public int window;
    public final FlowStream stream;
    public final ByteBuffer2 buffer;
    /**
     * Starts false; when it is true, writeBuffered marks the chunk that empties the buffer as the
     * last of the stream.
     */
    public boolean endStream;
    public int pending;

    public FlowWindow(PaintStyle connection, int streamId, int window, FlowStream stream) {
        this.buffer = new ByteBuffer2();
        this.endStream = false;
        this.connection = connection;
        this.streamId = streamId;
        this.window = window;
        this.stream = stream;
    }

    /**
     * A positive delta is refused if it would pass Integer.MAX_VALUE. For example, a window of
     * MAX_VALUE - 10 with delta 20 fails, since MAX_VALUE - 20 is less than the window. A delta of
     * zero or less is always applied, so the window can go negative.
     */
    public final int increaseWindow(int delta) {
        if (delta <= 0 || Integer.MAX_VALUE - delta >= this.window) {
            int updated = this.window + delta;
            this.window = updated;
            return updated;
        } else {
            throw new IllegalArgumentException("Window size overflow for stream: " + this.streamId);
        }
    }

    /**
     * The do-while body runs at least once, so a bytes value of 0 still issues one zero-length
     * write. For example, 40000 bytes with a frame limit of 16384 go out as 16384, 16384 and 7232.
     */
    public final void writeData(int bytes, ByteBuffer2 source, boolean endOfStream) {
        do {
            int chunk = Math.min(bytes, ((FrameLimits) ((FramedWriter) this.connection.frameWriter).target.limits).maxFrameSize);
            ((FlowWindow) this.connection.connectionWindow).increaseWindow(-chunk);
            this.increaseWindow(-chunk);
            boolean notify = false;

            try {
                FramedWriter writer = (FramedWriter) this.connection.frameWriter;
                boolean last;
                // A frame carries the end-of-stream flag only when endOfStream is set and the
                // source's size at that moment equals this chunk.
                if (source.size == (long) chunk && endOfStream) {
                    last = true;
                } else {
                    last = false;
                }

                writer.data(last, this.streamId, source, chunk);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }

            StreamTransport transport = (StreamTransport) this.stream;
            synchronized(transport.lock) {
                d20.E("onStreamAllocated was not called, but it seems the stream is active", transport.allocated);
                // The threshold is 32768. For example, queuedBytes 40000 minus a chunk of 16384
                // leaves 23616, which crosses below and sets notify, while 30000 to 13616 does
                // not.
                int queued = transport.queuedBytes;
                boolean wasBelowThreshold = queued < 32768;
                transport.queuedBytes = queued - chunk;
                boolean nowBelowThreshold = transport.queuedBytes < 32768;
                if (!wasBelowThreshold && nowBelowThreshold) {
                    notify = true;
                }
            }

            if (notify) {
                boolean ready;
                // Readiness is checked under the lock again, but onReady is called after the lock
                // is released.
                synchronized(transport.lock) {
                    ready = transport.isReady();
                }

                if (ready) {
                    transport.listener.onReady();
                }
            }

            bytes -= chunk;
        } while(bytes > 0);

    }

    /**
     * Each pass writes either the whole buffer, carrying the endStream flag, or just the allowed
     * part without it; then allowed is recomputed because writeData lowered both windows. For
     * example, with bytes 100000, a stream window of 65535, a connection window of 30000 and a
     * 50000-byte buffer, one 30000-byte write runs and the loop stops with the connection window
     * at 0. counter.count grows by one per write.
     */
    public final void writeBuffered(int bytes, WriteCounter counter) {
        int allowed = Math.min(bytes, Math.min(this.window, ((FlowWindow) this.connection.connectionWindow).window));

        for(int written = 0; this.buffer.size > 0L && allowed > 0; allowed = Math.min(bytes - written, Math.min(this.window, ((FlowWindow) this.connection.connectionWindow).window))) {
            if (allowed >= this.buffer.size) {
                int chunk = (int)this.buffer.size;
                written += chunk;
                this.writeData(chunk, this.buffer, this.endStream);
            } else {
                written += allowed;
                this.writeData(allowed, this.buffer, false);
            }

            ++counter.count;
        }

    }
}
