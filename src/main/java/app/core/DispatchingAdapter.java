package app.core;

/**
 * Multi-purpose callback; {@link #kind} selects the behaviour and {@link #first} and
 * {@link #second} hold the captured values.
 */
public final class DispatchingAdapter implements ServiceSourceHandler {
    /**
     * kind decides how first and second are cast in every method, so a value of the wrong type for
     * its kind fails with ClassCastException only when the callback runs, not at construction.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchingAdapter(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * The same event goes to both handlers, first and then second. If the first throws, the second
     * is not called.
     */
    @Override // app.core.ServiceSourceHandler
    public void handle(ServiceSource ev) {
        ((ServiceSourceHandler) this.first).handle(ev);
        ((ServiceSourceHandler) this.second).handle(ev);
    }

    // Every other method and kind stands in DispatchingAdapterLibraryKinds.
}
