package app.core;

import androidx.compose.runtime.State;

import app.core.D20;
import app.core.OD;
import app.core.PD;
import app.core.Ph1;
import app.core.d20;
import app.core.vt1;

public final class ConditionalInvokeSuspendLambda extends Ph1 implements D20 {
    public final BoolCallback onClick;
    public final State enabledState;

    public ConditionalInvokeSuspendLambda(BoolCallback onClick, State state, Continuation2 continuation) {
        super(2, continuation);
        this.onClick = onClick;
        this.enabledState = state;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new ConditionalInvokeSuspendLambda(this.onClick, this.enabledState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ConditionalInvokeSuspendLambda suspendLambda = (ConditionalInvokeSuspendLambda) create((OD) scope, (Continuation2) continuation);
        vt1 unit = vt1.a;
        suspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        PD pd = PD.COROUTINE_SUSPENDED;
        d20.j0(result);
        if (((Boolean) this.enabledState.getValue()).booleanValue()) {
            this.onClick.invoke();
        }
        return vt1.a;
    }
}
