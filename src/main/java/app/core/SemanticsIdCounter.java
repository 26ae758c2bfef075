package app.core;

import java.util.concurrent.atomic.AtomicInteger;

/** The counter semantics modifiers take their ids from. */
public final class SemanticsIdCounter {
    public static final AtomicInteger a = new AtomicInteger(0);

    private SemanticsIdCounter() {
    }
}
