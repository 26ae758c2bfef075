package app.core;

import app.core.nq;

import java.util.NoSuchElementException;

/**
 * An iterator that yields a single value once.
 */
public final class SingleValueIterator extends nq {

    public final Object value;
    public boolean consumed;

    public SingleValueIterator(Object value) {
        super(1);
        this.value = value;
    }

    /** @return {@code true} if the value has not yet been consumed */
    @Override
    public boolean hasNext() {
        return !consumed;
    }

    /**
     * Returns the single value on the first call; throws on every subsequent call.
     *
     * @throws NoSuchElementException if the value has already been returned
     */
    @Override
    public Object next() {
        if (this.consumed) {
            throw new NoSuchElementException();
        }
        this.consumed = true;
        return this.value;
    }
}
