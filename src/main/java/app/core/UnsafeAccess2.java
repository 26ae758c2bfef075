/*
 * Provides Unsafe-based field access for h0 and g0 objects. The static block obtains an Unsafe
 * instance and records the memory offsets of h0's fields a, b and c and of g0's fields a and b.
 * The compare-and-set methods pass those offsets to ListenersCas, ValueCas and WaitersCas, and F
 * and G build swap-to-sentinel loops on top of q and s.
 */
package app.core;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import app.core.Eo;
import app.core.V;
import app.core.WaitersCas;
import app.core.ListenersCas;
import app.core.ValueCas;
import app.core.UnsafeLookup;
import app.core.g0;
import app.core.h0;

import sun.misc.Unsafe;

public final class UnsafeAccess2 extends Eo {
    /**
     * Each offset is valid only for the class it was read from, so the Unsafe calls below must
     * receive objects of that exact type.
     */
    public static final long WAITERS_OFFSET;
    public static final long LISTENERS_OFFSET;
    public static final long VALUE_OFFSET;
    public static final Unsafe UNSAFE;
    public static final long WAITER_THREAD_OFFSET;
    public static final long WAITER_NEXT_OFFSET;

    static {
        Unsafe unsafe;
        try {
            // Unsafe.getUnsafe throws SecurityException for callers outside the boot path. The
            // privileged action UnsafeLookup is the fallback.
            unsafe = Unsafe.getUnsafe();
        } catch (SecurityException e) {
            try {
                unsafe = (Unsafe) AccessController.doPrivileged(new UnsafeLookup());
            } catch (PrivilegedActionException actionException) {
                throw new RuntimeException("Could not initialize intrinsics", actionException.getCause());
            }
        }
        // If any of these fields is missing, getDeclaredField throws here, static initialization
        // fails, and the class cannot be used.
        try {
            WAITERS_OFFSET = unsafe.objectFieldOffset(h0.class.getDeclaredField("c"));
            LISTENERS_OFFSET = unsafe.objectFieldOffset(h0.class.getDeclaredField("b"));
            VALUE_OFFSET = unsafe.objectFieldOffset(h0.class.getDeclaredField("a"));
            WAITER_THREAD_OFFSET = unsafe.objectFieldOffset(g0.class.getDeclaredField("a"));
            WAITER_NEXT_OFFSET = unsafe.objectFieldOffset(g0.class.getDeclaredField("b"));
            UNSAFE = unsafe;
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Replaces h.b with V.d and returns the previous value; if b already holds V.d, that value is
     * returned without a write. When q fails because b changed between the read and the swap, the
     * loop reads b again.
     */
    @Override
    public final V F(h0 h) {
        V none;
        do {
            none = h.b;
            if (V.d == none) {
                return none;
            }
        } while (!q(h, none, V.d));
        return none;
    }

    /**
     * Does for field c and the sentinel g0.c what F does for field b.
     */
    @Override
    public final g0 G(h0 h) {
        g0 none;
        do {
            none = h.c;
            if (g0.c == none) {
                return none;
            }
        } while (!s(h, none, g0.c));
        return none;
    }

    /**
     * M and N are plain Unsafe writes with no compare step, to g0's field b and field a
     * respectively.
     */
    @Override
    public final void M(g0 setThread, g0 next) {
        UNSAFE.putObject(setThread, WAITER_NEXT_OFFSET, next);
    }

    @Override
    public final void N(g0 setThread, Thread newValue) {
        UNSAFE.putObject(setThread, WAITER_THREAD_OFFSET, newValue);
    }

    /**
     * q, r and s each target one recorded offset: fields b, a and c of h0 respectively.
     */
    @Override
    public final boolean q(h0 h, V expect, V update) {
        return ListenersCas.a(UNSAFE, h, LISTENERS_OFFSET, expect, update);
    }

    @Override
    public final boolean r(h0 h, Object expect, Object update) {
        return ValueCas.a(UNSAFE, h, VALUE_OFFSET, expect, update);
    }

    @Override
    public final boolean s(h0 h, g0 expect, g0 update) {
        return WaitersCas.a(UNSAFE, h, WAITERS_OFFSET, expect, update);
    }
}
