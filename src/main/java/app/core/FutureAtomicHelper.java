package app.core;

/**
 * Writes the fields of a future's waiter nodes (WaiterNode2 records its creating thread through it).
 */
public final class FutureAtomicHelper {
    public static final FutureAtomicHelper atomicHelper = new FutureAtomicHelper();

    public final void setWaiter(WaiterNode2 node, Thread thread) {
        node.waiter = thread;
    }
}
