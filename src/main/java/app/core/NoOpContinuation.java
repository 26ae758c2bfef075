/*
 * Subclass of bo0 that adds no state or behaviour, shared through the static INSTANCE.
 */
package app.core;

import app.core.bo0;

public final class NoOpContinuation extends bo0 {
    public static final NoOpContinuation INSTANCE = new NoOpContinuation();

    public NoOpContinuation() {
    }
}
