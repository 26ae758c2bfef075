package app.core;

import java.io.Closeable;

/** Ends a traced section; no tracer is attached, so closing does nothing. */
public final class TaskCloseable implements Closeable {
    @Override
    public void close() {
    }
}
