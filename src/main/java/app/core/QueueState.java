package app.core;

/**
 * An entry of a future's listener list, which AtomicUpdaters.casState swaps in; no member of it is read.
 */
public final class QueueState {
}
