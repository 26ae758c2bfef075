/*
 * Gives a coroutine context element a fixed key and routes each context operation (fold, get,
 * minusKey, plus) to the matching static method of BorderUtil, passing this element as the
 * receiver. Subclasses supply only the key, through the constructor. The key is stored once and
 * returned unchanged by getKey.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;

public abstract class AbstractContextElement implements CoroutineContext.Element {
    private final CoroutineContext.Key key;
    public AbstractContextElement(CoroutineContext.Key contextKey) {
        // A null key fails here at construction, and the exception names the parameter "key".
        Intrinsics.checkNotNullParameter(contextKey, "key");
        this.key = contextKey;
    }

    @Override
    public <R> R fold(R r, Function2<? super R, ? super CoroutineContext.Element, ? extends R> function2) {
        return (R) BorderUtil.fold(this, r, function2);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> contextKey) {
        return (E) BorderUtil.get(this, contextKey);
    }

    @Override
    public CoroutineContext.Key getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key contextKey) {
        return BorderUtil.minusKey(this, contextKey);
    }

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        return BorderUtil.plus(this, coroutineContext);
    }
}
