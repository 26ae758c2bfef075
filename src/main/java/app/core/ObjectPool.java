package app.core;

import java.util.Random;

/**
 * Thread-local Random, created on first use in each thread.
 */
public final class ObjectPool extends ThreadLocal {
    public final int kind;

    public ObjectPool(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object initialValue() {
        return new Random();
    }
}
