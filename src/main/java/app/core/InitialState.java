package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** An iterator with nothing in it, where FlatMapIterator starts: remove has nothing to remove. */
public enum InitialState implements Iterator {
    INSTANCE;

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }

    @Override
    public void remove() {
        throw new IllegalStateException("no calls to next() since the last call to remove()");
    }
}
