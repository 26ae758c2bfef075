package app.core;

import app.core.A20;
import app.core.D20;
import app.core.OC;
import app.core.OD;
import app.core.PD;
import app.core.Ph1;
import app.core.Xi0;
import app.core.d20;
import app.core.vt1;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class FlagObserver extends Ph1 implements D20 {
    public final MutableState flagState;
    public final A20 onChanged;

    public FlagObserver(A20 onChanged, MutableState flagState, OC continuation) {
        this.onChanged = onChanged;
        this.flagState = flagState;
        super(2, continuation);
    }

    @Override
    public final OC create(Object obj, OC continuation) {
        return new FlagObserver(onChanged, flagState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FlagObserver) create((OD) obj, (OC) obj2)).invokeSuspend(vt1.a);
    }

    // Passes the current flag value to the callback.
    @Override
    public final Object invokeSuspend(Object result) {
        PD coroutineSingletons = PD.COROUTINE_SUSPENDED;
        d20.j0(result);
        State state = flagState;
        float constant = Xi0.a_3;
        // Reads the flag once per run; the stored value must be a Boolean or the cast fails. Later
        // changes reach the callback only if the coroutine runs again.
        onChanged.invoke((Boolean) state.getValue());
        return vt1.a;
    }
}
