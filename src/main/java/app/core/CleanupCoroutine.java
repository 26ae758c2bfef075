package app.core;

public final class CleanupCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final DensityWrapper wrapper;

    public CleanupCoroutine(DensityWrapper densityWrapper, Continuation2 continuation2) {
        super(2, continuation2);
        this.wrapper = densityWrapper;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation2) {
        return new CleanupCoroutine(this.wrapper, continuation2);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke builds a fresh instance through create, so runs share no coroutine state.
        return ((CleanupCoroutine) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before stop runs. The body never suspends and returns Unit
        // directly.
        ResultKt.throwOnFailure(result);
        this.wrapper.stop();
        return Unit.INSTANCE;
    }
}
