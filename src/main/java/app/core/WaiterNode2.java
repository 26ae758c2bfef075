/*
 * Node in a linked list of waiting threads. The no-argument constructor records the calling thread
 * through FutureAtomicHelper.
 */
package app.core;

public final class WaiterNode2 {
    /**
     * Built through the int constructor, so it holds no thread.
     */
    public static final WaiterNode2 SENTINEL = new WaiterNode2(0);
    public volatile Thread waiter;
    public volatile WaiterNode2 next;

    public WaiterNode2(int i) {
    }

    public WaiterNode2() {
        FutureAtomicHelper.atomicHelper.setWaiter(this, Thread.currentThread());
    }
}
