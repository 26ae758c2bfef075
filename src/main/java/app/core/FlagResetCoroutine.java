/*
 * A coroutine body that clears a boolean Compose state when its captured flag is false, and does
 * nothing when it is true. create copies the flag and state into a fresh instance for each launch,
 * and invoke runs that copy at once. It never suspends, so each run finishes in a single
 * invokeSuspend call.
 */
package app.core;

import app.core.d20;
import app.core.vt1;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class FlagResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean flag;
    public final MutableState state;

    public FlagResetCoroutine(boolean flag, MutableState mutableState, Continuation continuation2) {
        super(2, continuation2);
        this.flag = flag;
        this.state = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        boolean flag = this.flag;
        return new FlagResetCoroutine(flag, this.state, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a new instance bound to the given continuation and starts it with
        // the unit value.
        return ((FlagResetCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(vt1.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes to d20.j0 before any work is done.
        d20.j0(obj);
        // The state is written only for a false flag; a true flag leaves it at whatever value it
        // holds.
        if (!this.flag) {
            float f = PlayerComposables.getItemSpacing();
            this.state.setValue(Boolean.FALSE);
        }
        return vt1.a;
    }
}
