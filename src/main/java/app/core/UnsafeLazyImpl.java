/*
 * Computes a value once on first read and caches it. A sentinel in storedValue marks the
 * uninitialized state, and the initializer is released after use.
 */
package app.core;

import java.io.Serializable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class UnsafeLazyImpl implements Lazy, Serializable {
    public Function0 initializer;
    public Object storedValue;

    @Override
    public final boolean isInitialized() {
        return this.storedValue != SharedHelper2.KIND_16;
    }

    @Override
    public final Object getValue() {
        // The initializer must be set before the first read; if it is null, checkNotNull throws.
        if (this.storedValue == SharedHelper2.KIND_16) {
            Function0 function0 = this.initializer;
            Intrinsics.checkNotNull(function0);
            this.storedValue = function0.invoke();
            // Clearing the initializer lets it be collected, since isInitialized no longer depends
            // on it.
            this.initializer = null;
        }
        return this.storedValue;
    }

    @Override
    public final String toString() {
        // Does not force initialization; until the first getValue it returns the fixed placeholder
        // text.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
