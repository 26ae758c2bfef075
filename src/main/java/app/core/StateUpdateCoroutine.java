/*
 * A coroutine body with no suspension point that applies a visibility flag to a BridgeSession. If
 * the state is being hidden while enabled and not active, it first cancels the state's
 * BackEventSession, then sets enabled to the flag. invoke builds a fresh instance with create and
 * runs it immediately, returning Unit.
 */
package app.core;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class StateUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BridgeSession state;

    public final boolean visible;

    public StateUpdateCoroutine(BridgeSession bridgeSession, boolean visible, Continuation continuation) {
        super(2, continuation);
        this.state = bridgeSession;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StateUpdateCoroutine coroutine = (StateUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded, so invoke returns Unit whatever the body
        // produced.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume is rethrown here, before any state changes.
        ResultKt.throwOnFailure(result);
        BridgeSession state = this.state;

        boolean visible = this.visible;
        // Cancel the running session when a visible, inactive state becomes hidden.
        if (!visible && !state.active && state.isEnabled()) {
            BackEventSession session = state.session;
            // Without a session, nothing is cancelled, but the enabled flag is still updated
            // below.
            if (session != null) {
                session.cancel();
            }
        }
        // The callback's own setter tells its dispatcher of the change.
        state.setEnabled(visible);

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each new instance carries the same state and flag, so repeated runs apply the same
        // change.
        return new StateUpdateCoroutine(this.state, this.visible, continuation2);
    }
}
