/*
 * Concrete DelegatingBase that only passes its delegate to the base constructor.
 */
package app.core;

public final class DelegatingWrapper extends DelegatingBase {
    public DelegatingWrapper(Delegate delegate) {
        super(delegate);
    }
}
