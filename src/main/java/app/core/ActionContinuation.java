package app.core;

/**
 * Block that calls pause() on the wrapper once and completes with Unit; it never suspends.
 */
public final class ActionContinuation extends SuspendBlock implements BinaryFunction {
    public final DensityWrapper this$0;

    public ActionContinuation(DensityWrapper wrapper, Continuation2 continuation2) {
        super(2, continuation2);
        this.this$0 = wrapper;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation2) {
        return new ActionContinuation(this.this$0, continuation2);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh instance, runs it at once and returns Unit.
        ActionContinuation lambda = (ActionContinuation) create((TaskScope) scope, (Continuation2) continuation);
        UnitResult unit = UnitResult.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before pause() runs.
        ResultChecks.throwOnFailure(result);
        this.this$0.pause();
        return UnitResult.INSTANCE;
    }
}
