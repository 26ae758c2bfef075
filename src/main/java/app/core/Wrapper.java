/*
 * Holds a single Delegate that is fixed at construction.
 */
package app.core;

public final class Wrapper {
    public final Delegate delegate;

    public Wrapper(Delegate delegate) {
        this.delegate = delegate;
    }
}
