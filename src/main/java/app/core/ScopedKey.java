/*
 * A coroutine context key that pairs a scope function with a base key. Example: new ScopedKey(new
 * ScopedKey(K, f), g) has baseKey K and scope g.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class ScopedKey implements CoroutineContext.Key {
    public final Function1 scope;
    public final CoroutineContext.Key baseKey;

    public ScopedKey(CoroutineContext.Key baseKey, Function1 scope) {
        RuntimeChecks.checkParameter(baseKey, "baseKey");
        this.scope = scope;
        // Nested scoped keys share the innermost base key.
        this.baseKey = baseKey instanceof ScopedKey ? ((ScopedKey) baseKey).baseKey : baseKey;
    }
}
