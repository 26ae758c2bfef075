/*
 * Identifies a coroutine context element by the ThreadLocal it wraps, so two keys built around the
 * same ThreadLocal are equal and hash alike.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalKey implements CoroutineContext.Key {
    public final ThreadLocal threadLocal;

    public ThreadLocalKey(ThreadLocal threadLocal) {
        this.threadLocal = threadLocal;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThreadLocalKey)) {
            return false;
        }
        ThreadLocalKey otherKey = (ThreadLocalKey) other;
        // ThreadLocal does not override equals, so this is an identity comparison; areEqual also
        // treats two nulls as equal.
        if (!Intrinsics.areEqual(this.threadLocal, otherKey.threadLocal)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, so keys work in hash-based lookups.
        return this.threadLocal.hashCode();
    }

    @Override
    public final String toString() {
        return "ThreadLocalKey(threadLocal=" + this.threadLocal + ")";
    }
}
