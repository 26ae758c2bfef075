package app.core;

/** A waiter stored in a segment's cell while the buffer is being expanded; the cell's state until it is resumed. */
public final class WaiterWrapper {
    public final Object waiter;

    public WaiterWrapper(Object waiter) {
        this.waiter = waiter;
    }
}
