package app.core;

/** AtomicSupport by locking the future, used when field updaters can't be made. */
public final class LockingSupport extends AtomicSupport {
}
