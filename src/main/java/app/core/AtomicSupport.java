package app.core;

/**
 * How AbstractFutureBase (the bundled copy of Guava's aggregate future state) updates its seen
 * exceptions and remaining count atomically: FieldUpdaterSupport, or LockingSupport where field
 * updaters fail.
 */
public abstract class AtomicSupport {
}
