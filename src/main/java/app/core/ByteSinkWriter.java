/*
 * Writes byte ranges into an okio Buffer and keeps a tally: each write lowers remaining by the
 * length and raises written by the same amount.
 */
package app.core;

import okio.Buffer;

public final class ByteSinkWriter {
    public final Buffer sink;
    public int remaining;
    public int written;

    public ByteSinkWriter(Buffer sink, int remaining) {
        this.sink = sink;
        this.remaining = remaining;
    }

    public final void write(byte[] bytes, int offset, int length) {
        this.sink.write(bytes, offset, length);
        this.remaining -= length;
        this.written += length;
    }
}
