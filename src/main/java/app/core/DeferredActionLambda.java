/*
 * Runs one of two small suspend callbacks chosen by kind. Kind 0 takes a flow collector and a
 * throwable and marks a Settings3 as finished; any other kind takes a coroutine scope and a float
 * and calls a SheetState's onHide. Each invoke builds a fresh instance with the caller's
 * continuation and runs invokeSuspend at once, so the work is done before invoke returns.
 */
package app.core;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;

public final class DeferredActionLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final Object target;

    public DeferredActionLambda(Object obj, Continuation continuation2, int i) {
        super(3, continuation2);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                FlowCollector flowCollector = (FlowCollector) obj;
                Throwable th = (Throwable) obj2;
                Continuation continuation2 = (Continuation) obj3;
                // A new instance is built because the continuation belongs to this call; target
                // and kind are carried over unchanged.
                DeferredActionLambda liftPresizedLambda = new DeferredActionLambda((Settings3) this.target, continuation2, 0);
                Unit unit = Unit.INSTANCE;
                liftPresizedLambda.invokeSuspend(unit);
                return unit;
            default:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                ((Number) obj2).floatValue();
                Continuation continuation22 = (Continuation) obj3;
                DeferredActionLambda liftPresizedLambda2 = new DeferredActionLambda((SheetState) this.target, continuation22, 1);
                Unit unit2 = Unit.INSTANCE;
                liftPresizedLambda2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows if the resumed result is a failure, before any state is
                // touched.
                ResultKt.throwOnFailure(obj);
                ((Settings3) this.target).finished = true;
                break;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((SheetState) this.target).onHide.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
