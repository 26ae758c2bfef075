package app.core;

import sun.misc.Unsafe;

/**
 * Compare-and-set of the V field at offset in target.
 */
public final class ListenersCas {
    private ListenersCas() {
    }

    public static boolean a(Unsafe unsafe, Object target, long offset, V expect, V update) {
        return unsafe.compareAndSwapObject(target, offset, expect, update);
    }
}
