/*
 * Coroutine body that reads a Compose State holding a Boolean and invokes the stored click
 * callback only when that value is true. create rebinds the captured callback and state to a new
 * continuation, and invoke runs the body at once. The body never returns the suspended marker, so
 * each invocation finishes immediately.
 */
package app.core;

import androidx.compose.runtime.State;

import app.core.d20;
import app.core.vt1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class ConditionalInvokeSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 onClick;
    public final State enabledState;

    public ConditionalInvokeSuspendLambda(Function0 onClick, State state, Continuation continuation) {
        super(2, continuation);
        this.onClick = onClick;
        this.enabledState = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ConditionalInvokeSuspendLambda(this.onClick, this.enabledState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ConditionalInvokeSuspendLambda suspendLambda = (ConditionalInvokeSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = vt1.a;
        suspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons pd = CoroutineSingletons.COROUTINE_SUSPENDED;
        d20.j0(result);
        // The state is read when the coroutine runs, not when it was created, so the latest value
        // decides. A null value throws NullPointerException on unboxing, and a non-Boolean value
        // throws ClassCastException.
        if (((Boolean) this.enabledState.getValue()).booleanValue()) {
            this.onClick.invoke();
        }
        return vt1.a;
    }
}
