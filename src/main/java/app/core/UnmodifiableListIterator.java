package app.core;

import java.util.ListIterator;

/** A list iterator of the bundled Guava copies that can't change its list: add and set throw. */
public abstract class UnmodifiableListIterator extends ByteIterator implements ListIterator {

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }
}
