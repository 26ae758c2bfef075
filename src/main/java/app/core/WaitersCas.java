package app.core;

import sun.misc.Unsafe;

/**
 * Compare-and-set of the g0 field at offset in target.
 */
public final class WaitersCas {
    private WaitersCas() {
    }

    public static boolean a(Unsafe unsafe, Object target, long offset, g0 expect, g0 update) {
        return unsafe.compareAndSwapObject(target, offset, expect, update);
    }
}
