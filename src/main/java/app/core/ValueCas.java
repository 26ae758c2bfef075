package app.core;

import sun.misc.Unsafe;

/**
 * Compare-and-set of the Object field at offset in target.
 */
public final class ValueCas {
    private ValueCas() {
    }

    public static boolean a(Unsafe unsafe, Object target, long offset, Object expect, Object update) {
        return unsafe.compareAndSwapObject(target, offset, expect, update);
    }
}
