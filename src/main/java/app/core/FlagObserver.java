/*
 * A coroutine block that hands the present value of a Compose flag state to a callback. create
 * makes a new instance with the same callback and state for each new continuation, and invoke runs
 * it at once; the block never suspends.
 */
package app.core;

import app.core.Xi0;
import app.core.d20;
import app.core.vt1;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlagObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState flagState;
    public final Function1 onChanged;

    public FlagObserver(Function1 onChanged, MutableState flagState, Continuation continuation) {
        super(2, continuation);
        this.onChanged = onChanged;
        this.flagState = flagState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FlagObserver(onChanged, flagState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FlagObserver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(vt1.a);
    }

    // Passes the current flag value to the callback.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d20.j0(result);
        // The value is read when the block runs, not when it is built, so the callback sees the
        // latest state. A value that is not a Boolean fails the cast with ClassCastException, and
        // null passes through.
        State state = flagState;
        float constant = Xi0.a_3;
        onChanged.invoke((Boolean) state.getValue());
        return vt1.a;
    }
}
