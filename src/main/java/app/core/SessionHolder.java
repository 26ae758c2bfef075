package app.core;

import java.io.Writer;

/**
 * A store kept with an append-only log (TaskCallable kind 0 cleans it up): writer is the open log, null once
 * closed; pendingOps counts the log lines written since the last rebuild.
 */
public abstract class SessionHolder {
    public Writer writer;
    public int pendingOps;

    /** Drops entries until the store fits its size limit. */
    public abstract void trim() throws java.io.IOException;

    /** Whether the log holds enough stale lines to be rewritten. */
    public abstract boolean needsRebuild();

    /** Rewrites the log from the live entries. */
    public abstract void rebuild() throws java.io.IOException;
}
