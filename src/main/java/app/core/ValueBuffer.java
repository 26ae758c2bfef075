package app.core;

import java.util.ArrayList;

/**
 * A growable buffer of values, made with its initial capacity (StateHolder2 makes one of 3).
 */
public final class ValueBuffer extends ArrayList<Object> {
    public ValueBuffer(int initialCapacity) {
        super(initialCapacity);
    }
}
