package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;

/**
 * The key is fixed at construction and returned unchanged. All context operations are delegated to
 * BorderUtil with this element as the receiver.
 */
public abstract class AbstractContextElement implements ContextElement {
    private final ContextKey key;
    public AbstractContextElement(ContextKey contextKey) {
        Intrinsics.checkNotNullParameter(contextKey, "key");
        this.key = contextKey;
    }

    @Override
    public <R> R fold(R r, Function2 function2) {
        return (R) BorderUtil.fold(this, r, function2);
    }

    @Override
    public <E extends ContextElement> E get(ContextKey contextKey) {
        return (E) BorderUtil.get(this, contextKey);
    }

    @Override
    public ContextKey getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext minusKey(ContextKey contextKey) {
        return BorderUtil.minusKey(this, contextKey);
    }

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        return BorderUtil.plus(this, coroutineContext);
    }
}
