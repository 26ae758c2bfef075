package app.core;

/** Buffered work written out when the posted flush runs (DispatchRunnable4 kind 12). */
public interface PendingFlush {
    void flush();
}
