/*
 * Suspend lambda of two arguments whose body stops the shared DensityWrapper once and finishes
 * without suspending. create makes a fresh instance over the same wrapper for each start, and
 * invoke builds one and runs it at once with Unit as the resumed value.
 */
package app.core;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class CleanupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DensityWrapper wrapper;

    public CleanupCoroutine(DensityWrapper densityWrapper, Continuation continuation2) {
        super(2, continuation2);
        this.wrapper = densityWrapper;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new CleanupCoroutine(this.wrapper, continuation2);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CleanupCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so stop() is skipped in that case.
        ResultKt.throwOnFailure(result);
        this.wrapper.stop();
        return Unit.INSTANCE;
    }
}
