/*
 * Picks, once at class load, the AtomicSupport used to update the volatile set field r and int
 * field s. It first builds field updaters for both fields. If building them throws, it falls back
 * to LockingSupport and logs the failure as severe.
 */
package app.core;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.logging.Level;

public abstract class AbstractFutureBase extends FutureBase {
    public static final AtomicSupport atomicHelper;
    public static final LazyLogger logger = new LazyLogger(AbstractFutureBase.class);
    // These names are looked up by the field updaters below.
    public volatile Set r;
    public volatile int s;

    static {
        Throwable th = null;
        AtomicSupport helper;
        try {
            helper = new FieldUpdaterSupport(AtomicReferenceFieldUpdater.newUpdater(AbstractFutureBase.class, Set.class, "r"), AtomicIntegerFieldUpdater.newUpdater(AbstractFutureBase.class, "s"));
        } catch (Throwable t) {
            // The failure is kept and logged only after atomicHelper is assigned, so the final
            // field is set on both paths before any logging runs.
            th = t;
            helper = new LockingSupport();
        }
        atomicHelper = helper;
        if (th != null) {
            logger.getLogger().log(Level.SEVERE, "SafeAtomicHelper is broken!", th);
        }
    }
}
