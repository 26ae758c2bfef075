package app.core;

/**
 * The atomic operations a future (h0) is updated through: swapping out its listeners or waiters,
 * setting a waiter's thread and next node, and compare-and-set of its listeners, value and waiters.
 * UnsafeAccess2 does them with sun.misc.Unsafe.
 */
public abstract class Eo {
    public abstract V F(h0 future);

    public abstract g0 G(h0 future);

    public abstract void M(g0 waiter, g0 next);

    public abstract void N(g0 waiter, Thread thread);

    public abstract boolean q(h0 future, V expect, V update);

    public abstract boolean r(h0 future, Object expect, Object update);

    public abstract boolean s(h0 future, g0 expect, g0 update);
}
