package app.core;

public final class StateUpdateCoroutine extends SuspendLambda implements SuspendFunction2 {

    public final BridgeSession state;

    public final boolean visible;

    public StateUpdateCoroutine(BridgeSession bridgeSession, boolean visible, Continuation2 continuation) {
        super(2, continuation);
        this.state = bridgeSession;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StateUpdateCoroutine coroutine = (StateUpdateCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        BridgeSession state = this.state;

        boolean visible = this.visible;
        // Cancel the running session when a visible, inactive state becomes hidden.
        if (!visible && !state.active && state.isVisible) {
            Channel session = state.session;
            if (session != null) {
                session.cancel();
            }
        }
        state.isVisible = visible;
        Function0 callback = state.callback;

        if (callback != null) {
            ((CallbackLambda) callback).invoke();
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new StateUpdateCoroutine(this.state, this.visible, continuation2);
    }
}
