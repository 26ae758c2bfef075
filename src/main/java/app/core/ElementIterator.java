package app.core;

import java.util.NoSuchElementException;

/** A list iterator over indexes 0 until size, reading each element through get(index). */
public abstract class ElementIterator extends UnmodifiableListIterator {
    public final int size;
    public int position;

    public ElementIterator(int size, int position) {
        IndexChecks.checkRange(position, size, size);
        this.size = size;
        this.position = position;
    }

    public abstract Object get(int index);

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return get(this.position++);
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return get(--this.position);
    }

    @Override
    public final int previousIndex() {
        return this.position - 1;
    }
}
