/*
 * A two-argument coroutine body bound to a DensityWrapper. invoke builds a fresh copy through
 * create and runs it at once. The body checks that the incoming result is not a failure and then
 * calls pause on the wrapper. It never suspends, so invoke returns the Unit instance.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class ActionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DensityWrapper this$0;

    /**
     * The arity 2 passed to super matches the Function2 shape, and the wrapper is kept so that
     * every copy made by create targets the same object.
     */
    public ActionContinuation(DensityWrapper wrapper, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = wrapper;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new ActionContinuation(this.this$0, continuation2);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create receives the scope as its value, but the new copy ignores it and keeps only the
        // wrapper.
        ActionContinuation lambda = (ActionContinuation) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = UnitResult.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resumed result carries a failure, so pause is reached only on success.
        ResultChecks.throwOnFailure(result);
        this.this$0.pause();
        return UnitResult.INSTANCE;
    }
}
