package app.core;

import app.core.OD;
import app.core.PD;
import app.core.Ph1;
import app.core.d20;
import app.core.vt1;

import androidx.compose.runtime.MutableState;

/**
 * Coroutine that clears the state to false only when flag is false; a true flag leaves the state
 * untouched.
 */
public final class FlagResetCoroutine extends Ph1 implements SuspendFunction2 {
    public final boolean flag;
    public final MutableState state;

    public FlagResetCoroutine(boolean flag, MutableState mutableState, Continuation2 continuation2) {
        super(2, continuation2);
        this.flag = flag;
        this.state = mutableState;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // Each start gets a fresh instance carrying the same flag and state.
        boolean flag = this.flag;
        return new FlagResetCoroutine(flag, this.state, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FlagResetCoroutine) create((OD) obj, (Continuation2) obj2)).invokeSuspend(vt1.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PD suspended = PD.COROUTINE_SUSPENDED;
        d20.j0(obj);
        if (!this.flag) {
            float f = PlayerComposables.ItemSpacing;
            this.state.setValue(Boolean.FALSE);
        }
        return vt1.a;
    }
}
