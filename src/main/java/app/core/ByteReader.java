/*
 * Closeable base for readers whose subclasses implement read over a position, an output array and
 * a length, with public position, limit and finished fields.
 */
package app.core;

import androidx.annotation.NonNull;

import java.io.Closeable;

public abstract class ByteReader implements Closeable {
    public boolean finished;

    public int limit;
    public int position;

    public abstract int read(int position, @NonNull byte[] out, int length);
}
