/*
 * Holds one process-wide AtomicBoolean flag, starting false, shared through a static field.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class GlobalFlags {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
}
