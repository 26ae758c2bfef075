/*
 * Holds two process-wide atomic flags, enabled and running. Both start false and are shared by
 * every user through static fields.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class FlagHolder {
    public static final AtomicBoolean enabled = new AtomicBoolean(false);
    public static final AtomicBoolean running = new AtomicBoolean(false);
}
