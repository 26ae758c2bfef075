/*
 * A two-way list iterator for lists that read by index. A subclass supplies get(index), and one
 * cursor, which starts at the given position, moves up in next and down in previous.
 */
package app.core;

import java.util.NoSuchElementException;

/** A list iterator over indexes 0 until size, reading each element through get(index). */
public abstract class ElementIterator extends UnmodifiableListIterator {
    public final int size;
    public int cursor;

    public ElementIterator(int size, int position) {
        IndexChecks.checkRange(position, size, size);
        this.size = size;
        this.cursor = position;
    }

    public abstract Object get(int index);

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // The element at the cursor is read before the cursor moves, so nextIndex is the next read
        // and previousIndex is one below it. For example, with size 3 after two calls to next, the
        // cursor is 2: next reads index 2 and previous reads index 1.
        return get(this.cursor++);
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return get(--this.cursor);
    }

    @Override
    public final int previousIndex() {
        return this.cursor - 1;
    }
}
