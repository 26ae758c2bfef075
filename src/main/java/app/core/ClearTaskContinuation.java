/*
 * Suspend lambda that, when run, cancels the captured press gesture scope and completes with vt1.a
 * without suspending.
 */
package app.core;

import app.core.d20;
import androidx.compose.foundation.gestures.PressGestureScopeImpl;
import app.core.vt1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/* Summary: Continuation that calls c() on the captured gesture scope. */
public final class ClearTaskContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PressGestureScopeImpl holder;

    public ClearTaskContinuation(PressGestureScopeImpl gestureScope, Continuation continuation) {
        super(2, continuation);
        this.holder = gestureScope;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start of the lambda gets a fresh instance that shares the same gesture scope, so
        // one object is never resumed twice.
        return new ClearTaskContinuation(this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds that fresh instance and runs its body directly with vt1.a, then returns vt1.a
        // whatever the body returned.
        ClearTaskContinuation continuation = (ClearTaskContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = vt1.a;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d20.j0(obj);
        // The cancel call is the only effect, and it runs every time the lambda runs.
        this.holder.cancel();
        return vt1.a;
    }
}
