package app.core;

import java.util.NoSuchElementException;

/** The bundled copy of Guava's one-element iterator: it hands out its value once. */
public final class Iterator extends ByteIterator {
    public final Object value;
    public boolean done;

    public Iterator(Object value) {
        this.value = value;
    }

    @Override
    public final boolean hasNext() {
        return !this.done;
    }

    @Override
    public final Object next() {
        if (this.done) {
            throw new NoSuchElementException();
        }
        this.done = true;
        return this.value;
    }
}
