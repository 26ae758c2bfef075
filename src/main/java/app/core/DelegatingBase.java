package app.core;

/**
 * Base of DelegatingWrapper: keeps the delegate its calls go to.
 */
public abstract class DelegatingBase {
    public final Delegate delegate;

    protected DelegatingBase(Delegate delegate) {
        this.delegate = delegate;
    }
}
