package app.core;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlinx.coroutines.Deferred;

/**
 * The state of one awaitAll over several deferreds (JoinHandleNode's parent): the deferreds, in
 * the order their results are listed, and how many of them have not completed yet.
 */
public final class JoinAll {
    public static final AtomicIntegerFieldUpdater REMAINING_UPDATER = AtomicIntegerFieldUpdater.newUpdater(JoinAll.class, "remaining");
    public final Deferred[] deferreds;
    private volatile int remaining;

    public JoinAll(Deferred[] deferreds) {
        this.deferreds = deferreds;
        this.remaining = deferreds.length;
    }
}
