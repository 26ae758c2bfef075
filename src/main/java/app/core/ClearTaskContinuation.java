package app.core;

import app.core.D20;
import app.core.OC;
import app.core.OD;
import app.core.PD;
import app.core.Ph1;
import app.core.d20;
import app.core.dU0;
import app.core.vt1;

/* Summary: Continuation that calls c() on the captured gesture scope. */
public final class ClearTaskContinuation extends Ph1 implements D20 {
    public final dU0 holder;

    public ClearTaskContinuation(dU0 gestureScope, OC continuation) {
        super(2, continuation);
        this.holder = gestureScope;
    }

    @Override
    public final OC create(Object obj, OC continuation) {
        return new ClearTaskContinuation(this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance per call and runs it to completion immediately.
        ClearTaskContinuation continuation = (ClearTaskContinuation) create((OD) obj, (OC) obj2);
        vt1 unit = vt1.a;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PD coroutineSingletons = PD.COROUTINE_SUSPENDED;
        d20.j0(obj);
        // No suspension point follows, so invokeSuspend always returns unit on the first call.
        this.holder.c();
        return vt1.a;
    }
}
