/*
 * A coroutine body with no suspension point that calls store.persist(entry) once and completes
 * with Unit. create copies the store and entry into a fresh instance bound to the given
 * completion, and invoke creates that instance and runs it immediately.
 */
package app.core;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class PersistCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StoredEntry entry;

    public final EntryStore store;

    public PersistCoroutine(EntryStore store, StoredEntry entry, Continuation continuation) {
        super(2, continuation);
        this.store = store;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope, or the cast fails, although the body never
        // uses the scope.
        return ((PersistCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new PersistCoroutine(this.store, this.entry, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it, and persist is not
        // called.
        ResultKt.throwOnFailure(obj);
        this.store.persist(this.entry);
        return Unit.INSTANCE;
    }
}
